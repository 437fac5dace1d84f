/*
 * Lets the user set a new login password, either by giving the old one or, when a verification
 * code was passed in, through the forgot-password path. newInstance packs changeType, phone and
 * code; onActivityCreated copies them into fields, falls back to the stored user phone and hides
 * the old-password row when a code is present. The submit handler validates input locally, then
 * calls updateLoginPwd or forgetPwd on the presenter. updateLoginPwdSuccess confirms with a dialog
 * that finishes the activity. The forget link hands changeType back to the host with null phone
 * and code.
 */
package io.dcloud.mine_module.main.ui.password.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.databinding.FragmentUpdateLoginPasswordBinding;
import io.dcloud.mine_module.main.ainterface.OnSelectChangePasswordListener;
import io.dcloud.mine_module.main.ui.password.presenter.PassWordPresenter;
import io.dcloud.mine_module.main.ui.password.view.PassWordView;

/**
 * @description: 修改登录密码
 */
public class UpdateLoginPasswordFragment extends BaseFragment<PassWordView, PassWordPresenter, FragmentUpdateLoginPasswordBinding> implements PassWordView {
    private OnSelectChangePasswordListener mChangePasswordListener;
    /**
     * A non-empty code hides the old-password row, skips the old-password check and routes submit
     * to forgetPwd instead of updateLoginPwd.
     */
    private String phone, code; //当code不为空时，就是忘记密码的操作
    /**
     * Used only when the forget link is tapped, where it is passed back unchanged to the host
     * listener.
     */
    private int changeType; //changeType 表明是什么类型的修改操作

    public static UpdateLoginPasswordFragment newInstance(int changeType, String phone, String code) {
        Bundle bundle = new Bundle();
        bundle.putInt("changeType", changeType);
        bundle.putString("code", code);
        bundle.putString("phone", phone);
        UpdateLoginPasswordFragment fragment = new UpdateLoginPasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PassWordPresenter getPresenter() {
        return new PassWordPresenter();
    }

    @Override
    protected FragmentUpdateLoginPasswordBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentUpdateLoginPasswordBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() == null) {
            return;
        }
        changeType = getArguments().getInt("changeType");
        phone = getArguments().getString("phone");

        // If both the argument and the stored phone are empty, tvPhone stays blank and submit
        // sends an empty phone, since the handler never checks it.
        if (TextUtils.isEmpty(phone)) {
            phone = MMKVTools.getInstance().getUserPhone();
        }
        mViewBinding.tvPhone.setText(phone);
        code = getArguments().getString("code");
        if (!TextUtils.isEmpty(code)) {
            //code不为空，是忘记密码需要用到
            mViewBinding.layoldpwd.setVisibility(View.GONE);
        }

        listener();

        View.OnClickListener onClickListener = v -> {
            String oldpwd = mViewBinding.edtOldPwd.getText().toString();
            String pwd1 = mViewBinding.edtNewPwd1.getText().toString();
            String pwd2 = mViewBinding.edtNewPwd2.getText().toString();
            // The old password is required only outside the forgot-password path; with a code, an
            // empty old field is fine.
            if (TextUtils.isEmpty(code) && TextUtils.isEmpty(oldpwd)) {
                showMessage("请输入原密码");
                return;
            }

            if (TextUtils.isEmpty(pwd1)) {
                showMessage("请输入新密码");
                return;
            }

            // The length test uses the trimmed value, but the untrimmed one is sent. For example,
            // "12345 " has six characters but trims to five, so it is rejected.
            if (pwd1.trim().length() < 6) {
                showMessage("密码最少输入6位数");
                return;
            }

            // The exact comparison also covers pwd2's emptiness and length, because a matching
            // pwd2 must equal pwd1.
            if (!TextUtils.equals(pwd1, pwd2)) {
                showMessage("2次输入密码不一致");
                return;
            }

            if (TextUtils.isEmpty(code)) {
                //不是忘记密码操作，修改登录密码
                mPresenter.updateLoginPwd(oldpwd, pwd1, pwd2, mViewBinding.tvPhone.getText().toString().trim());
            } else {
                // 是忘记密码的操作
                mPresenter.forgetPwd(code, pwd1, pwd2, mViewBinding.tvPhone.getText().toString().trim());
            }


        };
        mViewBinding.submitLoginPwd.setOnClickListener(onClickListener);

    }

    /**
     * 修改登录密码成功调用方法
     */
    @Override
    public void updateLoginPwdSuccess() {
        // The dialog is shown through the child fragment manager, and its single action closes the
        // whole host activity, not just this fragment.
        SingleActionTitleDialog.newInstance("提示", "登录密码修改成功").setSingleActionListener(() -> {
            getActivity().finish();
        }).show(getChildFragmentManager(), "");
    }

    private void listener() {
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> {
            if (mChangePasswordListener != null) {
                mChangePasswordListener.onFragmentBack();
            }
        });

        // Sends null phone and code, so the host receives only changeType.
        mViewBinding.tvForgetPwd.setOnClickListener(v -> {
            if (mChangePasswordListener != null) {
                mChangePasswordListener.onSelectChangePasswordType(changeType, null, null);
            }
        });
        // Only the two new-password fields get a show/hide toggle: checked shows plain text and
        // unchecked masks it again.
        mViewBinding.cbkPwd1.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {  // 选中换成明文
                mViewBinding.edtNewPwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mViewBinding.edtNewPwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
        mViewBinding.cbkPwd2.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {  // 选中换成明文
                mViewBinding.edtNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mViewBinding.edtNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectChangePasswordListener) {
            mChangePasswordListener = (OnSelectChangePasswordListener) context;
        }
    }
}
