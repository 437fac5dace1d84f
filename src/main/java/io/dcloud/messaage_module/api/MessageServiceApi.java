/*
 * Retrofit declarations for the message module's backend: chat rooms, rewards, user and manager
 * info, complaints, system messages, media uploads, ratings, activities and text content. Every
 * method returns LiveData wrapping ApiResponse and BaseResponse. This means the Retrofit instance
 * needs a call adapter that produces LiveData, and each request runs when that LiveData is
 * observed. Request bodies are ArrayMaps serialized by the configured converter, so the key names
 * must match what each endpoint expects.
 */
package io.dcloud.messaage_module.api;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;

import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;
import io.dcloud.messaage_module.entity.MessageActivityEntity;
import io.dcloud.messaage_module.entity.MessageTypeEntity;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;
import io.dcloud.messaage_module.entity.UnreadMessageBean;
import io.dcloud.messaage_module.entity.VideoBean;
import io.dcloud.roomdb_lib.table.ContactTable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MessageServiceApi {

    /**
     * Returns the created room as a ContactTable, the same type used for local contact records.
     */
    @POST("im/sys-chat-room/createChatRoom")
    LiveData<ApiResponse<BaseResponse<ContactTable>>> createChatRoom(@Body ArrayMap<String, Object> map);

    /**
     * @return 删除会话
     */
    @POST("im/sys-chat-room/updDel")
    LiveData<ApiResponse<BaseResponse>> deleteUser(@Body ArrayMap<String, Object> map);


    /**
     * Sends no body, and its path differs from createChatRoom by the reception segment.
     */
    @POST("im/sys-chat-room/reception/createChatRoom")
    LiveData<ApiResponse<BaseResponse<ContactTable>>> addCustomerFriend();

    /*发送打赏信息*/
    @POST("order/reward/reward")
    LiveData<ApiResponse<BaseResponse<PayEntity>>> getRedPackageOrder(@Body ArrayMap<String, Object> map);

    /*创建打赏订单*/
    @POST("order/reward/reward")
    LiveData<ApiResponse<BaseResponse<PayEntity>>> createDSOrder(@Body ArrayMap<String, Object> map);

    /*获取用户信息*/
    @POST("user/app-user/getUserInfo")
    LiveData<ApiResponse<BaseResponse<UserInfoBean>>> getUserInfo();

    /**
     * Pins or unpins a chat room using the fields in the map. The response carries no typed
     * payload.
     */
    @POST("im/sys-chat-room/updTop")
    LiveData<ApiResponse<BaseResponse>> setChatTop(@Body ArrayMap<String, Object> map);

    /**
     * The caller's map picks the target user, and the number comes back in TargetUserPhoneEntity.
     */
    @POST("user/app-user/viewPhoneNumbers")
    LiveData<ApiResponse<BaseResponse<TargetUserPhoneEntity>>> getPhone(@Body ArrayMap<String, Object> map);

    /*根据id 获取用户信息聊天信息*/
    @POST("manager/sys-user/getUserInfo/{id}")
    LiveData<ApiResponse<BaseResponse<ManagerInfoEntity>>> getManagerUserInfo(@Path("id") String userId);

    /*更新聊天备注信息*/
    @POST("im/sys-chat-room/updRemarks")
    LiveData<ApiResponse<BaseResponse<String>>> updRemarks(@Body ArrayMap<String, Object> map);

    /**
     * Files a complaint built from the map and returns only the status wrapper.
     */
    @POST("user/app-complaint/addAppComplaint")
    LiveData<ApiResponse<BaseResponse>> addAppComplaint(@Body ArrayMap<String, Object> map);

    /**
     * A GET with no parameters that returns unread counts as UnreadMessageBean.
     */
    @GET("user/sysMessage/clientQueryUnreadMessageNum")
    LiveData<ApiResponse<BaseResponse<UnreadMessageBean>>> clientQueryUnreadMessageNum();

    /**
     * Sends the message id as an id query parameter, for example ?id=42.
     */
    @GET("user/sysMessage/clientSetMessageRead")
    LiveData<ApiResponse<BaseResponse>> clientSetMessageRead(@Query("id") String id);

    /**
     * @return 消息列表
     */
    @POST("user/sysMessage/clientPageQueryMessageList")
    LiveData<ApiResponse<BaseResponse<MessageTypeEntity>>> getMessageByType(@Body ArrayMap<String, Object> map);


    @Multipart
    @POST("/im/file/uploadPic/Android/{chatId}")//上传图片
    LiveData<ApiResponse<BaseResponse<String>>> uploadImage(@Part MultipartBody.Part file, @Path("chatId") String chatId);

    /**
     * Resolves from the host root like uploadImage, and the voice part must also carry its own
     * form-data name.
     */
    @Multipart
    @POST("/im/file/uploadVoice/Android/{chatId}")//上传音频
    LiveData<ApiResponse<BaseResponse<String>>> uploadVoice(@Part MultipartBody.Part voice, @Path("chatId") String chatId);

    /**
     * Sends the cover part first and then the video part. The response is a VideoBean rather than
     * a plain string.
     */
    @Multipart
    @POST("/im/file/uploadVideo/Android/{chatId}")
    //上传视频
    LiveData<ApiResponse<BaseResponse<VideoBean>>> uploadVideo(@Part MultipartBody.Part cover, @Part MultipartBody.Part video, @Path("chatId") String chatId);

    /*获取业务经理的信息*/
    @GET("user/app-user/getByManagerInfo")
    LiveData<ApiResponse<BaseResponse<ManagerInfoEntity>>> callPhone();

    /*关于评分的管理*/
    @POST("user/app-user-score/addMnagerScoreInfo")
    LiveData<ApiResponse<BaseResponse>> addMangerScoreInfo(@Body ArrayMap<String, Object> map);

    /**
     * Returns the existing rating as a String selected by the map's fields.
     */
    @POST("user/app-user-score/getOne")
    LiveData<ApiResponse<BaseResponse<String>>> getEvaluationSource(@Body ArrayMap<String, Object> map);

    /*活动消息*/
    @POST("order/appActivity/queryAppActivity")
    LiveData<ApiResponse<BaseResponse<MessageActivityEntity>>> queryAppActivity(@Body ArrayMap<String, Object> map);

    /*根据 code 获取文案内容*/
    @GET("user/textConfig/getContent")
    LiveData<ApiResponse<BaseResponse<String>>> getSendMsgContent(@Query("code") String code);
}
