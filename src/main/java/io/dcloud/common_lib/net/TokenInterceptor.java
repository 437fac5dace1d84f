/*
 * Adds headers to every outgoing request: an Authorization header with the stored user token when
 * one exists, plus fixed platform, device and app-version headers.
 */
package io.dcloud.common_lib.net;

import android.os.Build;
import android.text.TextUtils;

import io.dcloud.common_lib.utils.MMKVTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    private final static String TAG = "TokenInterceptor";
    //应用机型
    private String phoneInfo;

    public TokenInterceptor() {
        //获取手机型号等设备信息
        phoneInfo = Build.MANUFACTURER + "\t" + Build.MODEL + "\t" + Build.VERSION.SDK_INT;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = MMKVTools.getInstance().getString("USER_TOKEN");
        Request.Builder newRequest = request.newBuilder();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any existing Authorization value, while the addHeader calls below
            // append, so names already on the request are sent twice.
            newRequest.header("Authorization", token);
        }
        //平台
        newRequest.addHeader("Platform", "Android");
        //设备
        newRequest.addHeader("PhoneInfo", phoneInfo);
        //版本
        newRequest.addHeader("Version", "5.0.0.8");
        return chain.proceed(newRequest.build());
    }
}
