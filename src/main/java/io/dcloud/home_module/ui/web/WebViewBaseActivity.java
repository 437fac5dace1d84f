/*
 * Base activity for H5 pages that use DevicePresenter to buy a seller's phone number. It inflates
 * the shared web view layout and reacts to the presenter's results for that purchase.
 */
package io.dcloud.home_module.ui.web;

import android.os.Bundle;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.databinding.ActivityWebViewBinding;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney;
import io.dcloud.home_module.presenter.DevicePresenter;
import io.dcloud.home_module.view.DeviceView;

/**
 * webView加载H5界面
 */
public class WebViewBaseActivity extends BaseActivity<DeviceView, DevicePresenter, ActivityWebViewBinding> implements DeviceView {
    @Override
    protected DevicePresenter getPresenter() {
        return new DevicePresenter();
    }

    @Override
    protected ActivityWebViewBinding getViewBind() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void callPhoneUserInfo(GoodsPublishPhoneInfo info, int payType) {
        //微信支付购买手机号完成，返回手机号
        if (null == info) return;
        // A payType of -1 shows PaySuccessCallDialog with the fetched info under fragment tag
        // "11". Any other value asks the presenter to open a chat with the returned user id,
        // nickname and avatar.
        if (payType == -1) {
            PaySuccessCallDialog.newInstance(info)
                    .show(getSupportFragmentManager(), "11");
        } else {
            mPresenter.jumpIm(info.getUserId(), info.getUserNick(), info.getUserHead());
        }
    }

    @Override
    public void resultBuyPhoneMoney(String userId, int isVip, GoodsPublishPhoneMoney money, int payType) {
        // Forwards the price entry's id, with this activity as context.
        mPresenter.payUserPhone(this, isVip, userId, money.getId(), payType);
    }
}
