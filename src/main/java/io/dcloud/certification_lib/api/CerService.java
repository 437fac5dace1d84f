package io.dcloud.certification_lib.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.certification_lib.entity.CompanyCreDetail;
import io.dcloud.certification_lib.entity.CreUserInfoBean;
import io.dcloud.certification_lib.entity.OcrUserCidInfo;
import io.dcloud.certification_lib.entity.UploadCreImageBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 认证相关 接口
 */
public interface CerService {

    //验证 身份信息
    @POST("user/app-user-certification/validateIdentityInfo")
    LiveData<ApiResponse<BaseResponse<Integer>>> validateIdentityInfo();

    //查询 个人认证资料详情
    @POST("user/app-user-certification/getDetailByUserId")
    LiveData<ApiResponse<BaseResponse<CreUserInfoBean>>> getDetailByUserId();

    //查询 资格认证 状态
    @GET("user/app-user-certification/getCertificationState")
    LiveData<ApiResponse<BaseResponse<Integer>>> getCertificationState();

    //查询 最新一条法人认证的资料
    @GET("user/app-company-certification/getRecentDetail")
    LiveData<ApiResponse<BaseResponse<CompanyCreDetail>>> getRecentDetail();

    //提交法人认证
    @POST("user/app-company-certification/addCompanyCre")
    LiveData<ApiResponse<BaseResponse>> addCompanyCre(@Body ArrayMap<String, Object> map);

    //ocr上传 身份证图片
    @Multipart
    @POST("user/app-user-certification/uploadCidImage")
    LiveData<ApiResponse<BaseResponse<OcrUserCidInfo>>> uploadCidImage(@Part MultipartBody.Part part,
                                                                       @Query("type") String flag);

    //上传图片
    @Multipart
    @POST("good/fileUpload/putFile")
    LiveData<ApiResponse<BaseResponse<UploadCreImageBean>>> uploadImage(@Query("businessType") int businessType,
                                                                        @Part MultipartBody.Part part,
                                                                        @Query("videoCoverUrl") String videoCoverUrl,
                                                                        @Query("fileType") int fileType);
}
