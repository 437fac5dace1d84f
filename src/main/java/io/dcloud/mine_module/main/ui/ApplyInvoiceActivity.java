/*
 * Screen for applying for an invoice, opened through the router path on the class. It only
 * supplies a fresh ApplyInvoicePresenter and an inflated ActivityApplyInvoiceBinding to
 * BaseActivity and adds no behaviour of its own.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityApplyInvoiceBinding;
import io.dcloud.mine_module.main.presenter.ApplyInvoicePresenter;
import io.dcloud.mine_module.main.view.ApplyInvoiceInterfaceView;

/**
 * 申请发票界面
 */
@Route(path = "/mine/invoice/apply")
public class ApplyInvoiceActivity extends BaseActivity<ApplyInvoiceInterfaceView, ApplyInvoicePresenter, ActivityApplyInvoiceBinding> implements ApplyInvoiceInterfaceView {

    /**
     * Each call builds a new presenter, typed through BaseActivity's generics to this view.
     */
    @Override
    protected ApplyInvoicePresenter getPresenter() {
        return new ApplyInvoicePresenter();
    }

    @Override
    protected ActivityApplyInvoiceBinding getViewBind() {
        return ActivityApplyInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
