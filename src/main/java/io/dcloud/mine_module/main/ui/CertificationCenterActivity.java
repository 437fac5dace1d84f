/*
 * Certification center screen opened by its router path. It supplies a new
 * CertificationCenterPresenter and the inflated ActivityCertificationCenterBinding to BaseActivity
 * and adds nothing beyond the base setup.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityCertificationCenterBinding;
import io.dcloud.mine_module.main.presenter.CertificationCenterPresenter;
import io.dcloud.mine_module.main.view.CertificationCenterInterfaceView;

/**
 * 认证中心
 */
@Route(path = "/mine/certification/center")
public class CertificationCenterActivity extends BaseActivity<CertificationCenterInterfaceView, CertificationCenterPresenter, ActivityCertificationCenterBinding> implements CertificationCenterInterfaceView {

    @Override
    protected CertificationCenterPresenter getPresenter() {
        return new CertificationCenterPresenter();
    }

    /**
     * The binding is inflated without a parent, from this activity's layout inflater.
     */
    @Override
    protected ActivityCertificationCenterBinding getViewBind() {
        return ActivityCertificationCenterBinding.inflate(getLayoutInflater());
    }

    /**
     * onCreate only runs the base setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
