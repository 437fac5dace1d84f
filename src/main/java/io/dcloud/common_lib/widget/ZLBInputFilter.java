/*
 * Android InputFilter for money fields: it drops inserted characters other than digits and '.',
 * then rejects the whole edit if the resulting text would hold a second point or more than two
 * decimals.
 */
package io.dcloud.common_lib.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入过滤：只允许数字和一个小数点，小数点后最多两位。
 */
public class ZLBInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder accepted = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if ((c >= '0' && c <= '9') || c == '.') {
                accepted.append(c);
            }
        }
        // 替换后的完整文本
        String result = dest.subSequence(0, dstart) + accepted.toString()
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        // Example: with dest "12.3", typing "45" at the end builds "12.345", three digits after
        // the point, so "" is returned and the text stays "12.3".
        if (point >= 0 && (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > DECIMAL_DIGITS)) {
            // 第二个小数点或小数超过两位：拒绝这次输入
            return "";
        }
        // Null tells the framework to keep source as typed; otherwise the filtered subset replaces
        // it.
        if (accepted.length() == end - start) {
            // 全部保留
            return null;
        }
        return accepted;
    }
}
