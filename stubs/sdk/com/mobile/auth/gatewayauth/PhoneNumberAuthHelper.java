/*
 * Stand-in for the carrier one-key login SDK (com.mobile.auth.gatewayauth), a sign-in service that
 * needs a SIM with mobile data and the carrier gateway, which this machine doesn't have. Only the
 * members the app calls. getLoginToken answers as the SDK does without a cellular network: the
 * listener's onTokenFailed, on a background thread, with code 600008.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private final Reporter reporter = new Reporter();

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        new Thread(() -> target.onTokenFailed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}")).start();
    }

    public void quitLoginPage() {
    }

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {
        }
    }
}
