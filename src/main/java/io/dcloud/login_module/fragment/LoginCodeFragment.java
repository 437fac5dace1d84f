/*
 * Logs in with a phone number and an SMS code. The user requests a code, and the get-code tap asks
 * the presenter to send it; the presenter then calls startSendMsg, which starts a countdown on
 * that button. On submit, after checking that the agreement is accepted and both fields are
 * filled, the phone and code go to the presenter's codeLogin. Switching to password login, WeChat
 * login, back navigation, agreement pages and success are all passed to the host, but only when
 * the host implements ChangeLoginTypeListener.
 */
package io.dcloud.login_module.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.widget.CountDownTextTimer;
import io.dcloud.login_module.ainterface.ChangeLoginTypeListener;
import io.dcloud.login_module.databinding.FragmentCodeLoginBinding;
import io.dcloud.login_module.presenter.LoginPresenter;
import io.dcloud.login_module.view.LoginView;

public class LoginCodeFragment extends BaseFragment<LoginView, LoginPresenter, FragmentCodeLoginBinding> implements LoginView {




    /**
     * Assigned in onAttach only when the host implements the interface; it stays null otherwise,
     * so each call site checks it first.
     */
    private ChangeLoginTypeListener mChangeLoginTypeListener;
    /**
     * Built on the first startSendMsg and reused after that; onDestroyView cancels it and sets it
     * back to null.
     */
    private CountDownTextTimer mCountDownTextTimer;

    @Override
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    /**
     * An empty bundle is attached, so getArguments is non-null here, although nothing is stored in
     * it.
     */
    public static LoginCodeFragment newInstance() {

        Bundle bundle = new Bundle();
        LoginCodeFragment fragment = new LoginCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ChangeLoginTypeListener) {
            mChangeLoginTypeListener = (ChangeLoginTypeListener) context;
        }
    }


    @Override
    protected FragmentCodeLoginBinding getViewBind(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCodeLoginBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The left title button asks the host to go back; nothing happens if no listener was
        // attached.
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(view -> {
            if (null != mChangeLoginTypeListener) {
                mChangeLoginTypeListener.OnFragmentBack();
            }
        });


        // A non-empty stored value under "StartupPageActivity" starts the agreement box as
        // checked.
        if (!TextUtils.isEmpty(getSpString("StartupPageActivity"))){
            mViewBinding.tvLoginTips.setChecked(true);
        }

        mPresenter.getSpannableString(getContext(), mViewBinding.tvLoginTips);

        mViewBinding.tvLoginSubmit.setOnClickListener(view -> {

            // The first failed check, in the order agreement, phone, code, shows its message and
            // returns, so codeLogin only runs with both fields non-empty.
            if (!mViewBinding.tvLoginTips.isChecked()) {
                showMessage("请先同意协议");
                return;
            }

            String phone = mViewBinding.edtLoginPhone.getText().toString();
            String code = mViewBinding.edtLoginCode.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                showMessage("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }

            mPresenter.codeLogin(code, phone);

        });


        mViewBinding.tvPwdLogin.setOnClickListener(view -> {
            if (null != mChangeLoginTypeListener) {
                // Asks the host to replace this screen with a new password-login fragment each
                // time the link is tapped.
                mChangeLoginTypeListener.changeLoginFragment(LoginPwdFragment.newInstance());
            }
        });

        // Passes the trimmed phone with the fixed arguments 1, 1, 1; the bind screen uses 1, 4, 1
        // for this same call.
        mViewBinding.tvLoginGetCode.setOnClickListener(view -> mPresenter.sendMessage(1, 1, mViewBinding.edtLoginPhone.getText().toString().trim(), 1));

        // WeChat login is left entirely to the host; this fragment only forwards the tap.
        mViewBinding.ivWxLogin.setOnClickListener(view -> {
            if (null != mChangeLoginTypeListener) {
                mChangeLoginTypeListener.wxLogin();
            }
        });

    }

    @Override
    public void openByIndex(int index) {
        if (null == mChangeLoginTypeListener) {
            return;
        }

        // Triggers the tips view's own click handling before the selected agreement page is
        // requested.
        mViewBinding.tvLoginTips.performClick();

        // 0 selects the user agreement, 1 the manager agreement, and every other value the private
        // agreement.
        if (index == 0) {
            mChangeLoginTypeListener.openUserAgreement();
        } else if (index == 1) {
            mChangeLoginTypeListener.openManagerAgreement();
        } else {
            mChangeLoginTypeListener.openPrivateAgreement();
        }
    }

    @Override
    public void startSendMsg() {
        // 让按钮变色并计时
        mViewBinding.tvLoginGetCode.setEnabled(false);
        // Reusing one timer means that repeated sends restart the same countdown on the same
        // button.
        if (null == mCountDownTextTimer) {
            mCountDownTextTimer = new CountDownTextTimer(mViewBinding.tvLoginGetCode);
        }
        mCountDownTextTimer.start();
    }

    @Override
    public void loginSuccess(UserInfoBean bean) {
        if (null != mChangeLoginTypeListener) {
            mChangeLoginTypeListener.success(bean);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer holds the old button view, so it is cancelled and dropped; a recreated view
        // gets a fresh timer.
        if (null != mCountDownTextTimer) {
            mCountDownTextTimer.cancel();
            mCountDownTextTimer = null;
        }
    }
}
