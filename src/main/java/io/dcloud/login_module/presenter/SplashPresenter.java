/*
 * Backs the splash screen. getUserInfo fetches the profile and hands it to the view. refreshToken
 * sends the stored refresh token with appType 1, saves the new token pair and user id, then chains
 * getUserInfo.
 */
package io.dcloud.login_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.api.LoginApiService;
import io.dcloud.login_module.entity.UserTokenBean;
import io.dcloud.login_module.view.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {
    private static final String TAG = "SplashPresenter";


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Unlike the login flow, this shows no loading state and caches no profile fields before
        // calling the view.
        NetWorkApi.getService(LoginApiService.class).getUserInfo().observe(mLifecycleOwner, response -> {
            UserInfoBean userInfoBean = filterData(response);
            if (userInfoBean == null) {
                return;
            }

            mView.getUserInfoSuccess(userInfoBean);
        });
    }

    /**
     * 刷新token
     */
    public void refreshToken(){
        // Reads the refresh token stored under the same key that the login and refresh responses
        // write.
        String refreshToken = MMKVTools.getInstance().getString("REFRESH_TOKEN");
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("refreshToken", refreshToken);
        arrayMap.put("appType", 1);

        NetWorkApi.getService(LoginApiService.class).refreshToken(arrayMap).observe(mLifecycleOwner, response -> {
            UserTokenBean userTokenBean = filterData(response);

            // If the refresh fails, getUserInfo is not called and the view is not notified here.
            if (userTokenBean == null) {
                return;
            }

            // Both tokens are replaced, so the next refresh uses the new refresh token.
            MMKVTools.getInstance().saveString("USER_TOKEN", userTokenBean.getAccessToken());
            MMKVTools.getInstance().saveString("REFRESH_TOKEN", userTokenBean.getRefreshToken());
            MMKVTools.getInstance().putUserId(userTokenBean.getUserId());

            getUserInfo();
        });
    }
}
