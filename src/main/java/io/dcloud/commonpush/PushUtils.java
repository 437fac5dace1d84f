/*
 * Helpers for choosing and supporting a vendor push channel on the current device. The
 * manufacturer checks upper-case Build.MANUFACTURER and compare it with the MANUFACTURER_*
 * constants, and getPushClassName turns a manufacturer string into a module-init class name. The
 * battery-optimization pair first queries and then requests the power-saving exemption. Tokens are
 * written and read by key in one private SharedPreferences file named after TAG, so whatever
 * putTokenString saves, getTokenString can later return.
 */
package io.dcloud.commonpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

public class PushUtils {
    private static final String TAG = "PushUtils";
    /**
     * Fully qualified module-init class names; index 0 is the fallback for every manufacturer
     * except HUAWEI.
     */
    private static String[] CLASS_NAME = new String[]{
            "io.dcloud.mipush.MIModuleInit",
            "io.dcloud.huaweipush.HuaWeiModuleInit",
    };
    /**
     * Only an exact, case-sensitive "HUAWEI" selects index 1, so "huawei" falls through to index
     * 0; a null argument throws NullPointerException from the string switch.
     */
    public static String getPushClassName(String manufacturer) {
        switch (manufacturer) {
            case MANUFACTURER_HUAWEI:
                return CLASS_NAME[1];
        }
        return CLASS_NAME[0];
    }
    public static final String MANUFACTURER_VIVO = "VIVO";
    public static final String MANUFACTURER_HUAWEI = "HUAWEI";
    public static final String MANUFACTURER_XIAOMI = "XIAOMI";
    public static final String MANUFACTURER_MEIZU = "MEIZU";
    public static final String MANUFACTURER_OPPO = "OPPO";
    public static final String MANUFACTURER_ONEPLUS = "ONEPLUS";

    /**
     * 判断手机是否是魅族
     */
    public static boolean isMeizu() {
        // TextUtils.equals is case-sensitive, so upper-casing is what lets a reported "Meizu"
        // match "MEIZU".
        return TextUtils.equals(MANUFACTURER_MEIZU, Build.MANUFACTURER.toUpperCase()) ? true : false;

    }

    /**
     * 判断手机是否是小米
     */
    public static boolean isMIUI() {
        // The comparison ignores case, so "Xiaomi" and "XIAOMI" both match.
        return MANUFACTURER_XIAOMI.equalsIgnoreCase(Build.MANUFACTURER.toUpperCase()) ? true : false;
    }

    /**
     * 判断手机是否是华为
     */
    public static boolean isEMUI() {
        return MANUFACTURER_HUAWEI.equalsIgnoreCase(Build.MANUFACTURER.toUpperCase()) ? true : false;

    }

    // OPPO
    public static boolean isOPPOandOnePlus() {
        String manufacturer = Build.MANUFACTURER.toUpperCase();
        // True for either brand; for example, "OnePlus" fails the OPPO test and matches the
        // ONEPLUS test.
        return MANUFACTURER_OPPO.equalsIgnoreCase(manufacturer) ? true : MANUFACTURER_ONEPLUS.equalsIgnoreCase(manufacturer) ? true : false;

    }

    public static boolean isVIVO() {
        return MANUFACTURER_VIVO.equalsIgnoreCase(Build.MANUFACTURER.toUpperCase()) ? true : false;

    }

    /**
     * 判断应用是否在后台允许运行，只能在android 6级以上才有效
     * @param context
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        // With no PowerManager available the app is reported as not exempt.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return false;
    }

    /**
     * App 加入后台白名单
     * @param context
     */
    public static void requestIgnoreBatteryOptimizations(Context context) {
        // Opens the system prompt to exempt this package; any launch failure, such as no activity
        // handling the action, is caught and only printed.
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将字符串值存储到 SharedPreferences 中
     *
     * @param context 上下文
     * @param key     键名
     * @param value   字符串值
     */
    public static void putTokenString(Context context, String key, String value) {
        // Null or empty values are logged and skipped, so a blank never overwrites a token stored
        // earlier.
        if (TextUtils.isEmpty(value)) {
            Log.i(TAG, "putString: value 为null for->" + key);
            return;
        }
        // Same file name (TAG) as getTokenString, which is what lets a value written here be read
        // back by key.
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is persisted before this method returns.
        editor.commit(); // 提交更改
    }

    /**
     * 从 SharedPreferences 中取出存储的字符串值
     *
     * @param context 上下文
     * @param key     键名
     * @return 存储的字符串值，若未找到则返回空字符串
     */
    public static String getTokenString(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        // Because blanks are never stored, an empty result means no token was saved under that
        // key.
        return sharedPreferences.getString(key, "");
    }

}
