/*
 * Offers three ways to log in: one-tap phone-number login through PhoneNumberAuthHelper, switching
 * to the SMS-code screen, and WeChat login through the host. A one-tap tap shows loading and then
 * runs sdkInit, which builds the token callback and sets the SDK key. oneKeyLogin then fetches the
 * helper again and calls getLoginToken, which configures the authorization page with three
 * agreement links and requests a token with a 5000 ms timeout. A token that arrives is posted to
 * the main thread and sent to the presenter's shortcutLogin. loginSuccess and showError both close
 * the authorization page when a helper exists.
 */
package io.dcloud.login_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.login_module.R;
import io.dcloud.login_module.ainterface.ChangeLoginTypeListener;
import io.dcloud.login_module.databinding.FragmentDefaultLoginBinding;
import io.dcloud.login_module.presenter.LoginPresenter;
import io.dcloud.login_module.view.LoginView;

public class LoginDefaultFragment extends BaseFragment<LoginView, LoginPresenter, FragmentDefaultLoginBinding> implements LoginView {
    /**
     * Tag used for the log line written when the authorization page is shown.
     */
    private static final String TAG = "LoginDefaultFragment";

    /**
     * Assigned in onAttach only if the host implements the listener; it stays null otherwise.
     */
    private ChangeLoginTypeListener changeLoginTypeListener;
    /**
     * Null until the first one-tap attempt, which is why showError and loginSuccess check it
     * before closing the login page. It is assigned twice per attempt, in sdkInit and again in
     * oneKeyLogin.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Rebuilt on every sdkInit call and passed to the helper in both getInstance calls.
     */
    private TokenResultListener mTokenResultListener;
    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    public static LoginDefaultFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginDefaultFragment fragment = new LoginDefaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ChangeLoginTypeListener) {
            changeLoginTypeListener = (ChangeLoginTypeListener) context;
        }
    }


    @Override
    protected FragmentDefaultLoginBinding getViewBind(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentDefaultLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewBinding.tvLogin1.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // Loading is shown before the SDK starts; both token callbacks post a dismiss, so
                // it ends on success and on failure alike.
                loading();
                shortcutLogin();
            }
        });
        mViewBinding.tvLogin2.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
               if (changeLoginTypeListener!=null){
                   changeLoginTypeListener.changeLoginFragment(LoginCodeFragment.newInstance());
               }
            }
        });
        mViewBinding.ivWxLogin.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                if (null != changeLoginTypeListener) {
                    changeLoginTypeListener.wxLogin();
                }
            }
        });
    }

    /**
     * The order is required: sdkInit creates mTokenResultListener, which oneKeyLogin then passes
     * to getInstance, so calling them the other way round on a first attempt would pass a null
     * listener.
     */
    private void shortcutLogin() {
        sdkInit(getString(R.string.string_login_key));
        oneKeyLogin();
    }


    public void sdkInit(String sk) {
        // Each callback posts its UI work through the main-thread executor instead of touching
        // views directly from the callback.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                try {
                    // If parsing throws, the exception is only printed; loading has already been
                    // dismissed, so the user is left with no login started and no message.
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("600001".equals(ret.getCode())) {
                        /**
                         * 给用户展示授权页面
                         */
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(ret.getCode())) {
                        /**
                         * 成功获取运营商token sdk接口返回称之为token 第三方称之为loginToken
                         */
                        getResultWithToken(ret.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                });
                try {
                    // The parsed result is kept in a final variable so the main-thread Runnable
                    // can read its message.
                    final TokenRet finalTokenRet = TokenRet.fromJson(s);
                    AppExecutors.getInstance().getMainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            showMessage(finalTokenRet.getMsg());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the listener is detached even when the failure text
                // cannot be parsed.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        // The first lookup uses the application context, turns on SDK logging and then sets the
        // key read from R.string.string_login_key.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getContext().getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        /**
         * 设置sdk秘钥
         */
        mPhoneNumberAuthHelper.setAuthSDKInfo(sk);
    }

    //一键登录
    private void oneKeyLogin() {
        // Fetched again with the fragment's context and the same listener just before the token
        // request.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getContext(), mTokenResultListener);
        // The 5000 ms timeout is passed on to the helper's getLoginToken.
        getLoginToken(5000);
    }

    public void getLoginToken(int timeout) {
        // The primary colour is used for both the navigation bar and the status bar of the
        // authorization page.
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);

        // The three agreement links point to UrlBase pages, the privacy box starts unchecked, and
        // the switch-account entry is hidden.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("猪灵网使用协议", UrlBase.H5_LOGIN_USER_AGREEMENT)
                .setAppPrivacyTwo("客户经理授权协议", UrlBase.H5_LOGIN_MANAGER_AGREEMENT)
                .setAppPrivacyThree("用户隐私协议", UrlBase.H5_PRIVATE_AGREEMENT)
                .setProtocolGravity(Gravity.CENTER)
                .setNavColor(color)
                .setStatusBarColor(color)
                .setNavText("一键登录")
                .setPrivacyState(false)
                .setPrivacyOffsetY_B(40)
                .setPrivacyTextSize(14)
                .setSwitchAccHidden(true)
                .create());
        // The request uses the configuration set just above, so the UI config has to be set before
        // this call.
        mPhoneNumberAuthHelper.getLoginToken(getContext(), timeout);
    }

    /**
     * 请求换取号码的接口
     *
     * @param token
     */
    public void getResultWithToken(String token) {
        // The presenter call is posted to the main thread because this runs from inside the SDK
        // token callback.
        AppExecutors.getInstance().getMainThread().execute(() -> mPresenter.shortcutLogin(token));
    }

    @Override
    public void showError(ApiResponse response) {
        // Shows the response message and closes the authorization page if a helper was created.
        showMessage(response.msg);
        if (null != mPhoneNumberAuthHelper) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
    }

    @Override
    public void loginSuccess(UserInfoBean bean) {
        // The authorization page is closed first, then the user is handed to the host if a
        // listener is attached.
        if (null != mPhoneNumberAuthHelper) {
            mPhoneNumberAuthHelper.quitLoginPage();
        }
        if (null != changeLoginTypeListener) {
            changeLoginTypeListener.success(bean);
        }
    }
}
