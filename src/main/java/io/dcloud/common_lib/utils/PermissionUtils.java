/*
 * Two grant checks: whether each named runtime permission is already granted to the context, and
 * whether each entry of a permission-request result array is a grant.
 */
package io.dcloud.common_lib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * True only if every permission in permissions is granted. An empty array gives true.
     */
    public static boolean getPermission(Context context, String[] permissions) {
        boolean result = true;
        for (String permission : permissions) {
            // The loop carries on after a denial, but result can never return to true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                result = false;
        }
        return result;
    }

    /**
     * Like getPermission, an empty array yields true.
     */
    public static boolean isSuccess(int[] grantResults) {
        boolean result = true;
        for (int res : grantResults) {
            if (res != PackageManager.PERMISSION_GRANTED)
                result = false;
        }
        return result;
    }
}
