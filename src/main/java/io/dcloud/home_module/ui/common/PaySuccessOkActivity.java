/*
 * Payment-success screen whose one action is a button that opens the order detail route and then
 * closes this screen. It forwards orderType and orderNo as they are from the intent that started
 * it, so that intent must carry them for the detail page to find the order.
 */
package io.dcloud.home_module.ui.common;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.home_module.databinding.ActivityPaySuccessOkBinding;
import io.dcloud.home_module.presenter.PaySuccessOkPresenter;
import io.dcloud.home_module.view.PaySuccessOkView;

/**
 * 描述：支付成功，确认支付内容
 **/
@Route(path = "/pay_test/success")
public class PaySuccessOkActivity extends BaseActivity<PaySuccessOkView, PaySuccessOkPresenter, ActivityPaySuccessOkBinding> implements PaySuccessOkView {

    @Override
    protected PaySuccessOkPresenter getPresenter() {
        return new PaySuccessOkPresenter();
    }

    @Override
    protected ActivityPaySuccessOkBinding getViewBind() {
        return ActivityPaySuccessOkBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinding.btnOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing orderType is sent as -1 and a missing orderNo as null.
                ARouter.getInstance()
                        .build("/mine/order/detection_document_detail")
                        .withInt("orderType", getIntent().getIntExtra("orderType", -1))
                        .withString("orderNo", getIntent().getStringExtra("orderNo"))
                        .navigation();
                // Finishing here removes this screen, so going back from the order detail skips
                // it.
                finish();
            }
        });
    }
}
