/*
 * Stand-in for the Xiaomi push SDK (MiPush_SDK_Client, a manual jar no Maven registry serves; it needs
 * a device and an account). Only the members the app calls. registerPush gets the app a registration
 * id, as Xiaomi's push service issues one, and keeps it with the alias in the app's preferences as the
 * SDK does; no message ever arrives.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MiPushClient {
    private static final String PREFS = "mipush";

    public interface UPSUnRegisterCallback {
        void onResult(String regId);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = prefs(context);
        String regId = prefs.getString("regId", null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString("appId", appId).putString("appKey", appKey).putString("regId", regId).apply();
        Logger.log("registerPush: " + regId);
    }

    public static String getRegId(Context context) {
        return prefs(context).getString("regId", null);
    }

    public static void setAlias(Context context, String alias, String category) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void clearNotification(Context context) {
    }

    public static void unRegisterToken(Context context, UPSUnRegisterCallback callback) {
        String regId = getRegId(context);
        prefs(context).edit().remove("regId").remove("alias").apply();
        if (callback != null) {
            callback.onResult(regId);
        }
    }
}
