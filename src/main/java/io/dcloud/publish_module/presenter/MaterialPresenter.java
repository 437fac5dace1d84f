/*
 * Backs a publish or edit form: it caches uploaded media, formats price summaries for the view,
 * uploads images and videos, and submits or edits the listing. cacheUrl is created in onCreate, so
 * every method touching it needs onCreate to have run first. executeImage seeds the cache,
 * uploadImage adds to it, executeImageSize removes from it and executeMainIcon reads it in
 * insertion order. Video upload chains thumbnail creation on a disk executor, a LiveData hand-off,
 * the thumbnail upload and then the video upload.
 */
package io.dcloud.publish_module.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.ImageUtils;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.entity.FileUrl;
import io.dcloud.publish_module.entity.GoodEditDetailBean;
import io.dcloud.publish_module.entity.MaterInfo;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.view.MaterialView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialPresenter extends BasePresenter<MaterialView> {
    private AppExecutors mExecutors;
    private static final String TAG = "MaterialPresenter";
    /**
     * Set when a publish or edit starts and cleared only when the response fails filterData2, so
     * after a success further submits are ignored for this presenter's lifetime.
     */
    private boolean submitFlag = false;

    @Override
    protected void onCreate() {
        super.onCreate();
        mExecutors = AppExecutors.getInstance();
        cacheUrl = new LinkedHashMap<>();
    }

    /**
     * Insertion-ordered so executeMainIcon picks the earliest non-video entry. Seeded entries are
     * keyed by remote url, fresh uploads by local path.
     */
    private LinkedHashMap<String, UploadImageBean> cacheUrl;

    public void executeImage(List<FileUrl> fileUrls) {
        // A null or empty input sends null to the view, not an empty list.
        if (fileUrls == null || fileUrls.isEmpty()) {
            mView.resultImage(null);
            return;
        }

        ArrayList<LocalMedia> resultMedia = new ArrayList<>();
        LocalMedia localMedia;
        for (FileUrl url : fileUrls) {
            // Entries with an empty id are left out of both the cache and the result.
            if (TextUtils.isEmpty(url.getId())) {
                continue;
            }
            cacheUrl.put(url.getUrl(), new UploadImageBean(url.getId(), url.getUrl()));
            localMedia = new LocalMedia(url.getUrl(), url.getVideoCoverUrl(), url.getId());
            resultMedia.add(localMedia);
        }
        mView.resultImage(resultMedia);
    }

    public void queryGoodDetailById(String id) {
        mView.loading();
        NetWorkApi.getService(PublishApiService.class).getGoodDetailForEdit(id).observe(mLifecycleOwner, response -> {
            GoodEditDetailBean goodEditDetailBean = filterData(response);
            if (goodEditDetailBean == null) {
                return;
            }
            mView.resultDetailBean(goodEditDetailBean);
        });
    }

    public void executeMaterInfo(MaterInfo materInfo) {
        if (materInfo == null) {
            mView.showMessage("材料信息为空");
            return;
        }
        // For type "T", spec "S", count 10, unit "kg" and money "500" the text is "T S 10kg
        // 500元/kg"; empty money replaces the price part with "面议".
        StringBuilder builderInfo = new StringBuilder();
        builderInfo.append(materInfo.getTypeName());
        builderInfo.append(" ");
        builderInfo.append(materInfo.getSpecName());
        builderInfo.append(" ");
        builderInfo.append(materInfo.getCount());
        builderInfo.append(materInfo.getUnitName());
        builderInfo.append(" ");
        String monery = materInfo.getMonery();
        if (TextUtils.isEmpty(monery)) {
            builderInfo.append("面议");
        } else {
            builderInfo.append(monery);
            builderInfo.append("元/");
            builderInfo.append(materInfo.getUnitName());
        }

        mView.resultMaterInfo(builderInfo.toString());
    }

    /**
     * Same layout as executeMaterInfo but without the spec name, e.g. "T 3kg 面议".
     */
    public void executeDeviceInfo(MaterInfo bean) {
        StringBuilder builderInfo = new StringBuilder();
        builderInfo.append(bean.getTypeName());
        builderInfo.append(" ");
        builderInfo.append(bean.getCount());
        builderInfo.append(bean.getUnitName());
        builderInfo.append(" ");
            /*
            面议或者有具体价格
             */
        if (TextUtils.isEmpty(bean.getMonery())) {
            builderInfo.append("面议");
        } else {
            builderInfo.append(bean.getMonery());
            builderInfo.append("元/");
            builderInfo.append(bean.getUnitName());
        }
        mView.resultMaterInfo(builderInfo.toString());
    }

    public void executeDeptoInfo(MaterInfo bean) {
        StringBuilder builderInfo = new StringBuilder();
        builderInfo.append(bean.getTypeName());
        builderInfo.append(" ");
        builderInfo.append(bean.getCount());
        builderInfo.append(bean.getUnitName());
        builderInfo.append(" ");
        // The price part adds the money name between the units: money "20", money name "M", unit
        // "U" gives "20元/M/U".
        if (TextUtils.isEmpty(bean.getMonery())) {
            builderInfo.append("面议");
        } else {
            builderInfo.append(bean.getMonery());
            builderInfo.append("元/");
            builderInfo.append(bean.getMoneyName());
            builderInfo.append("/");
            builderInfo.append(bean.getUnitName());
        }
        mView.resultMaterInfo(builderInfo.toString());
    }

    /**
     * Removes each given url from the cache and returns how many entries remain; a url that is
     * absent changes nothing, and a null or empty list just returns the current count.
     */
    public int executeImageSize(ArrayList<String> selectUrls) {
        if (selectUrls == null || selectUrls.isEmpty()) {
            return cacheUrl.size();
        }
        for (String selectUrl : selectUrls) {
            cacheUrl.remove(selectUrl);
        }
        return cacheUrl.size();
    }

    public String executeMainIcon(String mainIcon) {
        // A non-empty mainIcon containing "http" is returned unchanged. Otherwise the first cached
        // url without ".mp4" wins, falling back to mainIcon itself, possibly null or empty, when
        // none qualifies.
        if (!TextUtils.isEmpty(mainIcon) && mainIcon.contains("http")) {
            return mainIcon;
        }
        String url = mainIcon;
        //取map里第一个不是视频的url
        for (Map.Entry<String, UploadImageBean> entry : cacheUrl.entrySet()) {
            UploadImageBean value = entry.getValue();
            if (value != null && !value.getUrl().contains(".mp4")) {
                url = value.getUrl();
                break;
            }
        }
        return url;
    }

    public void submitMaterial(ArrayMap<String, Object> paramsMap) {
        // A repeat call while a request is pending returns without sending a second request.
        if (submitFlag) {
            return;
        }
        submitFlag = true;
        mView.loading();
        NetWorkApi.getService(PublishApiService.class).publishGood(paramsMap).observe(mLifecycleOwner, response -> {
            if (filterData2(response)) {
                mView.publishSuccess();
            } else {
                submitFlag = false;
            }
        });
    }

    public void editGood(ArrayMap<String, Object> paramsMap) {
        // Shares submitFlag with submitMaterial, so a pending publish also blocks an edit and the
        // reverse.
        if (submitFlag) {
            return;
        }
        submitFlag = true;
        mView.loading();
        NetWorkApi.getService(PublishApiService.class).editGood(paramsMap).observe(mLifecycleOwner, response -> {
            if (filterData2(response)) {
                mView.publishSuccess();
            } else {
                submitFlag = false;
            }
        });
    }

    /**
     * 创建一个上传文件的名称
     */
    public String getNewFileName(String path) {
        // Keeps the extension from the last dot, so "/a/b.jpg" gives "image/<millis>/<random
        // double>.jpg". A path with no dot makes substring throw StringIndexOutOfBoundsException.
        return "image/" + System.currentTimeMillis() + "/" + Math.random() + path.substring(path.lastIndexOf("."));
    }

    public void uploadImage(String path, int type) {
        uploadImage(path, type, null, null);
    }

    /**
     * 上传本地文件
     * 回调为空时缓存上传结果并通知view，否则把上传后的url交给回调
     */
    public void uploadImage(String localPath, int fileType, String videoCoverUrl, OnResultImageUrlCallBack onResultImageCallBack) {
        Log.i(TAG, "uploadImage: " + localPath);
        if (TextUtils.isEmpty(localPath)) {
            Log.i(TAG, "uploadImage: 图片为空");
            return;
        }
        // getUploadPart returns null for a file that does not exist, so a missing file stops here
        // before loading is shown.
        MultipartBody.Part imageMultipartBody = getUploadPart(localPath);
        if (imageMultipartBody == null) {
            Log.i(TAG, "uploadImage: 图片body为空");
            return;
        }
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .uploadImage(1, imageMultipartBody, videoCoverUrl, fileType).observe(mLifecycleOwner, response -> {
            UploadImageBean uploadImageBean = filterData(response);
            if (null == uploadImageBean) {
                return;
            }
            if (onResultImageCallBack == null) {
                // Keyed by localPath, so executeImageSize needs local paths to drop freshly
                // uploaded entries.
                cacheUrl.put(localPath, uploadImageBean);
                mView.resultUploadImage(localPath, uploadImageBean);
            } else {
                onResultImageCallBack.onResultImageUrlCallBack(uploadImageBean.getUrl());
            }
        });
    }

    /**
     * The thumbnail is made off the main thread and delivered through mutableLiveData. The
     * observer uploads it as fileType 1, then uploads the video as fileType 2 with the thumbnail
     * url as videoCoverUrl.
     */
    public void uploadVideo(Context context, String videoPath) {//先生成并上传缩略图，再上传视频
        mView.loading();
        // LiveData delivers its current value to a new observer, so clearing it first keeps a path
        // left from an earlier call from firing the new observer at once.
        mutableLiveData.setValue(null);
        getVideoFistFile(context, videoPath);

        // Each call adds a one-shot observer that skips the cleared value and removes itself.
        mutableLiveData.observe(mLifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String path) {
                if (path == null) {
                    return;
                }
                mutableLiveData.removeObserver(this);
                // The thumbnail goes up with a callback, so it is not cached. The video goes up
                // without one, so it is cached under videoPath and reported to the view.
                uploadImage(path, 1, null, url2 -> uploadImage(videoPath, 2, url2, null));
            }
        });
    }

    /**
     * Shared by every uploadVideo call; the executor thread posts to it with postValue because
     * setValue must run on the main thread.
     */
    private final MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    public void getVideoFistFile(Context context, String path) {
        File tempDir = new File(context.getCacheDir(), "temp");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        // The thumbnail is named by the current time in millis plus ".png" inside a temp folder
        // under the app cache.
        String imageNewName = System.currentTimeMillis() + ".png";
        File imageFile = new File(tempDir, imageNewName);
        Runnable executeRun = () -> {
            Bitmap videoThumbnail = ImageUtils.getVideoThumbnail(path);
            ImageUtils.saveBitmapFile(videoThumbnail, imageFile);
            mutableLiveData.postValue(imageFile.getAbsolutePath());
        };
        mExecutors.getDiskIO().execute(executeRun);
    }

    public MultipartBody.Part getUploadPart(final String path) {
        // Uses "newFile" as the multipart field name.
        return getUploadPart(path, "newFile");
    }

    public MultipartBody.Part getUploadPart(final String path, String nameS) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), file);
        return MultipartBody.Part.createFormData(nameS, getNewFileName(path), requestFile);
    }


    /**
     * Receives the remote url of an upload in place of the cache-and-notify-view path.
     */
    public interface OnResultImageUrlCallBack {
        void onResultImageUrlCallBack(String url);
    }
}
