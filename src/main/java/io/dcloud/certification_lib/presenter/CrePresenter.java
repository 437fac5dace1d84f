/*
 * Presenter for the certification screens: each public method makes one CerService call through
 * NetWorkApi, observes the result under mLifecycleOwner, and passes the unwrapped payload to the
 * matching ICreView callback. Results go through the base class filterData, or filterData2 for the
 * submit. When the payload is null, the callback returns without touching the view. The two image
 * uploads first turn a local file path into a renamed multipart part through getUploadPart. They
 * also echo the caller's flag back, so the view knows which image each answer belongs to.
 */
package io.dcloud.certification_lib.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import io.dcloud.certification_lib.api.CerService;
import io.dcloud.certification_lib.entity.CompanyCreDetail;
import io.dcloud.certification_lib.entity.CreUserInfoBean;
import io.dcloud.certification_lib.entity.OcrUserCidInfo;
import io.dcloud.certification_lib.entity.UploadCreImageBean;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CrePresenter extends BasePresenter<ICreView> {
    private static final String TAG = "CrePresenter";

    //验证 身份信息
    public void validateIdentityInfo() {
        NetWorkApi.getService(CerService.class)
                .validateIdentityInfo()
                .observe(mLifecycleOwner, apiResponse -> {
                    Integer state = filterData(apiResponse);
                    // When filterData gives null there is nothing to forward, so the view is not
                    // called; a non-null state is unboxed into validateCidSuccess.
                    if (state == null) {
                        return;
                    }
                    mView.validateCidSuccess(state);
                });
    }


    //查询 个人认证资料详情
    public void getDetailByUserId() {
        NetWorkApi.getService(CerService.class)
                .getDetailByUserId()
                .observe(mLifecycleOwner, apiResponse -> {
                    CreUserInfoBean bean = filterData(apiResponse);
                    if (bean == null) {
                        return;
                    }
                    mView.resultUserDetail(bean);
                });
    }

    //查询 资格认证  状态
    public void getCertificationState() {
        NetWorkApi.getService(CerService.class)
                .getCertificationState(

                )
                .observe(mLifecycleOwner, apiResponse -> {
                    Integer state = filterData(apiResponse);
                    if (state == null) {
                        return;
                    }
                    mView.resultCreState(state);
                });
    }

    //查询 最新一条法人认证的资料
    public void getCompanyCreDetail() {
        // Only this lookup, the submit and uploadImage put the view into its loading state first;
        // the identity, detail and state queries and the OCR upload run without it.
        mView.loading();
        NetWorkApi.getService(CerService.class)
                .getRecentDetail(

                )
                .observe(mLifecycleOwner, apiResponse -> {
                    CompanyCreDetail detail = filterData(apiResponse);
                    if (detail == null) {
                        return;
                    }
                    mView.resultCompanyDetail(detail);
                });
    }

    //提交法人认证
    public void addCompanyCre(ArrayMap<String, Object> map) {
        mView.loading();
        NetWorkApi.getService(CerService.class)
                .addCompanyCre(

                        map
                )
                .observe(mLifecycleOwner, apiResponse -> {
                    // filterData2 yields a plain success flag; on false, submitSuccess is not
                    // called and nothing else is reported here.
                    if (filterData2(apiResponse)) {
                        mView.submitSuccess();
                    }
                });
    }


    //ocr上传 身份证图片
    public void uploadCidImage(String path, String flag) {
        // An empty path or a missing file ends the upload with only a log line, so the view gets
        // no callback and keeps its previous state.
        if (TextUtils.isEmpty(path)) {
            Log.i(TAG, "uploadImage: 图片为空");
            return;
        }
        // The OCR upload sends the file under the form key identityCard, while uploadImage uses
        // the default key newFile.
        MultipartBody.Part part = getUploadPart(path, "identityCard");
        if (part == null) {
            Log.i(TAG, "uploadImage: 图片body为空");
            return;
        }
        NetWorkApi.getService(CerService.class)
                .uploadCidImage(

                        part,
                        flag)
                .observe(mLifecycleOwner, apiResponse -> {
                    OcrUserCidInfo bean = filterData(apiResponse);
                    if (bean == null) {
                        return;
                    }
                    // The flag comes back unchanged so the caller can match this result to the
                    // front or back image it asked for.
                    mView.resultUploadPath(bean, flag);
                });
    }



    //上传图片
    public void uploadImage(String path, String flag) {
        Log.i(TAG, "uploadImage: " + path);
        if (TextUtils.isEmpty(path)) {
            Log.i(TAG, "uploadImage: 图片为空");
            return;
        }
        MultipartBody.Part part = getUploadPart(path);
        if (part == null) {
            Log.i(TAG, "uploadImage: 图片body为空");
            return;
        }
        mView.loading();
        NetWorkApi.getService(CerService.class)
                .uploadImage(
                        18,
                        part,
                        null,
                        1
                )
                .observe(mLifecycleOwner, apiResponse -> {
                    UploadCreImageBean uploadCreImageBean = filterData(apiResponse);
                    if (uploadCreImageBean == null) {
                        return;
                    }
                    mView.resultUploadPath(uploadCreImageBean, flag);
                });

    }


    private String getNewFileName(String path) {
        // Builds the remote name image/<millis>/<random><ext>, where the extension is everything
        // from the last dot of the path; /sd/a.jpg at 1000 ms gives image/1000/0.42….jpg, so the
        // path must contain a dot.
        return "image/" + System.currentTimeMillis() + "/" + Math.random() + path.substring(path.lastIndexOf("."));
    }

    private MultipartBody.Part getUploadPart(String imagePath) {
        return getUploadPart(imagePath, "newFile");
    }

    private MultipartBody.Part getUploadPart(String imagePath, String imageKey) {
        File file = new File(imagePath);
        // A missing file yields null, which both upload methods treat as a reason to stop before
        // any request.
        if (!file.exists()) {
            return null;
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), file);
        // The part carries the generated name rather than the local file name.
        return MultipartBody.Part.createFormData(imageKey, getNewFileName(imagePath), body);
    }
}
