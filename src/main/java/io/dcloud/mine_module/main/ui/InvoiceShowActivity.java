/*
 * A routed invoice screen that only supplies a new presenter and an inflated binding to the base
 * activity. Everything it shows comes from its layout and the base class setup.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityInvoiceShowBinding;
import io.dcloud.mine_module.main.presenter.InvoiceShowPresenter;
import io.dcloud.mine_module.main.view.InvoiceShowInterfaceView;

@Route(path = "/mine/invoice/show")
public class InvoiceShowActivity extends BaseActivity<InvoiceShowInterfaceView, InvoiceShowPresenter, ActivityInvoiceShowBinding> implements InvoiceShowInterfaceView {
    @Override
    protected InvoiceShowPresenter getPresenter() {
        return new InvoiceShowPresenter();
    }

    @Override
    protected ActivityInvoiceShowBinding getViewBind() {
        return ActivityInvoiceShowBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
