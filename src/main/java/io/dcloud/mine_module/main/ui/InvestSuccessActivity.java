/*
 * Shows the investment success screen. The base activity gets its presenter and view binding from
 * the two factory methods, and onCreate then fills one description line with styled text.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;
import android.text.Html;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityInvestSuccessBinding;
import io.dcloud.mine_module.main.presenter.InvestSuccessPresenter;
import io.dcloud.mine_module.main.view.InvestSuccessInterfaceView;

@Route(path = "/mine/invest/invest_success_act")
public class InvestSuccessActivity extends BaseActivity<InvestSuccessInterfaceView, InvestSuccessPresenter, ActivityInvestSuccessBinding> implements InvestSuccessInterfaceView {
    /**
     * Supplies a new presenter to the base class each time it is asked, so no presenter state
     * carries over between instances.
     */
    @Override
    protected InvestSuccessPresenter getPresenter() {
        return new InvestSuccessPresenter();
    }

    @Override
    protected ActivityInvestSuccessBinding getViewBind() {
        return ActivityInvestSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Html.fromHtml turns the three font runs into one styled text, so the middle phrase shows
        // in a different colour from the text around it.
        mViewBinding.tvCanCheckOrderDesc.setText(Html.fromHtml(
                "<font color='#000000'>可在「</font>" +
                        "<font color='#0C5BE5'>猪灵豆账单</font>" +
                        "<font color='#000000'>」中查看交易详情</font>"
        ));
        mViewBinding.tvCanCheckOrderDesc.setOnClickListener(v -> {
        });
        mViewBinding.relCheckBalance.setOnClickListener(v -> {
        });
    }
}
