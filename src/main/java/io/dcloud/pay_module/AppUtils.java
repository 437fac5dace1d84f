/*
 * Static helpers for the payment flow: reading the app's package name, and building an order
 * number, an order timestamp and an expiry time thirty minutes later, all in the yyyyMMddHHmmss
 * pattern.
 */
package io.dcloud.pay_module;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtils {
    public static String getPackageName(Context context) {
        // Reads the name back through PackageManager; any exception is printed and null is
        // returned.
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取订单号
     *
     */
    public static String getOrderNumber() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String orderNumberPre = format.format(new Date());
        // nextDouble lies in [0, 1), so randomNum is 10000 to 99999 and always five digits; e.g.
        // 0.5 gives 55000, so the order number is 19 characters long.
        int randomNum = 10000 + (int) (new Random().nextDouble() * 90000.0);
        return orderNumberPre + randomNum;
    }

    /**
     * 获取订单时间
     *
     */
    public static String getOrderTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return format.format(new Date());
    }


    /**
     * 获取订单失效时间
     *
     */
    public static String getOrderExpireTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // Parsing a freshly formatted time drops milliseconds; if parsing fails, the calendar
            // stays at the current moment without the added 30 minutes.
            Date date = format.parse(getOrderTime());
            if (date != null) {
                calendar.setTime(date);
                // Calendar carries overflow, so 23:50:00 becomes 00:20:00 of the next day.
                calendar.add(Calendar.MINUTE, 30);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(calendar.getTime());
    }
}
