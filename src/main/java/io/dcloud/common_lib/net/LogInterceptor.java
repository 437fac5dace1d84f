/*
 * Logs each response's URL, up to 1 MiB of its body and the round-trip time, then returns the
 * response up the chain unchanged.
 */
package io.dcloud.common_lib.net;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor {
    private final static String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody reads at most 1024 * 1024 = 1,048,576 bytes into a copy, so the real body is
        // still unread for the caller.
        long size = 1024L * 1024L;
        ResponseBody responseBody = response.peekBody(size);
        Log.d(TAG, String.format("接收响应: %s %n" + "返回json: %s  " + "耗时:%.1fms ", response.request().url(), responseBody.string(), (t2 - t1) / 1e6d));
        return response;
    }
}
