/*
 * Static text helpers for the UI with no shared state: loading a city list from a bundled JSON
 * asset, building SpannableStringBuilders that color, resize or make clickable ranges of
 * characters, masking phone numbers, splitting query-style parameters, trimming numeric strings
 * for display, and simple emoji, route path, email and phone checks.
 */
package io.dcloud.common_lib.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.common.TextColorChange;
import io.dcloud.common_lib.common.TextColorRegionalClickListener;
import io.dcloud.common_lib.widget.filterbar.bean.MenuCityBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * 读取城市json文件
     *
     * @param context
     */
    public static List<MenuCityBean> getCityJson(Context context) {
        // If an IOException occurs or parsing gives null, an empty list is returned in place of
        // null.
        List<MenuCityBean> result = null;
        InputStream is = null;
        BufferedReader bufferedReader = null;
        try {
            is = context.getAssets().open("area.json");
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            String line;
            StringBuilder builder = new StringBuilder();

            // readLine drops line breaks, so the lines are joined without them; whitespace between
            // JSON tokens is not needed.
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }
            is.close();
            bufferedReader.close();

            String json = builder.toString();

            result = JSON.parseArray(json, MenuCityBean.class);

        } catch (IOException e) {
            e.printStackTrace();
        }
        if (result == null)
            result = new ArrayList<>();
        return result;
    }


    /**
     * @param text    文本
     * @param color   颜色
     * @param start   开始下标
     * @param end     结束下标
     * @return 返回
     */
    public static SpannableStringBuilder getSpannable(String text, int color, int start, int end, TextColorRegionalClickListener listener) {
        // Wraps start and end in a single TextColorChange and uses the varargs form.
        return getSpannable(text, color, listener, new TextColorChange(start, end));
    }

    /**
     * @param text         文本
     * @param color        颜色
     * @param colorChanges 变色区间
     * @return 返回
     */
    public static SpannableStringBuilder getSpannable(String text, int color, TextColorRegionalClickListener listener, TextColorChange... colorChanges) {
        SpannableStringBuilder split = new SpannableStringBuilder(text);
        for (int i = 0; i < colorChanges.length; i++) {
            TextColorChange colorChange = colorChanges[i];
            // Each range is start-inclusive and end-exclusive and must lie within text, or setSpan
            // throws IndexOutOfBoundsException.
            split.setSpan(new ForegroundColorSpan(color), colorChange.getStart(), colorChange.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置颜色
            if (listener != null) {
                // An effectively final copy of i for the anonymous class, so a click reports the
                // position of its range in colorChanges; the second range reports 1.
                int locationLast = i;
                split.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.click(locationLast);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Drops the underline that ClickableSpan's default drawing adds.
                        ds.setUnderlineText(false);
                    }
                }, colorChange.getStart(), colorChange.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return split;
    }

    public static SpannableStringBuilder getDetailTextColor(String detailStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(detailStr);
//ForegroundColorSpan为文字前景色
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#777777"));
        // Greys the first three characters, so detailStr needs at least three of them;
        // EXCLUSIVE_INCLUSIVE also greys text later inserted at the span's end.
        builder.setSpan(greySpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return builder;
    }

    public static SpannableStringBuilder getDetailTextColor(String detailStr, String unit) {
        int length = 0;
        if (!TextUtils.isEmpty(unit))
            length = unit.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(detailStr);
//ForegroundColorSpan为文字前景色
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.parseColor("#777777"));
        builder.setSpan(greySpan, 0, 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor("#0C5BE5"));
        // Colors the last unit.length() characters: "Age18 yrs" with unit " yrs" colors indices 5
        // to 9. A null or empty unit gives an empty span.
        builder.setSpan(blueSpan2, detailStr.length() - length, detailStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return builder;
    }

    /**
     * 文字大小
     *
     * @param detailStr
     * @param textSize
     * @param where     末尾多少个字符
     * @return
     */
    public static SpannableStringBuilder getDetailTextSize(String detailStr, int textSize, int where) {
        SpannableStringBuilder builder = new SpannableStringBuilder(detailStr);

        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);

        // where counts back from the end: "12.5km" with where 2 resizes indices 4 to 6, "km". The
        // one-argument AbsoluteSizeSpan takes the size in pixels.
        builder.setSpan(span, detailStr.length() - where, detailStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * 加大字体并变色
     *
     * @param text
     * @param where   从下标哪里开始
     * @param textSize
     * @param color   颜色
     * @return
     */
    public static SpannableStringBuilder getSpannableString(String text, int where, int textSize, String color) {

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor(color));
        // Styles from index where through the end. color must be a colour string Color.parseColor
        // accepts, e.g. "#FF0000".
        builder.setSpan(blueSpan2, where, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);

        builder.setSpan(span, where, text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置字体大小
        return builder;
    }

    /**
     * 加大字体并变色
     *
     * @param text
     * @param  untilIndex 到哪个下标
     * @param textSize
     * @param color   颜色
     * @return
     */
    public static SpannableStringBuilder getSpannableString2(String text, int untilIndex, int textSize, String color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.parseColor(color));
        // Styles indices 0 up to but not including untilIndex; untilIndex 3 on "$25 off" styles
        // "$25".
        builder.setSpan(blueSpan2, 0, untilIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize);

        builder.setSpan(span, 0, untilIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//设置字体大小
        return builder;
    }






    /**
     * 获取上传文件名
     *
     * @param filePath
     * @return
     */
    public static String getNewFileName(String filePath) {
        // The suffix runs from the last dot, dot included: "/a/b.jpg" gives
        // "image/<millis>/<random double>.jpg". A path with no dot makes index -1, and substring
        // then throws.
        int index = filePath.lastIndexOf(".");
        String suffix = filePath.substring(index);
        return "image/" + System.currentTimeMillis() + "/" + Math.random() + suffix;
    }


    /**
     * 手机号中间四位用 **** 遮盖
     *
     * @param phoneNumber
     * @return
     */
    public static String changPhoneNumber(String phoneNumber) {
        StringBuffer sb = new StringBuffer();
        String result = "";
        // Only strings longer than 10 characters are masked, and shorter input returns "".
        // Characters 0-2 and 7-10 are kept and anything past the eleventh is dropped:
        // "12345678901" gives "123****8901".
        if (phoneNumber.length() > 10) {
            String str = phoneNumber.substring(3, 7);
            // Always "****", because the whole four-character substring is replaced.
            String mask = str.replace(str, "****");

            result = sb.append(phoneNumber.substring(0, 3)).append(mask).append(phoneNumber.substring(7, 11)).toString();
        }
        return result;
    }

    /**
     * 获取url中的参数
     *
     * @param url url
     * @return
     */
    public static Map<String, String> getUrlArgument(String url) {
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(url)) return result;
        // The whole url is split, so in "host?x=1&y=2" the first key is "host?x". The value is
        // everything after the first '=' ("a=b=c" maps a to "b=c"). A piece with no '=' or an
        // empty value such as "a=" is skipped, because split drops trailing empties. A later
        // duplicate key overwrites an earlier one.
        if (url.contains("&")) {
            String[] allArgumentsStr = url.split("&");
            for (String str : allArgumentsStr) {
                String[] keyValue = splitKeyValue(str);
                if (keyValue == null || keyValue.length < 1) continue;
                if (keyValue.length >= 2)
                    result.put(keyValue[0], str.substring(keyValue[0].length() + 1, str.length()));
            }
        } else {
            // Same rule for a single pair: "id=7" maps id to "7".
            String[] keyValue = splitKeyValue(url);
            if (keyValue.length >= 2) {
                result.put(keyValue[0], url.substring(keyValue[0].length() + 1, url.length()));
            }
        }
        return result;
    }

    /**
     * 按 = 分割单个参数
     *
     * @param str url
     * @return 得到结果
     */
    private static String[] splitKeyValue(String str) {
        // "[=]" is a regex character class matching only '='.
        return str.split("[=]");
    }


    /**
     * 去掉后面零
     *
     * @param str
     * @return
     */
    public static String StringFormat(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        } else {
            // "12.50" gives "12.5" and "100.00" gives "100"; toPlainString avoids "1E+2".
            // Non-numeric text throws NumberFormatException.
            BigDecimal decimal = new BigDecimal(str);
            return decimal.stripTrailingZeros().toPlainString();
        }

    }

    /**
     * 根据标准判断显示内容
     *
     * @param str
     * @return
     */
    public static String getShowBean(String str) {
        if (str == null) return "0";
        float detail = Float.valueOf(str);
        // Tests for a fractional part to 4 decimals. "2.5" gives 5000 > 0 and is returned as
        // given, while "3.0" gives 0 and returns "3". Negative input is tested the same way,
        // by a non-zero remainder.
        float scaled = detail * 10000;
        float fraction = scaled % 10000;
        if (fraction != 0) {
            return str;
        } else {
            return String.valueOf(Math.round(detail));
        }
    }

    /**
     * 根据标准判断显示内容
     *
     * @param count 数字
     * @return
     */
    public static String getShowBean(float count) {
        // With a fraction, ".00" keeps two decimals and no minimum integer digit: 2.5 gives "2.50"
        // and 0.5 gives ".50", while 3.0 gives "3".
        float scaled = count * 10000;
        float fraction = scaled % 10000;
        if (fraction != 0) {
            DecimalFormat format = new DecimalFormat(".00");
            return format.format(count);
        } else {
            return String.valueOf(Math.round(count));
        }
    }/**
     * 根据标准判断显示内容
     *
     * @param count 数字
     * @return
     */
    public static String getShowBean(double count) {
        // Same rule as the float version, with double precision.
        double scaled = count * 10000;
        double fraction = scaled % 10000;
        if (fraction != 0) {
            DecimalFormat format = new DecimalFormat(".00");
            return format.format(count);
        } else {
            return String.valueOf(Math.round(count));
        }
    }

    /**
     * 检测是否有emoji字符
     * @param source 文本
     * @return 含有则返回true
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // A high surrogate is combined with the next char into one code point. 0xD83D followed
            // by 0xDE00 gives 0x1F600, inside the tested range. The low surrogate is then visited
            // as its own char and matches none of the single-char tests.
            if ((codePoint >= 0xD800) && (codePoint <= 0xDBFF)) {
                // 高位代理，与下一个字符组合成完整码点
                if (i + 1 < source.length()) {
                    int fullCodePoint = (codePoint - 0xD800) * 0x400 + (source.charAt(i + 1) - 0xDC00) + 0x10000;
                    if ((fullCodePoint >= 0x1D000) && (fullCodePoint <= 0x1F77F)) {
                        return true;
                    }
                }
            } else {
                // Single UTF-16 chars are tested against fixed ranges and values, with 0x263b left
                // out of the first range.
                if ((codePoint >= 0x2100) && (codePoint <= 0x27FF) && (codePoint != 0x263b)) {
                    return true;
                }
                if ((codePoint >= 0x2B05) && (codePoint <= 0x2b07)) {
                    return true;
                }
                if ((codePoint >= 0x2934) && (codePoint <= 0x2935)) {
                    return true;
                }
                if ((codePoint >= 0x3297) && (codePoint <= 0x3299)) {
                    return true;
                }
                if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b
                        || codePoint == 0x2b50 || codePoint == 0x231a) {
                    return true;
                }
                // 后接组合用键帽符号
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20E3) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getFormatMoney(String incomeDetail) {
        if (TextUtils.isEmpty(incomeDetail)) {
            return "0";
        } else {
            // Same trimming as StringFormat: "8.00" gives "8".
            BigDecimal decimal = new BigDecimal(incomeDetail);
            return decimal.stripTrailingZeros().toPlainString();
        }
    }

    /**
     * 是否是路由路径
     *
     * @param path
     * @return
     */
    public static boolean isARouterPath(String path) {
        if (TextUtils.isEmpty(path))
            return false;
        // find searches anywhere in path for '/', any char, a char from the class, then later a
        // second '/' built the same way. "/main/home" matches, while "home" and "/a" do not.
        Pattern compile = Pattern.compile("/.[0-9a-zA-z].*/.[0-9a-zA-z].*");
        Matcher matcher = compile.matcher(path);
        return matcher.find();
    }

    /**
     * 判断是不是邮箱
     *
     */
    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        String regex = "^(?![a-z0-9A-Z]@)([a-z0-9A-Z]+[-|\\.])*[a-z0-9A-Z]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern compile = Pattern.compile(regex);
        Matcher matcher = compile.matcher(email);
        return matcher.matches();
    }

    public static boolean isPhone(String phone) {
        if(phone==null){
            return false;
        }
        // Only the length is tested: any string of 11 or more characters passes, digits or not.
        if (phone.length() >= 11)
            return true;
        return false;
    }


}
