/*
 * Splash screen that decides where the app starts. After starting the background service it routes
 * by stored MMKV values: no guide-page value opens the guide, no user token opens login, otherwise
 * it waits, asks the presenter to refresh the token and reacts to the SplashView callbacks, where
 * an error wipes local data and returns to login and success saves the user and opens the main
 * page or the default-city picker.
 */
package io.dcloud.login_module;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.databinding.ActivitySplashBinding;
import io.dcloud.login_module.function.SelectDefaultCityActivity;
import io.dcloud.login_module.presenter.SplashPresenter;
import io.dcloud.login_module.service.ZLbIntentService;
import io.dcloud.login_module.view.SplashView;

/**
 * @Description:  启动页
 */
public class SplashActivity extends BaseActivity<SplashView, SplashPresenter, ActivitySplashBinding>
        implements SplashView {
    private static final String TAG = "SplashActivity";

    @Override
    protected SplashPresenter getPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected ActivitySplashBinding getViewBind() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A deep-link URI is optional; its action parameter is only logged.
        Uri uri = getIntent().getData();
        if(null != uri){
            String action = uri.getQueryParameter("action");
            Log.i(TAG, "onCreate: "+action);
        }
        //启动后台服务
        ZLbIntentService.start(this);
        String token = MMKVTools.getInstance().getString("USER_TOKEN");
        // The guide-page value is checked before the token, so a missing value wins even when a
        // token is stored.
        if(TextUtils.isEmpty(MMKVTools.getInstance().getString("StartupPageActivity"))){
            //引导页
            startActivity(new Intent(mContext, StartupPageActivity.class));
            finish();
        }else {
            if(TextUtils.isEmpty(token)){
                //登录页面
                startActivity(new Intent(mContext, LoginActivity.class));
                finish();
            } else{
                //加载 跳转
                loadApp(token);
            }

        }
    }

    /**
     * 延时加载主页
     */
    private void loadApp(String token) {
        loading();
        // The 1500 ms delay keeps the loading indicator up before the refresh; from onCreate the
        // token is never empty, so the refresh branch runs there.
        AppExecutors.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(TextUtils.isEmpty(token)){
                    dismiss();
                    //登录页面
                    ARouter.getInstance().build("/login/msg").navigation();
                    finish();
                }else {
                    //刷新token
                    mPresenter.refreshToken();
                }
            }
        }, 1500);
    }

    /**
     * 跳转到登录页
     */
    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        //清空本地数据并跳转到登录页
        MMKVTools.getInstance().clearAll();
        ARouter.getInstance().build("/login/msg").navigation();
        finish();
    }

    /**
     * 保存用户信息,并判断是否已选择地区
     */
    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        //保存用户信息
        MMKVTools.getInstance().putUserInfo(userInfoBean);
        MMKVTools.getInstance().putUserId(userInfoBean.getUserId());
        MMKVTools.getInstance().putString("USER_PHONE",userInfoBean.getUserPhone());
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG",userInfoBean.isPayPwd());
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE",userInfoBean.isFirstCharge());
        // isUserRegion picks the target: true opens the main route, false sends the user to choose
        // a default city first; finish runs either way so back does not return here.
        if(userInfoBean.isUserRegion()){
            //主页
            ARouter.getInstance().build("/main/act").navigation();
        }else {
            //选择默认地区
            startActivity(new Intent(this, SelectDefaultCityActivity.class));

        }
        finish();
    }
}
