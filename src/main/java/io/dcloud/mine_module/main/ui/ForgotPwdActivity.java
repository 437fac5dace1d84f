/*
 * Screen routed at "/mine/setting/forgot_pwd" that only supplies its MVP parts. getPresenter
 * returns a ForgotPwdPresenter, getViewBind inflates its layout binding, and onCreate defers
 * entirely to BaseActivity.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityForgotPwdBinding;
import io.dcloud.mine_module.main.presenter.ForgotPwdPresenter;
import io.dcloud.mine_module.main.view.ForgotPwdInterfaceView;

/**
 * @Description 描述： 忘记密码
 */
@Route(path = "/mine/setting/forgot_pwd")
public class ForgotPwdActivity extends BaseActivity<ForgotPwdInterfaceView, ForgotPwdPresenter, ActivityForgotPwdBinding> implements ForgotPwdInterfaceView {

    @Override
    protected ForgotPwdPresenter getPresenter() {
        return new ForgotPwdPresenter();
    }

    @Override
    protected ActivityForgotPwdBinding getViewBind() {
        return ActivityForgotPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
