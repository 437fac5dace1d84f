package io.dcloud.common_lib.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.reflect.Method;

/**
 * 刘海屏（凹槽）判断。Huawei devices before Android 9 answer through their own HwNotchSizeUtil
 * class; from Android 9 the window's display cutout is used.
 */
public class LiuHaiUtils {
    private static final String HW_NOTCH_UTIL = "com.huawei.android.util.HwNotchSizeUtil";

    /**
     * 是否有凹槽
     */
    public static boolean hasNotchInScreen(Activity activity) {
        try {
            Class<?> clazz = activity.getClassLoader().loadClass(HW_NOTCH_UTIL);
            Method method = clazz.getMethod("hasNotchInScreen");
            if ((Boolean) method.invoke(clazz)) {
                return true;
            }
        } catch (Exception ignored) {
            // Not a Huawei device.
        }
        return getCutout(activity) != null;
    }

    /**
     * 凹槽高度（px），没有凹槽返回0
     */
    public static int getNotchSizeAtHuawei(Context context) {
        try {
            Class<?> clazz = context.getClassLoader().loadClass(HW_NOTCH_UTIL);
            Method method = clazz.getMethod("getNotchSize");
            int[] size = (int[]) method.invoke(clazz);
            if (size != null && size.length > 1) {
                return size[1];
            }
        } catch (Exception ignored) {
            // Not a Huawei device.
        }
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = getCutout((Activity) context);
            if (cutout != null) {
                return cutout.getSafeInsetTop();
            }
        }
        return 0;
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }
        // The insets exist only once the decor view is attached to the window.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
