/*
 * One-tap login through the PhoneNumberAuthHelper SDK. Once the agreement box is checked, a tap on
 * submit runs sdkInit, which builds the token listener and configures the helper with the key from
 * resources. It then runs oneKeyLogin, which styles and opens the SDK's authorization page with a
 * 5000 ms timeout. A token from the listener goes to getResultWithToken, which calls
 * LoginPresenter.shortcutLogin on the main thread, and the presenter reports back through
 * loginSuccess or showError, both of which close the SDK page. The helper and listener fields are
 * shared between these steps, so sdkInit must run before oneKeyLogin.
 */
package io.dcloud.login_module.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.login_module.R;
import io.dcloud.login_module.ainterface.ChangeLoginTypeListener;
import io.dcloud.login_module.databinding.FragmentShortcutLoginBinding;
import io.dcloud.login_module.presenter.LoginPresenter;
import io.dcloud.login_module.view.LoginView;

/**
 * 一键登录
 */
public class LoginShortcutFragment extends BaseFragment<LoginView, LoginPresenter, FragmentShortcutLoginBinding> implements LoginView {
    private static final String TAG = "LoginShortcutFragment";
    //号码认证SDK实例，用于拉起和关闭授权页
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Handles the SDK's token callbacks; sdkInit creates it afresh on each submit tap and hands it
     * to both getInstance calls.
     */
    private TokenResultListener mTokenResultListener;
    private ChangeLoginTypeListener changeLoginTypeListener;

    public static LoginShortcutFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginShortcutFragment loginShortcutFragment = new LoginShortcutFragment();
        loginShortcutFragment.setArguments(bundle);
        return loginShortcutFragment;
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected FragmentShortcutLoginBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentShortcutLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeLoginTypeListener) {
            changeLoginTypeListener = (ChangeLoginTypeListener) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //返回验证码登录
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (changeLoginTypeListener != null) {
                changeLoginTypeListener.OnFragmentBack();
            }
        });
        // A non-empty stored string under this key pre-checks the agreement box, so submit
        // proceeds straight away.
        if (!TextUtils.isEmpty(getSpString("StartupPageActivity"))){
            mViewBinding.tvLoginTips.setChecked(true);
        }
        //初始化协议
        mPresenter.getSpannableString(getContext(), mViewBinding.tvLoginTips);
        mViewBinding.tvLoginSubmit.setOnClickListener(view -> {
            if (!mViewBinding.tvLoginTips.isChecked()) {
                showMessage("请先同意协议");
                return;
            }
            // The helper is set up again on every tap, before oneKeyLogin, because oneKeyLogin
            // reuses the mTokenResultListener that sdkInit creates.
            sdkInit(getString(R.string.string_login_key));
            oneKeyLogin();
        });
    }

    public void sdkInit(String sk) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Both codes arrive through onTokenSuccess; one is only logged as the
                    // authorization page opening, and the other carries the token used for login.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        getResultWithToken(tokenRet.getToken());
                        // The listener is detached only after the token has been passed on; a
                        // later tap registers a new one through sdkInit.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // Parse failures are logged and swallowed, so no login is attempted and no
                    // message is shown.
                    Log.i(TAG, "onTokenSuccess: " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(final String s) {
                Log.i(TAG, "onTokenFailed: " + s);
                try {
                    // The message is posted to the main thread because showMessage updates the UI;
                    // if the failure string cannot be parsed, nothing is shown.
                    final TokenRet finalTokenRet = TokenRet.fromJson(s);
                    // 在主线程提示失败原因
                    AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            showMessage(finalTokenRet.getMsg());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not parsing succeeded, so the listener is detached after every
                // failure.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //获取一个实例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getContext()
                .getApplicationContext(), mTokenResultListener);
        //打开SDK日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        //设置秘钥
        mPhoneNumberAuthHelper.setAuthSDKInfo(sk);
    }

    private void oneKeyLogin() {
        // Fetches the helper again with the fragment's context instead of the application context
        // used in sdkInit, keeping the same listener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getContext(), mTokenResultListener);
        //超时时长5000ms
        getLoginToken(5000);
    }

    /**
     * timeOut is in milliseconds and goes straight to the SDK; the UI config is applied before the
     * page is requested.
     */
    public void getLoginToken(int timeOut) {
        //配置授权页界面并拉起授权页
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        mPhoneNumberAuthHelper.setAuthUIConfig(
                new AuthUIConfig.Builder()
                        //导航颜色
                        .setNavColor(color)
                        //状态栏颜色
                        .setStatusBarColor(color)
                        //设置导航页标题
                        .setNavText("一键登录")
                        //默认勾选隐私协议选框
                        .setPrivacyState(true)
                        //隐私栏距离底部的偏移量
                        .setPrivacyOffsetY_B(40)
                        //协议文字大小
                        .setPrivacyTextSize(14)
                        .setSwitchAccHidden(true)
                        .create());
        mPhoneNumberAuthHelper.getLoginToken(getContext(), timeOut);
    }

    /**
     * 一键登录，获取到token  然后 调接口登录
     *
     * @param token 授权页返回的token
     */
    public void getResultWithToken(String token) {
        Log.i(TAG, "getResultWithToken");
        // The presenter call is always posted to the main thread, whichever thread delivered the
        // token.
        AppExecutors.getInstance().getMainThread().execute(() -> mPresenter.shortcutLogin(token));
    }

    @Override
    public void showError(ApiResponse response) {
        Log.i(TAG, "showError: " + response.msg + "---->" + response.code);
        // A failed server login closes the SDK page without notifying the host, leaving this
        // fragment showing.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {
        // The SDK page is closed before the host is told of success.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
        if (changeLoginTypeListener != null) {
            changeLoginTypeListener.success(userInfoBean);
        }
    }

    @Override
    public void openByIndex(int index) {
        if (changeLoginTypeListener == null) {
            return;
        }
        if (index == 0) {
            changeLoginTypeListener.openUserAgreement();
        } else if (index == 1) {
            changeLoginTypeListener.openManagerAgreement();
        } else {
            changeLoginTypeListener.openPrivateAgreement();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with result code 1 is logged; every other result is ignored.
        if (requestCode == 1002 && resultCode == 1) {
            Log.i(TAG, "onActivityResult: " + data.getStringExtra("result"));
        }
    }
}
