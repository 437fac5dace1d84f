/*
 * Uploads a new avatar, updates profile fields, sends a code to bindwx and reloads the user info,
 * reporting each outcome to EditUserInfoInterfaceView. On success, the write calls show a message
 * and then call updateUserInfoSuccess, or bindWxSuccess for bindwx. When filterData2 reports
 * failure, these methods make no view call of their own.
 */
package io.dcloud.mine_module.main.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.view.EditUserInfoInterfaceView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditUserInfoPresenter extends BasePresenter<EditUserInfoInterfaceView> {
    private static final String TAG = "EditUserInfoPresenter";

    /**
     * 更新头像
     */
    public void updateUserIcon(String selectPath) {
        Log.i(TAG, "updateUserIcon: " + selectPath);
        // An empty path, or a path with no file behind it, ends the upload quietly with only a log
        // line and nothing sent to the view.
        if (TextUtils.isEmpty(selectPath)) return;

        File file = new File(selectPath);
        if (!file.exists()) {
            Log.i(TAG, "updateUserIcon: 图片路径不存在");
            return;
        }

        // The file body is wrapped in a multipart part named userheadFile, with a file name that
        // StringUtil.getNewFileName derives from the path.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("userheadFile", StringUtil.getNewFileName(selectPath), photoRequestBody);
        // No loading indicator is shown for this upload, unlike updateUserInfo and bindwx.
        NetWorkApi.getService(MineApiService.class).updataUerIcon(part).observe(mLifecycleOwner,
                response -> {
                    boolean isSuccess = filterData2(response);
                    if (isSuccess) {
                        mView.showMessage("头像更新成功");
                        mView.updateUserInfoSuccess();
                    }
                });
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(ArrayMap<String, Object> params) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).updateUserInfo(params).observe(mLifecycleOwner, response -> {
            boolean isSuccess = filterData2(response);
            if (isSuccess) {
                mView.showMessage("修改用户信息成功");
                mView.updateUserInfoSuccess();
            }
        });
    }


    /**
     * 绑定微信
     */
    public void bindwx(String code) {
        mView.loading();
        // The code is sent as is, and only a true result from filterData2 triggers bindWxSuccess.
        NetWorkApi.getService(MineApiService.class).bindwx(code).observe(mLifecycleOwner, response -> {
            boolean success = filterData2(response);
            if (success)
                mView.bindWxSuccess();
        });
    }

    public void refreshUserInfo() {
        // Runs without a loading indicator and refreshes the view only when filterData yields user
        // data.
        NetWorkApi.getService(MineApiService.class).getUserInfo().observe(mLifecycleOwner, response -> {
            UserInfoBean data = filterData(response);
            if (data == null) return;
            mView.setUserInfoView(data);
        });
    }

}
