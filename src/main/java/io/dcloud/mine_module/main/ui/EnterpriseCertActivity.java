/*
 * Screen routed at "/mine/enterprise/cert" that only wires the MVP base class. The two factory
 * overrides give BaseActivity an EnterpriseCertPresenter and the inflated view binding, and
 * onCreate adds nothing beyond the superclass setup.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityEnterpriseCertBinding;
import io.dcloud.mine_module.main.presenter.EnterpriseCertPresenter;
import io.dcloud.mine_module.main.view.EnterpriseCertInterfaceView;

/**
 * @Description 描述：企业认证
 */
@Route(path = "/mine/enterprise/cert")
public class EnterpriseCertActivity extends BaseActivity<EnterpriseCertInterfaceView, EnterpriseCertPresenter, ActivityEnterpriseCertBinding> implements EnterpriseCertInterfaceView {

    /**
     * A new presenter instance is created on each call.
     */
    @Override
    protected EnterpriseCertPresenter getPresenter() {
        return new EnterpriseCertPresenter();
    }

    @Override
    protected ActivityEnterpriseCertBinding getViewBind() {
        return ActivityEnterpriseCertBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
