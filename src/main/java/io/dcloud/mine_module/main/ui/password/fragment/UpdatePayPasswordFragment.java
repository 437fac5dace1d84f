/*
 * Collects a new payment password twice from two password-input widgets and submits it with the
 * verification code taken from the arguments. Back and submit listeners are attached in
 * onActivityCreated, and the host listener is captured in onAttach. On success, the
 * updatePayPwdSuccess callback records a flag in MMKV and closes the activity.
 */
package io.dcloud.mine_module.main.ui.password.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.databinding.FragmentInputPayPasswordBinding;
import io.dcloud.mine_module.main.ainterface.OnSelectChangePasswordListener;
import io.dcloud.mine_module.main.ui.password.presenter.PassWordPresenter;
import io.dcloud.mine_module.main.ui.password.view.PassWordView;

/**
 * @description：修改支付密码
 */
public class UpdatePayPasswordFragment extends BaseFragment<PassWordView, PassWordPresenter, FragmentInputPayPasswordBinding> implements PassWordView {
    private OnSelectChangePasswordListener mChangePasswordListener;
    private static final String TAG = "UpdatePayPasswordFragme";

    /**
     * The code is the only argument; onActivityCreated reads it once and the submit lambda
     * captures it.
     */
    public static UpdatePayPasswordFragment newInstance(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        UpdatePayPasswordFragment fragment = new UpdatePayPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PassWordPresenter getPresenter() {
        return new PassWordPresenter();
    }

    @Override
    protected FragmentInputPayPasswordBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentInputPayPasswordBinding.inflate(inflater, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, neither the back nor the submit listener is attached.
        if (getArguments() == null) {
            return;
        }
        // 验证码
        String code = getArguments().getString("code");
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (mChangePasswordListener != null) {
                mChangePasswordListener.onFragmentBack();
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(v -> {
            String pwd1 = mViewBinding.pwd1.getInputPwd();
            String pwd2 = mViewBinding.pwd2.getInputPwd();
            if (TextUtils.isEmpty(pwd1)) {
                showMessage("请输入支付密码");
                return;
            }
            if (TextUtils.isEmpty(pwd2)) {
                showMessage("请输入确认支付密码");
                return;
            }

            // Entries shorter than six characters are treated as incomplete. For example, four
            // digits in either box show the "incomplete" message even when both match.
            if (pwd1.length() < 6 || pwd2.length() < 6) {
                showMessage("请输入完整的支付密码");
                return;
            }

            if (!TextUtils.equals(pwd1, pwd2)) {
                showMessage("2次输入支付密码不一致");
                return;
            }


            mPresenter.updPayPwd(code,pwd1, pwd2);
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectChangePasswordListener) {
            mChangePasswordListener = (OnSelectChangePasswordListener) context;
        }
    }

    @Override
    public void updatePayPwdSuccess() {
        // The flag is written before finish so that anything reading IS_PAY_PWD_FLAG after this
        // screen sees true.
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG",true);
        getActivity().finish();
    }
}
