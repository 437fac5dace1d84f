/*
 * Prepares saved store images for display and uploads store data, images and videos. executeImage
 * splits saved files into video entries, returned together as one LocalMedia list, and other
 * files, passed to the view one at a time. createGoodStore and editGoodStore share submitFlag, so
 * only one save runs at a time. Uploading a video is a chain: a thumbnail is written on a disk
 * thread and posted through mutableLiveData, then uploaded as type 1, and the URL it returns is
 * sent with the video upload as type 2.
 */
package io.dcloud.publish_module.ui.shop.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.ImageUtils;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.entity.ShopImageFileBean;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.presenter.MaterialPresenter;
import io.dcloud.publish_module.ui.shop.view.IUploadImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImagePresenter extends BasePresenter<IUploadImageView> {

    private static final String TAG = "UploadImagePresenter";

    /**
     * Set before a create or edit request and cleared in its observer; while it is set, further
     * create or edit calls return at once.
     */
    private boolean submitFlag = false;

    public UploadImagePresenter() {

    }

    /**
     * Entries with an empty id are skipped, and a null or empty input sends null rather than an
     * empty list.
     */
    public void executeImage(List<ShopImageFileBean> datum) {
        if (datum == null || datum.isEmpty()) {
            mView.resultImage(null);
        } else {
            ArrayList<LocalMedia> resultData = new ArrayList<>();
            for (ShopImageFileBean bean : datum) {
                if (TextUtils.isEmpty(bean.getId())) continue;
                // business type 7 is a video
                if (bean.getBusinessType() == 7) {
                    // The thumbnail style query is appended to the video URL, and the bean's id
                    // travels with the media entry.
                    LocalMedia localMedia = new LocalMedia(bean.getUrl() + "?x-oss-process=style/suoluetu", bean.getVideoCoverUrl(), bean.getId());
                    resultData.add(localMedia);
                    continue;
                }
                mView.resultOtherImage(bean, bean.getBusinessType());
            }
            mView.resultImage(resultData);
        }
    }

    public void createGoodStore(ArrayMap<String, Object> params) {
        if (submitFlag) return;
        submitFlag = true;
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .createGoodStore(params)
                .observe(mLifecycleOwner, stringApiResponse -> {
                    submitFlag = false;
                    if (filterData2(stringApiResponse)) {
                        // 0 tells the view the store was created; editGoodStore passes 1 for an
                        // edit.
                        mView.saveUploadFileDataSuccess(0);
                    }
                });
    }


    public void editGoodStore(ArrayMap<String, Object> params) {
        if (submitFlag) return;
        submitFlag = true;
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .editGoodStore(params)
                .observe(mLifecycleOwner, stringApiResponse -> {
                    submitFlag = false;
                    if (filterData2(stringApiResponse)) {
                        mView.saveUploadFileDataSuccess(1);
                    }
                });
    }

    public void uploadImage(String path, int type, int businessType) {
        uploadImage(path, type, businessType, null, null);
    }

    /**
     * An empty path, or a file that does not exist, logs and returns before loading is shown. With
     * a callback, only the uploaded URL goes to it and the view is not told; without one, the view
     * gets the path, the result and the business type.
     */
    public void uploadImage(String path, int type, int businessType, String videoCoverUrl, MaterialPresenter.OnResultImageUrlCallBack imageUrlCallBack) {
        Log.i(TAG, "uploadImage: " + path);
        if (TextUtils.isEmpty(path)) {
            Log.i(TAG, "uploadImage: 图片为空");
            return;
        }
        MultipartBody.Part body = getUploadPart(path);
        if (body == null) {
            Log.i(TAG, "uploadImage: 图片body为空");
            return;
        }
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .uploadImage(businessType, body, videoCoverUrl, type)
                .observe(mLifecycleOwner, uploadImageBeanApiResponse -> {
                    UploadImageBean imageBean = filterData(uploadImageBeanApiResponse);
                    if (imageBean == null) return;
                    if (imageUrlCallBack == null) {
                        mView.resultUploadImage(path, imageBean, businessType);
                    } else {
                        imageUrlCallBack.onResultImageUrlCallBack(imageBean.getUrl());
                    }
                });
    }

    public interface OnResultImageUrlCallBack {
        void onResultImageUrlCallBack(String imageUrl);
    }

    /**
     * Assigned in onCreate, so getVideoFistFile needs onCreate to have run first.
     */
    private AppExecutors mExecutors;
    /**
     * Carries the thumbnail path from the disk thread to the observer in uploadVideo.
     */
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        mExecutors = AppExecutors.getInstance();
    }


    public void uploadVideo(Context context, String videoPath, int businessType) {
        mView.loading();
        // Removing old observers and clearing the value keeps a thumbnail from an earlier call
        // from starting a second upload chain; the observer skips the null value.
        mutableLiveData.removeObservers(mLifecycleOwner);
        mutableLiveData.setValue(null);
        getVideoFistFile(context, videoPath);
        // The observer is attached after the disk task starts, but postValue delivers on the main
        // thread later, so the path still reaches it.
        mutableLiveData.observe(mLifecycleOwner, fistPhotoPath -> {
            if (fistPhotoPath == null) return;
            uploadImage(fistPhotoPath, 1, businessType, null,
                    url -> uploadImage(videoPath, 2, businessType, url, null));
        });
    }


    public void getVideoFistFile(Context context, String videoPath) {
        // Thumbnails go in a temp folder under the app cache, named by the current time in
        // milliseconds.
        File file = new File(context.getCacheDir(), "temp");
        if (!file.exists()) {
            file.mkdir();
        }
        String fisName = System.currentTimeMillis() + ".png";
        File fistPhoto = new File(file, fisName);
        mExecutors.getDiskIO().execute(() -> {
            ImageUtils.saveBitmapFile(ImageUtils.getVideoThumbnail(videoPath), fistPhoto);
            mutableLiveData.postValue(fistPhoto.getAbsolutePath());
        });
    }


    public String getNewFileName(String path) {
        // Keeps the extension with its dot, so /sdcard/a.jpg gives image/<millis>/<random>.jpg.
        // The path must contain a dot: otherwise lastIndexOf returns -1 and substring throws.
        String format = path.substring(path.lastIndexOf("."));
        return "image/" + System.currentTimeMillis() + "/" + Math.random() + format;
    }

    public MultipartBody.Part getUploadPart(String path) {
        return getUploadPart(path, "newFile");
    }

    public MultipartBody.Part getUploadPart(String path, String partName) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        // The whole file becomes the part body under the given part name with a generated file
        // name. A missing file gives null, which uploadImage treats as nothing to send.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), file);
        return MultipartBody.Part.createFormData(partName, getNewFileName(path), requestBody);
    }
}
