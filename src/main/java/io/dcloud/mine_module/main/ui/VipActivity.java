/*
 * The VIP membership page. It fills the user header from cached user info, or asks the presenter
 * for it, and always asks the presenter for the membership price. The results arrive through
 * resultUserInfo and resultOpenVipPrice, which store the price id, the display price and the
 * formatted balance. The open button forwards these three values to "/mine/vip/open" for a result.
 * onActivityResult then either closes this page or requests fresh user info, depending on the
 * returned "flag". A web view shows the VIP info page from UrlBase.H5_VIP_INFO.
 */
package io.dcloud.mine_module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.business.BusinessUtils;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityVipBinding;
import io.dcloud.mine_module.main.presenter.VipPresenter;
import io.dcloud.mine_module.main.view.VipInterfaceView;

/**
 * VIP 开通界面
 */
@Route(path = "/vip/main")
public class VipActivity extends BaseActivity<VipInterfaceView, VipPresenter, ActivityVipBinding> implements VipInterfaceView {

    /**
     * -1 means no price has arrived yet; resultOpenVipPrice replaces it with the price's id.
     */
    private int openVipPriceId = -1;
    /**
     * Stays empty until resultOpenVipPrice runs, and while it is empty the open button does
     * nothing.
     */
    private String openVipPrice = "";
    /**
     * Takes the value of getFormatMoney from user info and forwards it to the purchase screen; it
     * is empty until user info arrives.
     */
    private String systemBean = "";
    /**
     * Request code 11, passed to the router navigation and matched again in onActivityResult.
     */
    private int REQUEST_CODE = 11;

    @Override
    protected VipPresenter getPresenter() {
        return new VipPresenter();
    }

    @Override
    protected ActivityVipBinding getViewBind() {
        ActivityVipBinding vipBinding = ActivityVipBinding.inflate(getLayoutInflater());
        return vipBinding;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStatusBarColor(this, R.color.colore60C5BE5);

        // Cached user info fills the header at once; a network request is made only when nothing
        // is cached.
        UserInfoBean userInfoBean = MMKVTools.getInstance().getUserInfo();
        if (userInfoBean == null) {
            mPresenter.getUserInfo();
        } else {
            resultUserInfo(userInfoBean);
        }

        // The price is requested every time the page is created, whether or not user info was
        // cached.
        mPresenter.getOpenVipPrice();

        mViewBinding.actionLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.actionLeftBackTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.rlBtnOpenMem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that comes before the price result arrives is ignored.
                if (TextUtils.isEmpty(openVipPrice)) {
                    //不在跳转到选择页面 ---
                    return;
                }
                // Navigating with this activity and REQUEST_CODE sends the purchase screen's
                // result back to onActivityResult.
                ARouter.getInstance().build("/mine/vip/open")
                        .withInt("priceId", openVipPriceId)
                        .withString("price", openVipPrice)
                        .withString("systemBean", systemBean)
                        .navigation(VipActivity.this, REQUEST_CODE);
            }
        });

        mViewBinding.webView.loadUrl(UrlBase.H5_VIP_INFO);

    }

    @Override
    public void resultUserInfo(UserInfoBean userInfo) {
        // This method can run more than once, from the cache and again after a refresh, and it
        // rewrites every field each time.
        GlideUtil.getInstance().loadCircular(mViewBinding.userImage, userInfo.getUserHead());
        systemBean = userInfo.getFormatMoney();
        mViewBinding.tvNCAPhone.setText(BusinessUtils.getLastName(userInfo.isPersonalAuth(), userInfo.getUserName(), userInfo.getUserNick()) + "  " +
                StringUtil.changPhoneNumber(userInfo.getUserPhone()));
        // VIP users see renewal text and their expiry date; other users see open-membership text.
        if (userInfo.userIsVip()) {
            //已经开通
            mViewBinding.tvVipTips.setText("您可享受VIP8大特权权益");
            mViewBinding.tvBtnText.setText("立即续费");
            mViewBinding.tvMemState.setText(getString(R.string.string_vip_date, userInfo.getVipExpire()));
        } else {
            //未开通
            mViewBinding.tvVipTips.setText("开通即可享受8大特权权益");
            mViewBinding.tvBtnText.setText("立即开通");
            mViewBinding.tvMemState.setText("会员未开通");
        }
    }

    @Override
    public void resultOpenVipPrice(PriceBean priceBean) {
        openVipPriceId = priceBean.getId();
        // The converted display string is both shown and sent on as "price".
        openVipPrice = StringUtil.getShowBean(priceBean.getPrice());
        mViewBinding.tvPrice.setText(openVipPrice);
    }

    private void setWindowStatusBarColor(Activity activity, int colorResId) {
        try {
            // The status bar colour can only be set from Lollipop on, and it needs
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to take effect. Any exception is printed and the
            // page carries on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the page as it is.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (REQUEST_CODE == requestCode) {
            // Returns from VipOpenSuccessActivity via VipOpenActivity. flag true (bill list or
            // open shop) closes this page, while flag false (plain exit) requests fresh user info
            // so the membership state is redrawn.
            boolean flag = data.getBooleanExtra("flag", false);
            if (flag) {
                finish();
            } else {
                mPresenter.getUserInfo();
            }
        }
    }
}
