package io.dcloud.common_lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * True only if every permission in strs is granted. An empty array gives true.
     */
    public static boolean getPermission(Context context, String[] strs) {
        boolean result = true;
        for (String str : strs) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED)
                result = false;
        }
        return result;
    }

    /**
     * Same rule for permission request result codes. An empty array gives true.
     */
    public static boolean isSuccess(int[] strs) {
        boolean result = true;
        for (int res : strs) {
            if (res != PackageManager.PERMISSION_GRANTED)
                result = false;
        }
        return result;
    }
}
