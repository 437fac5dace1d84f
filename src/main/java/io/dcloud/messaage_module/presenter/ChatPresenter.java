/*
 * Drives a chat screen: it fetches the user's own info and the other party's phone number, uploads
 * images, voice clips and videos as multipart parts, and hands each successful result to the
 * IChatView. Every request is a LiveData observed on mLifecycleOwner, so replies are delivered
 * only while that owner is active. A null result from filterData (or an empty string for image and
 * voice URLs) ends the handler without a view call. Video upload runs in two stages: a disk-IO
 * thread saves the first frame as a PNG in the cache and posts its path to mutableLiveData, and an
 * observer then sends cover and video together. mExecutors is set in onCreate, so video uploads
 * need onCreate to have run.
 */
package io.dcloud.messaage_module.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.CommentInject;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.ImageUtils;
import io.dcloud.messaage_module.api.MessageServiceApi;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;
import io.dcloud.messaage_module.entity.VideoBean;
import io.dcloud.messaage_module.view.IChatView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatPresenter extends BasePresenter<IChatView> {

    private static final String TAG = "ChatPresenter";
    /**
     * Carries the cover-image path from the disk-IO thread back to the main thread; a null value
     * means no cover is ready yet and is ignored by the observer.
     */
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
    private AppExecutors mExecutors;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Needed before getVideoFistFile, which runs the thumbnail work on this holder's disk-IO
        // executor.
        mExecutors = AppExecutors.getInstance();
    }

    //获取快捷消息的list

    public List<String> getQuickMessages() {

        // A new list is built on each call with four fixed quick-reply labels, so a caller
        // changing it affects no other caller.
        List<String> list = new ArrayList<>();
        list.add("设备检测");
        list.add("办理证件");
        list.add("猪灵豆充值");
        list.add("帮我开通店铺");
        return list;
    }

    //获取用户信息
    public void getUserInfo() {
        mView.loading();
        NetWorkApi.getService(MessageServiceApi.class)
                .getUserInfo()
                .observe(mLifecycleOwner, userInfoBeanApiResponse -> {
                    UserInfoBean userInfoBean = filterData(userInfoBeanApiResponse);
                    if (userInfoBean == null) {
                        return;
                    }
                    mView.resultUserInfo(userInfoBean);
                });

    }

    //获取对方的电话号码
    public void getPhone(int toType, String toUserId) {
        mView.loading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toType", toType);
        map.put("toUserId", toUserId);
        NetWorkApi.getService(MessageServiceApi.class)
                .getPhone(map)
                .observe(mLifecycleOwner, response -> {

                    TargetUserPhoneEntity targetUserPhoneEntity = filterData(response);
                    if (targetUserPhoneEntity == null) {
                        return;
                    }
                    mView.callPhone(targetUserPhoneEntity);
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
    }

    public interface OnResultImageUrlCallBack {
        void onResultImageUrlCallBack(String url);
    }

    //上传图片
    public void uploadImage(String imageFile, String chatId) {
        // With no callback, the uploaded URL goes to mView.sendPhotoMessage.
        uploadImage(imageFile, chatId, null);
    }

    public void uploadImage(String imageFile, String chatId, OnResultImageUrlCallBack resultImageUrlCallBack) {

        // getUploadPart returns null when no file exists at imageFile, and that value is passed to
        // the service as it is.
        MultipartBody.Part filePart = getUploadPart(imageFile, "imFile");
        NetWorkApi.getService(MessageServiceApi.class)
                .uploadImage(filePart, chatId)
                .observe(mLifecycleOwner, response -> {
                    String imageAbsoluteUrl = filterData(response);
                    if (TextUtils.isEmpty(imageAbsoluteUrl)) {
                        return;
                    }
                    // A supplied callback takes the URL instead of the view, so a caller can use
                    // the upload without sending a photo message.
                    if (resultImageUrlCallBack == null) {
                        mView.sendPhotoMessage(imageAbsoluteUrl);
                    } else {
                        resultImageUrlCallBack.onResultImageUrlCallBack(imageAbsoluteUrl);
                    }
                });
    }

    //上传语音
    public void uploadVoice(String voiceFile, String chatId, int duration) {
        mView.loading();
        MultipartBody.Part filePart = getUploadPart(voiceFile, "imFile");
        NetWorkApi.getService(MessageServiceApi.class)
                .uploadVoice(filePart, chatId)
                .observe(mLifecycleOwner, response -> {
                    String voiceUrl = filterData(response);
                    if (TextUtils.isEmpty(voiceUrl)) {
                        return;
                    }
                    // Both the server URL and the local path are handed on, together with the
                    // duration the caller gave.
                    mView.sendVoiceMessage(voiceUrl, voiceFile, duration);
                });
    }

    public void uploadVideo(String videoFile, String chatId) {

        mView.loading();

        // Clears any earlier cover path first: a new observer receives the current value when it
        // becomes active, so a path left from an earlier video would otherwise start an upload
        // with the wrong cover.
        mutableLiveData.setValue(null);
        getVideoFistFile(videoFile);

        // The three-argument upload runs once, for the first cover path that arrives, and only while
        // mLifecycleOwner is active.
        mutableLiveData.observe(mLifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String coverFile) {
                // Skips the null set above, so only a posted cover path goes on.
                if (coverFile == null) {
                    return;
                }
                // Removed before uploading so later values of the shared LiveData do not upload
                // this video again.
                mutableLiveData.removeObserver(this);
                uploadVideo(videoFile, coverFile, chatId);
            }
        });
    }

    public void uploadVideo(String videoFile, String coverFile, String chatId) {

        MultipartBody.Part coverPart = getUploadPart(coverFile, "coverFile");
        MultipartBody.Part videoPart = getUploadPart(videoFile, "videoFile");

        NetWorkApi.getService(MessageServiceApi.class)
                .uploadVideo(coverPart, videoPart, chatId)
                .observe(mLifecycleOwner, response -> {

                    VideoBean videoBean = filterData(response);

                    if (videoBean == null) {
                        return;
                    }

                    // The view receives the VideoBean serialised to a JSON string with fastjson,
                    // not the object itself.
                    String msg = JSON.toJSONString(videoBean);
                    mView.sendVideoMessage(msg);
                });
    }

    public void getVideoFistFile(String videoPath) {

        //将视屏的第一桢的bitmap存到一个临时文件
        File tempDir = new File(CommentInject.getApplication().getCacheDir(), "temp");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        // The cover name is the current time in milliseconds plus .png, so each call gets its own
        // file unless two calls fall in the same millisecond.
        String tempCoverPath = System.currentTimeMillis() + ".png";
        File tempFile = new File(tempDir, tempCoverPath);

        mExecutors.getDiskIO()
                .execute(() -> {
                    ImageUtils.saveBitmapFile(ImageUtils.getVideoThumbnail(videoPath), tempFile);
                    // postValue rather than setValue because this runs on the disk-IO thread; the
                    // observer in uploadVideo then receives the path on the main thread.
                    mutableLiveData.postValue(tempFile.getAbsolutePath());
                });
    }

    public MultipartBody.Part getUploadPart(String imagePath, String partName) {
        File file = new File(imagePath);
        // Returns null when nothing exists at the path.
        if (!file.exists()) {
            return null;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), file);

        // The name sent to the server comes from getNewFileName; only the extension of the local
        // path is kept.
        return MultipartBody.Part.createFormData(partName, getNewFileName(imagePath), requestFile);
    }

    private String getNewFileName(String filePath) {
        // Math.random() * 100 rounded gives a whole number from 0 to 100 inclusive.
        long random = Math.round(Math.random() * 100);
        // For example /sdcard/a.jpg with random 42 gives image/<millis>/42.jpg; the path must
        // contain a dot, since lastIndexOf returns -1 otherwise and substring(-1) throws.
        return "image/" + System.currentTimeMillis() + "/" + random + filePath.substring(filePath.lastIndexOf("."));
    }

    public void getReadPackageMoney() {


    }
}
