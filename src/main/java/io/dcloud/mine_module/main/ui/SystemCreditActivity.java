/*
 * Screen routed at /mine/system/credit. It only hands BaseActivity its presenter and view binding,
 * and its onCreate adds nothing beyond the base setup.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivitySystemCreditBinding;
import io.dcloud.mine_module.main.presenter.SystemCreditPresenter;
import io.dcloud.mine_module.main.view.SystemCreditInterfaceView;

@Route(path = "/mine/system/credit")
public class SystemCreditActivity extends BaseActivity<SystemCreditInterfaceView, SystemCreditPresenter, ActivitySystemCreditBinding> implements SystemCreditInterfaceView {
    @Override
    protected SystemCreditPresenter getPresenter() {
        return new SystemCreditPresenter();
    }

    @Override
    protected ActivitySystemCreditBinding getViewBind() {
        // Inflates the system-credit binding that BaseActivity keeps as mViewBinding.
        return ActivitySystemCreditBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
