/*
 * Turns screen requests into SourceService network calls and passes the unwrapped results to the
 * attached SourceView. Each method gets the service from NetWorkApi and observes the response
 * against mLifecycleOwner. It unwraps the response with the base class's filterData or
 * filterData2, and a null result ends the callback without touching the view. Before an image
 * upload is sent, the local path is turned into a multipart part whose file name is rewritten.
 */
package io.dcloud.source_module.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.source_module.api.SourceService;
import io.dcloud.source_module.entity.SourceCompanyBean;
import io.dcloud.source_module.entity.SourceHistoryBean;
import io.dcloud.source_module.entity.SourceStateBean;
import io.dcloud.source_module.entity.UploadFileBean;
import io.dcloud.source_module.view.SourceView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SourcePresenter extends BasePresenter<SourceView> {
    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * filterData2 yields a boolean here, and reportSuccess is only called when it is true.
     */
    public void saveReportStore(ArrayMap<String, Object> map) {
        NetWorkApi.getService(SourceService.class)
                .saveReportStore(map)
                .observe(mLifecycleOwner, listApiResponse -> {
                    if (filterData2(listApiResponse))
                        mView.reportSuccess();
                });
    }

    public void uploadImage(String path) {
        // An empty path, or one whose file does not exist, returns before loading is shown, so the
        // view never enters a loading state for it.
        if (TextUtils.isEmpty(path)){
            // 上传Image_Path为空
            return;
        }

        MultipartBody.Part part = getUploadPart(path);
        if (part == null) {
            // 上传多媒体文件为空
            return;
        }

        // Loading is shown only after a valid part has been built.
        mView.loading();
        NetWorkApi.getService(SourceService.class)
                .uploadImage(21,part,1)
                .observe(mLifecycleOwner, apiResponse -> {
                    UploadFileBean fileBean = filterData(apiResponse);
                    if (fileBean == null)
                        return;

                    mView.resultImageId(fileBean.getFileId());
                });
    }

    public void getCreditGrade(String userId) {
        NetWorkApi.getService(SourceService.class)
                .getCreditGrade(userId)
                .observe(mLifecycleOwner, sourceStateBeanApiResponse -> {
                    SourceStateBean bean = filterData(sourceStateBeanApiResponse);
                    if (bean == null)
                        return;

                    mView.resultSource(bean);
                });
    }

    /**
     * Asks for 20 records per page. SourceMineActivity treats a reply shorter than 20 as the last
     * page, so the two numbers must match.
     */
    public void getSourceHistoryList(int currentIndex) {
        NetWorkApi.getService(SourceService.class)
                .selectOwnCreditFlow(currentIndex,20)
                .observe(mLifecycleOwner, response -> {
                    List<SourceHistoryBean> data = filterData(response);
                    if (data == null)
                        return;

                    mView.resultHistory(data);
                });
    }

    public void getCreditRankingList(String type){
        // Only the emptiness of type is used, never its content. For example, "abc" sends "1",
        // while null or "" sends "2".
        String targetType = "2";
        if (!TextUtils.isEmpty(type)) {
            targetType = "1";
        }

        NetWorkApi.getService(SourceService.class)
                .selectCreditRankingList(targetType)
                .observe(mLifecycleOwner, response -> {
                    List<SourceCompanyBean> data = filterData(response);
                    if (data == null)
                        return;

                    mView.resultTopCompany(data);
                });
    }

    public void getSearchTCompany(String company,String type) {
        // Shows loading before sending. When filterData returns null, the callback returns without
        // calling resultTopCompany.
        mView.loading();
        // Same mapping as getCreditRankingList: a non-empty type sends "1", otherwise "2".
        String targetType = "2";
        if (!TextUtils.isEmpty(type)) {
            targetType = "1";
        }
        NetWorkApi.getService(SourceService.class)
                .searchCredit(company,targetType)
                .observe(mLifecycleOwner, listApiResponse -> {
                    List<SourceCompanyBean> data = filterData(listApiResponse);
                    if (data == null)
                        return;

                    mView.resultTopCompany(data);
                });
    }

    private MultipartBody.Part getUploadPart(String path) {
        return getUploadPart(path,"newFile");
    }

    private MultipartBody.Part getUploadPart(String path,String formFieldName) {
        File file = new File(path);
        // A path with no file behind it gives null, which uploadImage treats as nothing to upload.
        if (!file.exists()) return null;

        RequestBody bodyFilePart = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),file
        );
        // The form field is named by formFieldName ("newFile" by default). The filename sent is the
        // rewritten one, not the local name.
        return MultipartBody.Part.createFormData(formFieldName,getNewFileName(path),bodyFilePart);
    }

    /**
     * @param path 指定文件地址
     * @return 返回上传图片/File 带有URL带有新名字
     */
    private String getNewFileName(String path){
        // Builds the name from the current time in milliseconds and a random double, keeping the
        // extension from the last dot onward. For example, "/sdcard/a.jpg" becomes
        // "image/<millis>/<random>.jpg". The path must contain a dot; otherwise lastIndexOf
        // returns -1 and substring throws.
        String lastFileName = System.currentTimeMillis() + "/" + Math.random() + path.substring(path.lastIndexOf("."));
        return "image/" + lastFileName;
    }
}
