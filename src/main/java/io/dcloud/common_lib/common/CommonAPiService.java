/*
 * Retrofit service declaring one POST endpoint, whose request body is a string-keyed map; the
 * reply arrives as LiveData wrapping ApiResponse, so the Retrofit setup must register a call
 * adapter that can produce LiveData.
 */
package io.dcloud.common_lib.common;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonAPiService {
    @POST("user/app-trigger-credit-list/offLineAdd")
    LiveData<ApiResponse<BaseResponse>> offLineAdd(@Body ArrayMap<String, Object> map);
}
