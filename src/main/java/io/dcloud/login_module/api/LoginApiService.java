/*
 * Declares the Retrofit endpoints the login module calls, with paths relative to the client's base
 * URL. Most calls return LiveData of an ApiResponse wrapping a BaseResponse, so their results
 * arrive through an observer. The hot-city and banner calls return a plain Call, which the caller
 * must execute or enqueue.
 */
package io.dcloud.login_module.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.login_module.entity.ConvertCityEntity;
import io.dcloud.login_module.entity.HotEntity;
import io.dcloud.login_module.entity.UserTokenBean;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginApiService {
    // 登录
    @POST("sso/b2b-user/login")
    LiveData<ApiResponse<BaseResponse<UserTokenBean>>> login(@Body() Map<String, Object> data);

    // 发送验证码
    @POST("sso/sms/sendMsg")
    LiveData<ApiResponse<BaseResponse>> sendMsg(@Body() Map<String, Object> data);

    // 刷新token
    @POST("sso/b2b-user/refreshToken")
    LiveData<ApiResponse<BaseResponse<UserTokenBean>>> refreshToken(@Body() ArrayMap<String, Object> data);

    // 获取用户信息
    @POST("user/app-user/getUserInfo")
    LiveData<ApiResponse<BaseResponse<UserInfoBean>>> getUserInfo();

    // update用户信息
    @POST("user/app-user/updUserRegion")
    LiveData<ApiResponse<BaseResponse>> updateUserInfo(@Body() ArrayMap<String, Object> data);

    /**
     * Returns a Call rather than LiveData, so nothing is sent until the caller runs it.
     */
    @POST("user/sys-adcode/getHotDatas")
    Call<BaseResponse<HotEntity>> getHotCityData2();

    /**
     * The response body is read as a raw HashMap, with no typed entity.
     */
    @POST("user/app-banner/findBannerData")
    Call<HashMap> getBanner();

    // 根据电话编码 获取城市信息
    @GET("user/sys-adcode/convertCityCode")
    LiveData<ApiResponse<BaseResponse<ConvertCityEntity>>> convertCityCode(@Query("telephoneCodes") String telephoneCodes);
}
