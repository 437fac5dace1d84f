/*
 * Fetches the home banner on the IntentService worker thread and stores its data, re-encoded as
 * JSON with Gson, in MMKV under "banner". The cache changes only when the body is non-null, its
 * code equals ConfigCommon.HTTP_OK and data is non-null; otherwise the earlier value stays.
 */
package io.dcloud.login_module.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;

import io.dcloud.common_lib.common.ConfigCommon;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.api.LoginApiService;

import java.util.HashMap;

import retrofit2.Response;

/**
 * 启动时在后台拉取首页轮播图，缓存到 MMKV "banner"（首页优先读取缓存）
 */
public class ZLbIntentService extends IntentService {
    private static final String TAG = "ZLbIntentService";

    public ZLbIntentService() {
        super(TAG);
    }

    public static void start(Context context) {
        context.startService(new Intent(context, ZLbIntentService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // execute() blocks, which is acceptable because onHandleIntent runs off the main
            // thread; any failure, network or parsing, is only logged.
            Response<HashMap> response = NetWorkApi.getService(LoginApiService.class).getBanner().execute();
            HashMap body = response.body();
            if (body != null && ConfigCommon.HTTP_OK.equals(body.get("code")) && body.get("data") != null) {
                MMKVTools.getInstance().putString("banner", new Gson().toJson(body.get("data")));
            }
        } catch (Exception e) {
            Log.i(TAG, "onHandleIntent: " + e.getMessage());
        }
    }
}
