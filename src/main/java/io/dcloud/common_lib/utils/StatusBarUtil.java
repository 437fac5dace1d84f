package io.dcloud.common_lib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Colour of the status bar icons (Android 6.0 and above; earlier versions are left unchanged).
 */
public class StatusBarUtil {

    /**
     * 亮色模式：浅色背景，状态栏图标和文字为深色
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 暗色模式：深色背景，状态栏图标和文字为白色
     */
    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
