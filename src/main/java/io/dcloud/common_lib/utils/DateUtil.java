package io.dcloud.common_lib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * 毫秒时间戳转 yyyy-MM-dd
     */
    public static String ConVeraTime(long time) {
        return ConVeraTime(time, "yyyy-MM-dd");
    }

    /**
     * 毫秒时间戳按格式转换，如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String ConVeraTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 当前时间按格式转换，如 "yyyy年MM月"
     */
    public static String getDateTime(String pattern) {
        return ConVeraTime(System.currentTimeMillis(), pattern);
    }

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，0 为一月（与 Calendar、DatePicker 一致）
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * 当前日期（当月第几天）
     */
    public static int getDayofMonth() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 当前星期，如 "星期一"
     */
    public static String getWeek() {
        return WEEKS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 计算两个时间相差的天数（结束减开始，不足一天舍去），解析失败返回0
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param pattern   两个时间的格式
     */
    public static int conputeDay(String startTime, String endTime, String pattern) {
        if (startTime == null || endTime == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            if (start == null || end == null) {
                return 0;
            }
            return (int) ((end.getTime() - start.getTime()) / (24L * 60 * 60 * 1000));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
