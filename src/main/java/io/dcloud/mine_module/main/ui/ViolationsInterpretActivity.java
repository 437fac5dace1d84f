/*
 * An activity shell reachable through the router path "/mine/violations/interpret". It hands its
 * presenter and view binding to BaseActivity and adds no screen logic, so whatever it shows comes
 * from the binding's layout and the base class.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityViolationsInterpretBinding;
import io.dcloud.mine_module.main.presenter.ViolationsInterpretPresenter;
import io.dcloud.mine_module.main.view.ViolationsInterpretInterfaceView;

/**
 * 违章意思调用
 */
@Route(path = "/mine/violations/interpret")
public class ViolationsInterpretActivity extends BaseActivity<ViolationsInterpretInterfaceView, ViolationsInterpretPresenter, ActivityViolationsInterpretBinding> implements ViolationsInterpretInterfaceView {
    @Override
    protected ViolationsInterpretPresenter getPresenter() {
        return new ViolationsInterpretPresenter();
    }

    @Override
    protected ActivityViolationsInterpretBinding getViewBind() {
        return ActivityViolationsInterpretBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only delegates; there are no listeners or data requests here.
        super.onCreate(savedInstanceState);
    }
}
