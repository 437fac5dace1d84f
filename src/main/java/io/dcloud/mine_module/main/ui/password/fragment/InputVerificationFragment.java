/*
 * Collects an SMS verification code before a password change and hands the result to the host
 * activity. newInstance stores changeType in the arguments, and onActivityCreated reads it to pick
 * the tip text, the sendMessage arguments and whether checkPayCode or checkPwdCode verifies the
 * code. The phone field is filled in and locked when a stored user phone exists; otherwise the
 * user types it. The startSendMsg view callback starts a countdown on the get-code button. The
 * checkCodeResult callback passes type, phone and code to the listener captured in onAttach.
 */
package io.dcloud.mine_module.main.ui.password.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.CountDownTextTimer;
import io.dcloud.mine_module.databinding.FragmentInputVerificatBinding;
import io.dcloud.mine_module.main.ainterface.OnSelectChangePasswordListener;
import io.dcloud.mine_module.main.ui.password.presenter.PassWordPresenter;
import io.dcloud.mine_module.main.ui.password.view.PassWordView;

/**
 * 填写验证码， 可用于修改支付密码、登录密码和修改密码
 * 输入验证码之后传回修改类型所对应的页面
 */
public class InputVerificationFragment extends BaseFragment<PassWordView, PassWordPresenter, FragmentInputVerificatBinding> implements PassWordView {
    /**
     * Set in onAttach only when the host context implements the interface; otherwise it stays
     * null, and back and result events are dropped.
     */
    private OnSelectChangePasswordListener mOnSelectChangePasswordListener;
    private CountDownTextTimer mCountDownTextTimer;

    /**
     * changeType decides the branch in onActivityCreated. For example, 3 gives the pay tip,
     * sendMessage(1, 3, ...) and checkPayCode. 1 or 2 gives the login tip with sendMessage(1, 2,
     * ...) and checkPwdCode. Any other value, such as 4, shows the pay tip but still uses the
     * login send and check calls.
     */
    public static InputVerificationFragment newInstance(int changeType) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", changeType);
        InputVerificationFragment fragment = new InputVerificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PassWordPresenter getPresenter() {
        return new PassWordPresenter();
    }

    @Override
    protected FragmentInputVerificatBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentInputVerificatBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no arguments, none of the click listeners below are attached, including the title
        // back button, so the screen shows but does nothing.
        if (getArguments() == null) {
            return;
        }
        int changeType = getArguments().getInt("changeType");
        if (changeType == 1 || changeType == 2) {
            mViewBinding.tvUpdatePwdTips.setText("您正在修改猪灵网登录密码，请获取验证码验证身份");
        } else {
            mViewBinding.tvUpdatePwdTips.setText("您正在修改猪灵豆支付密码，请获取验证码验证身份");
        }
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (mOnSelectChangePasswordListener != null) {
                mOnSelectChangePasswordListener.onFragmentBack();
            }
        });
        // The focus flags decide who supplies the number: an empty stored phone leaves the field
        // editable, and a stored one locks it and moves focus to the code field.
        String phone = MMKVTools.getInstance().getUserPhone();
        if (TextUtils.isEmpty(phone)) {
            mViewBinding.tvPhone.setFocusable(true ); // 可编辑
            mViewBinding.tvPhone.setFocusableInTouchMode(true);
        } else {
            mViewBinding.tvPhone.setText(phone);
            // tvPhone处于不可编辑状态
            mViewBinding.tvPhone.setFocusable(false ); // 不可编辑
            mViewBinding.tvPhone.setFocusableInTouchMode(false);
            mViewBinding.edtCode.setFocusable(true ); // 编辑状态
            mViewBinding.edtCode.setFocusableInTouchMode(true);
        }
        mViewBinding.tvGetCode.setOnClickListener(v -> {
            // Reads the field at click time, so a number the user typed is used when none was
            // stored.
            String phoneEdt = mViewBinding.tvPhone.getText().toString();
            if (TextUtils.isEmpty(phoneEdt)) {
                showMessage("请输入手机号码");
                return;
            }
            if (changeType == 3) {
                mPresenter.sendMessage(1, 3, phoneEdt);
            } else {
                mPresenter.sendMessage(1, 2, phoneEdt);
            }
        });
        mViewBinding.tvNext.setOnClickListener(v -> {
            String phoneEdt = mViewBinding.tvPhone.getText().toString();
            String codeEdt = mViewBinding.edtCode.getText().toString();
            if (TextUtils.isEmpty(phoneEdt)) {
                showMessage("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(codeEdt)) {
                showMessage("请输入验证码");
                return;
            }
            // The pay-code check sends only the code, while the login-code check also sends the
            // phone as typed, without trimming.
            if (changeType == 3) {
                mPresenter.checkPayCode(codeEdt, changeType);
            } else {
                mPresenter.checkPwdCode(codeEdt, phoneEdt, changeType);
            }

        });
    }

    @Override
    public void startSendMsg() {
        // Disabled before the countdown starts, so repeated taps don't request more codes while it
        // runs.
        mViewBinding.tvGetCode.setEnabled(false);
        // The timer is built once per view and restarted on later sends; onDestroyView drops it,
        // so a view shown again after Back gets its own.
        if (mCountDownTextTimer == null) {
            mCountDownTextTimer = new CountDownTextTimer(mViewBinding.tvGetCode);
        }
        mCountDownTextTimer.start();
    }

    @Override
    public void checkCodeResult(int changeType) {
        // Phone and code are trimmed here, although the check request sent them untrimmed.
        if (mOnSelectChangePasswordListener != null) {
            mOnSelectChangePasswordListener.onSelectChangePasswordType(changeType, mViewBinding.tvPhone.getText().toString().trim(), mViewBinding.edtCode.getText().toString().trim());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectChangePasswordListener) {
            mOnSelectChangePasswordListener = (OnSelectChangePasswordListener) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops the countdown from writing to tvGetCode after its view is destroyed.
        if (null != mCountDownTextTimer) {
            mCountDownTextTimer.cancel();
            mCountDownTextTimer = null;
        }
    }

}
