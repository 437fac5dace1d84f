/*
 * A fragment shell that hands ViolationsPresenter and FragmentViolationsBinding to BaseFragment
 * and adds no behaviour of its own beyond what the base class does.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.mine_module.databinding.FragmentViolationsBinding;
import io.dcloud.mine_module.main.presenter.ViolationsPresenter;
import io.dcloud.mine_module.main.view.ViolationsInterfaceView;

public class ViolationsFragment extends BaseFragment<ViolationsInterfaceView, ViolationsPresenter, FragmentViolationsBinding> implements ViolationsInterfaceView {
    @Override
    protected ViolationsPresenter getPresenter() {
        return new ViolationsPresenter();
    }

    @Override
    protected FragmentViolationsBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentViolationsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base class; no extra setup happens here.
        super.onCreate(savedInstanceState);
    }

}
