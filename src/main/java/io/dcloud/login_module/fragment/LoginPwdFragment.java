/*
 * Password login screen. A tap on submit checks, in order, that the agreement box is checked, the
 * phone field is non-empty and the password field is non-empty. It shows the message for the first
 * check that fails, and otherwise hands both values to LoginPresenter.pwdLogin. The presenter
 * answers through the LoginView callbacks, and this class handles loginSuccess and openByIndex.
 * Back, switching login type, the wxLogin action and a successful login go to the host activity
 * only when it implements ChangeLoginTypeListener, and otherwise those taps do nothing.
 */
package io.dcloud.login_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.login_module.ainterface.ChangeLoginTypeListener;
import io.dcloud.login_module.databinding.FragmentPwdLoginBinding;
import io.dcloud.login_module.presenter.LoginPresenter;
import io.dcloud.login_module.view.LoginView;

/**
 * 账号密码登录
 */
public class LoginPwdFragment extends BaseFragment<LoginView, LoginPresenter, FragmentPwdLoginBinding> implements LoginView {
    /**
     * Host activity captured in onAttach; it stays null when the host does not implement the
     * interface, which is why every use is null-checked.
     */
    private ChangeLoginTypeListener mChangeLoginTypeListener;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments.
     */
    public static LoginPwdFragment newInstance() {
        Bundle bundle = new Bundle();
        LoginPwdFragment loginPwdFragment = new LoginPwdFragment();
        loginPwdFragment.setArguments(bundle);
        return loginPwdFragment;
    }

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected FragmentPwdLoginBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentPwdLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChangeLoginTypeListener) {
            mChangeLoginTypeListener = (ChangeLoginTypeListener) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (mChangeLoginTypeListener != null) {
                mChangeLoginTypeListener.OnFragmentBack();
            }
        });
        // A non-empty stored string under this key pre-checks the agreement box, so the agreement
        // check in the submit handler passes without a tap.
        if (!TextUtils.isEmpty(getSpString("StartupPageActivity"))){
            mViewBinding.tvLoginTips.setChecked(true);
        }
        //初始化协议
        mPresenter.getSpannableString(getContext(), mViewBinding.tvLoginTips);
        //登录验证
        mViewBinding.tvLoginSubmit.setOnClickListener(v -> {
            if (!mViewBinding.tvLoginTips.isChecked()) {
                showMessage("请先同意协议");
                return;
            }

            String phone = mViewBinding.edtLoginPhone.getText().toString();
            // Texts are taken as typed, without trimming, so a field holding only spaces passes
            // the emptiness checks below; the presenter call receives the password before the
            // phone.
            String pwd = mViewBinding.edtLoginCode.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                showMessage("请输入密码");
                return;
            }
            // 账号密码登录请求接口
            mPresenter.pwdLogin(pwd, phone);
        });
        //切换到验证码登录
        mViewBinding.tvCodeLogin.setOnClickListener(view -> {
            // Switching to code login uses the same OnFragmentBack callback as the title back
            // button, so the host decides which screen follows.
            if (mChangeLoginTypeListener != null) {
                mChangeLoginTypeListener.OnFragmentBack();
            }
        });
        // 显示/隐藏密码
        mViewBinding.lookPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked shows the password as plain text; unchecked masks it again.
            if (isChecked) {
                mViewBinding.edtLoginCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mViewBinding.edtLoginCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        // 跳转修改密码页面
        mViewBinding.tvSelectPwd.setOnClickListener(v -> ARouter.getInstance()
                .build("/setting_change_pass_word/pass_word")
                .withInt("changeType", 1).navigation());
        mViewBinding.ivWxLogin.setOnClickListener(v -> {
            if (mChangeLoginTypeListener != null) {
                mChangeLoginTypeListener.wxLogin();
            }
        });
    }

    @Override
    public void loginSuccess(UserInfoBean userInfoBean) {
        if (mChangeLoginTypeListener != null) {
            mChangeLoginTypeListener.success(userInfoBean);
        }
    }

    /**
     * Called by the presenter when a link in the agreement text is tapped. Index 0 opens the user
     * agreement, 1 the manager agreement, and any other value, such as 2 or -1, the privacy
     * agreement. The agreement control is clicked programmatically before the document opens.
     */
    @Override
    public void openByIndex(int index) {
        if (mChangeLoginTypeListener == null) {
            return;
        }
        mViewBinding.tvLoginTips.performClick();
        if (index == 0) {
            mChangeLoginTypeListener.openUserAgreement();
        } else if (index == 1) {
            mChangeLoginTypeListener.openManagerAgreement();
        } else {
            mChangeLoginTypeListener.openPrivateAgreement();
        }
    }
}
