/*
 * Binds a phone number to an account identified by a union id, showing that account's avatar from
 * the fragment arguments. The user requests an SMS code and then submits phone, code and union id
 * to the presenter's wxBinx. The presenter receives this fragment as its LoginView and calls back
 * startSendMsg, openByIndex and loginSuccess. If the host activity implements
 * ChangeLoginTypeListener, those callbacks pass back navigation, agreement pages and the logged-in
 * user to it.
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
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.widget.CountDownTextTimer;
import io.dcloud.login_module.ainterface.ChangeLoginTypeListener;
import io.dcloud.login_module.databinding.FragmentBindWxBinding;
import io.dcloud.login_module.presenter.LoginPresenter;
import io.dcloud.login_module.view.LoginView;

public class LoginBindWxFragment extends BaseFragment<LoginView, LoginPresenter, FragmentBindWxBinding> implements LoginView {


    /**
     * Set only in onAttach when the host implements the listener and otherwise left null, which is
     * why every use is null-checked.
     */
    private ChangeLoginTypeListener mChangeLoginTypeListener;
    /**
     * Created lazily on the first startSendMsg and reused for later sends; onDestroyView cancels
     * and clears it.
     */
    private CountDownTextTimer mCountDownTextTimer;

    /**
     * Stores the union id under "unionid" and the avatar URL under "headUrl"; onActivityCreated
     * reads them back by these exact keys.
     */
    public static LoginBindWxFragment newInstance(String unionId, String headUrl) {

        Bundle bundle = new Bundle();
        bundle.putString("unionid", unionId);
        bundle.putString("headUrl", headUrl);
        LoginBindWxFragment fragment = new LoginBindWxFragment();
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
    protected LoginPresenter getPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected FragmentBindWxBinding getViewBind(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentBindWxBinding.inflate(inflater, container, false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments the method returns before any listener is wired, so the screen shows
        // but none of its buttons respond.
        if (getArguments() == null) {
            return;
        }

        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(view -> {
            if (null != mChangeLoginTypeListener) {
                mChangeLoginTypeListener.OnFragmentBack();
            }
        });

        String headUrl = getArguments().getString("headUrl");
        String unionId = getArguments().getString("unionid");

        GlideUtil.getInstance().loadCircular(mViewBinding.ivWxHead, headUrl);

        // A non-empty stored value under "StartupPageActivity" pre-checks the agreement box;
        // otherwise the user has to tick it before submitting.
        if (!TextUtils.isEmpty(getSpString("StartupPageActivity"))){
            mViewBinding.tvLoginTips.setChecked(true);
        }
        mPresenter.getSpannableString(getContext(), mViewBinding.tvLoginTips);
        // Sends the trimmed phone with the fixed arguments 1, 4, 1; the code-login screen makes
        // the same call with 1, 1, 1.
        mViewBinding.tvLoginGetCode.setOnClickListener(view -> mPresenter.sendMessage(1, 4, mViewBinding.edtLoginPhone.getText().toString().trim(), 1));


        mViewBinding.tvLoginSubmit.setOnClickListener(view -> {

            // The checks run in the order agreement, phone, code, and the first one that fails
            // shows its message and stops, so wxBinx only ever gets a non-empty phone and code.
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

            // The union id comes from the arguments captured above, so it cannot change after the
            // view is set up.
            mPresenter.wxBinx(code, phone, unionId);

        });

    }

    @Override
    public void startSendMsg() {
        // The button is disabled before the countdown starts, and the timer is built around this
        // same button view.
        mViewBinding.tvLoginGetCode.setEnabled(false);
        if (null == mCountDownTextTimer) {
            mCountDownTextTimer = new CountDownTextTimer(mViewBinding.tvLoginGetCode);
        }
        mCountDownTextTimer.start();
    }


    @Override
    public void openByIndex(int index) {
        if (null == mChangeLoginTypeListener) {
            return;
        }

        // Simulates a tap on the tips view so that its own click handling runs before the chosen
        // agreement opens.
        mViewBinding.tvLoginTips.performClick();

        // Index 0 opens the user agreement and 1 the manager agreement; any other value, including
        // a negative one, opens the private agreement.
        if (index == 0) {
            mChangeLoginTypeListener.openUserAgreement();
        } else if (index == 1) {
            mChangeLoginTypeListener.openManagerAgreement();
        } else {
            mChangeLoginTypeListener.openPrivateAgreement();
        }
    }

    @Override
    public void loginSuccess(UserInfoBean bean) {
        // The user is forwarded to the host; if there is no listener, the result is dropped.
        if (null != mChangeLoginTypeListener) {
            mChangeLoginTypeListener.success(bean);
        }
    }


    @Override
    public void onDestroyView() {
        // The timer is bound to this view's button. Cancelling it stops updates to a destroyed
        // view, and nulling it makes a recreated view build a new timer on its new button.
        super.onDestroyView();
        if (null != mCountDownTextTimer) {
            mCountDownTextTimer.cancel();
            mCountDownTextTimer = null;
        }
    }
}
