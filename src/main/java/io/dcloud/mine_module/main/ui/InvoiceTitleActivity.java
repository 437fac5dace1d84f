/*
 * A routed invoice title screen that only provides a new presenter and an inflated binding to the
 * base activity. Its onCreate adds no behaviour of its own.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityInvoiceTitleBinding;
import io.dcloud.mine_module.main.presenter.InvoiceTitlePresenter;
import io.dcloud.mine_module.main.view.InvoiceTitleInterfaceView;

@Route(path = "/mine/invoice/title")
public class InvoiceTitleActivity extends BaseActivity<InvoiceTitleInterfaceView, InvoiceTitlePresenter, ActivityInvoiceTitleBinding> implements InvoiceTitleInterfaceView {
    @Override
    protected InvoiceTitlePresenter getPresenter() {
        return new InvoiceTitlePresenter();
    }

    @Override
    protected ActivityInvoiceTitleBinding getViewBind() {
        return ActivityInvoiceTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
