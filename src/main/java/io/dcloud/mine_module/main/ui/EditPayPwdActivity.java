/*
 * Screen behind the edit_pay_pwd router path under settings. It gives BaseActivity a new
 * EditPayPwdPresenter and an inflated ActivityEditPayPwdBinding and does nothing more.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityEditPayPwdBinding;
import io.dcloud.mine_module.main.presenter.EditPayPwdPresenter;
import io.dcloud.mine_module.main.view.EditPayPwdInterfaceView;

@Route(path = "/mine/setting/edit_pay_pwd")
public class EditPayPwdActivity extends BaseActivity<EditPayPwdInterfaceView, EditPayPwdPresenter, ActivityEditPayPwdBinding> implements EditPayPwdInterfaceView{

    /**
     * Each call returns a fresh EditPayPwdPresenter typed to this view.
     */
    @Override
    protected EditPayPwdPresenter getPresenter() {
        return new EditPayPwdPresenter();
    }

    @Override
    protected ActivityEditPayPwdBinding getViewBind() {
        return ActivityEditPayPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
