/*
 * Declares the Retrofit HTTP endpoints for the credit features: a user's credit grade, credit
 * search by name and tag, credit ranking by tag, the user's own paged credit flow, a multipart
 * file upload and a report submission. Every method returns LiveData wrapping ApiResponse and
 * BaseResponse, which Retrofit can only produce through a call adapter factory that creates
 * LiveData, so results reach observers rather than coming back as return values.
 */
package io.dcloud.source_module.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.source_module.entity.SourceCompanyBean;
import io.dcloud.source_module.entity.SourceHistoryBean;
import io.dcloud.source_module.entity.SourceStateBean;
import io.dcloud.source_module.entity.UploadFileBean;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance. uploadImage puts
 * businessType and fileType in the query string while the file travels as a multipart part, and
 * saveReportStore sends its ArrayMap as the request body through the configured converter.
 */
public interface SourceService {
    //信用等级
    @GET("user/app-user/getCreditGrade")
    LiveData<ApiResponse<BaseResponse<SourceStateBean>>> getCreditGrade(@Query("userId") String userId);

    //搜索信用列表
    //nameLike 名字 , mark 标签
    @GET("user/app-user/searchCredit")
    LiveData<ApiResponse<BaseResponse<List<SourceCompanyBean>>>> searchCredit(@Query("nameLike") String nameLike, @Query("mark") String mark);

    //信用排行
    @GET("user/app-user/selectCreditRankingList")
    LiveData<ApiResponse<BaseResponse<List<SourceCompanyBean>>>> selectCreditRankingList(@Query("mark") String mark);


    //信用流水（日志）
    @GET("user/creditFlow/selectOwnCreditFlow")
    LiveData<ApiResponse<BaseResponse<List<SourceHistoryBean>>>> selectOwnCreditFlow(@Query("current") int current, @Query("pageSize") int pageSize);

    //文件上传
    @POST("good/fileUpload/putFile")
    @Multipart
    LiveData<ApiResponse<BaseResponse<UploadFileBean>>> uploadImage(@Query("businessType") int businessType, @Part MultipartBody.Part imgfiles,@Query("fileType")int fileType);

    //发布信用上报
    @POST("good/report/saveReportStore")
    LiveData<ApiResponse<BaseResponse>> saveReportStore(@Body ArrayMap<String, Object> arrayMap);
}
