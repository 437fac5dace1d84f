/*
 * Screen routed at /mine/setting/setting_login. It only supplies its presenter and view binding to
 * BaseActivity, and its onCreate adds nothing beyond the base setup.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivitySettingLoginBinding;
import io.dcloud.mine_module.main.presenter.SettingLoginPresenter;
import io.dcloud.mine_module.main.view.SettingLoginInterfaceView;

@Route(path = "/mine/setting/setting_login")
public class SettingLoginActivity extends BaseActivity<SettingLoginInterfaceView, SettingLoginPresenter, ActivitySettingLoginBinding> implements SettingLoginInterfaceView {
    @Override
    protected SettingLoginPresenter getPresenter() {
        return new SettingLoginPresenter();
    }

    @Override
    protected ActivitySettingLoginBinding getViewBind() {
        // Inflates the generated binding for the setting-login layout, which BaseActivity exposes
        // as mViewBinding.
        return ActivitySettingLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
