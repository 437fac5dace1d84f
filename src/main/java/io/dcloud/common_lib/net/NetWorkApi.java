/*
 * Hands out Retrofit service proxies, creating each interface's proxy once and caching it by class
 * name. All proxies share one Retrofit built on first use, whose OkHttp client puts
 * TokenInterceptor's headers on every request and times out connect, write and read after 60
 * seconds.
 */
package io.dcloud.common_lib.net;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.net.factory.LiveDataCallAdapterFactory;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 缓存已创建的 service 实例
 */
public class NetWorkApi {
    private final static String TAG = "NetWorkApi";
    private static Retrofit retrofitObj;
    /**
     * Keyed by the interface's fully qualified name; each value is the proxy Retrofit created,
     * cast back to T on lookup.
     */
    private static final HashMap<String, Object> retrofitManager = new HashMap<>();

    public static <T> T getService(Class<T> clazz) {
        return createService(clazz);
    }


    /**
     * Static synchronized locks NetWorkApi.class, so the cache read, the one-time Retrofit build
     * and the put all run under one lock; the inner block takes that same lock again.
     */
    private static synchronized <T> T createService(Class<T> clazz) {

        Object service = retrofitManager.get(clazz.getName());
        if (service != null) {
            return (T) service;
        }

        synchronized (NetWorkApi.class) {
            if (retrofitObj == null) {
                retrofitObj = getRetrofit();
            }
            Object create = retrofitObj.create(clazz);
            retrofitManager.put(clazz.getName(), create);
            return (T) create;

        }
    }

    private static Retrofit getRetrofit() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(new TokenInterceptor());
        OkHttpClient client = clientBuilder.build();
        return new Retrofit.Builder().baseUrl(UrlBase.getHTTP_URL())
                .addConverterFactory(GsonConverterFactory.create())
                //自定义工厂 返回 liveData
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .client(client)
                .build();
    }


}
