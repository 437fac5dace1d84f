/*
 * The VIP purchase screen. It requests the discounted price, and when that arrives it shows the
 * price and installs SelectPaymentFragment. On submit, if the stored IS_FIRST_CHARGE flag is set,
 * FirstGetPhoneDialog is shown instead. Otherwise openVip builds the order arguments and the
 * presenter creates the order. resultOrderInfo opens a password dialog whose callback runs pay,
 * which charges through EasyPayServiceProvide found by router path. On success it opens
 * VipOpenSuccessActivity with request code 11 and forwards its result unchanged to the caller.
 */
package io.dcloud.mine_module.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.entity.GoodDiscountBean;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.fragment.SelectPaymentFragment;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityVipOpenBinding;
import io.dcloud.mine_module.main.entity.VipOrderInfo;
import io.dcloud.mine_module.main.presenter.VipOpenPresenter;
import io.dcloud.mine_module.main.view.VipOpenInterfaceView;

import org.greenrobot.eventbus.EventBus;

/**
 * VIP 购买界面 -- 首次充值时先弹出绑定手机号对话框
 */
@Route(path = "/mine/vip/open")
public class VipOpenActivity extends BaseActivity<VipOpenInterfaceView, VipOpenPresenter, ActivityVipOpenBinding> implements VipOpenInterfaceView {

    private static final String TAG = "VipOpenActivity";
    /**
     * Null until the price result arrives, and openVip returns early while it is null.
     */
    private SelectPaymentFragment mFragment;
    private PassWordPayDialog wordPayDialog;
    /**
     * Created once in onCreate and reused on every submit, with put overwriting keys from the
     * previous submit.
     */
    private ArrayMap<String, Object> argument;
    /**
     * Null until resultVipPrice runs; it is shown on screen and sent as "orderAmount".
     */
    private String openVipPrice;

    @Override
    protected VipOpenPresenter getPresenter() {
        return new VipOpenPresenter();
    }

    @Override
    protected ActivityVipOpenBinding getViewBind() {
        return ActivityVipOpenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        argument = new ArrayMap<>();
        mPresenter.getSimpleGoodStoreInfo();
        //点击确认支付
        mViewBinding.tvPaySubmit.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View v) {
                // When the stored flag is true, this tap only shows the phone dialog and no order
                // is created.
                boolean isFirstCharge = MMKVTools.getInstance().getBoolean("IS_FIRST_CHARGE");
                if (isFirstCharge) {
                    FirstGetPhoneDialog.newInstance().show(getSupportFragmentManager(), FirstGetPhoneDialog.class.getSimpleName());
                } else {
                    openVip();
                }
            }
        });
    }

    public void initSelectPayTypeFragment(String goodPrice) {
        // Each price result replaces any earlier fragment in mContent. commitAllowingStateLoss
        // lets the commit go through even if it happens after the activity's state was saved.
        mFragment = SelectPaymentFragment.newInstance("OPEN_VIP", goodPrice);
        getSupportFragmentManager().beginTransaction().replace(R.id.mContent, mFragment).commitAllowingStateLoss();
    }

    private void openVip() {
        if (TextUtils.isEmpty(openVipPrice)) {
            //不在跳转到选择页面 ---
            return;
        }
        if (mFragment == null) {
            return;
        }
        // Payment keys are added only when a payment method is selected, but orderAmount is always
        // put.
        PaymentBean paymentBean = mFragment.getSelectPaymentBean();
        if (paymentBean != null) {
            argument.put("payConfigId", paymentBean.getPayConfigId());
            argument.put("payType", paymentBean.getPayType());
            argument.put("receiveMerchant", paymentBean.getReceiveMerchant());
        }
        argument.put("orderAmount", openVipPrice);
        mPresenter.openVip(argument);
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        // Only delegates to the base error handling.
        super.showError(apiResponse);
    }

    @Override
    public void resultVipPrice(GoodDiscountBean goodDiscountBean) {
        openVipPrice = goodDiscountBean.getPayMoney();
        // Shows the price followed by the unit string, then builds the payment picker with the
        // same price.
        mViewBinding.price.setText(openVipPrice + mContext.getString(R.string.system_bean_unit));
        initSelectPayTypeFragment(openVipPrice);
    }

    @Override
    public void resultOrderInfo(VipOrderInfo vipOrderInfo) {
        // The dialog shows the order's pay amount, and its callback passes the entered password to
        // pay for this order.
        wordPayDialog = PassWordPayDialog.newInstance(vipOrderInfo.getPayAmount());
        wordPayDialog.setCallBackPassWordListener(s -> {
            pay(vipOrderInfo, s);
        });
        wordPayDialog.show(getSupportFragmentManager(), PassWordPayDialog.class.getSimpleName());
    }

    private void pay(VipOrderInfo vipOrderInfo, String passWord) {
        // The payment provider is looked up through the router on every pay call.
        EasyPayServiceProvide provide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        HttpRequestEndCallBack callBack = new HttpRequestEndCallBack() {
            @Override
            public void onStartRequest() {
                startProgressDialog();
            }

            @Override
            public void onDismissLoading() {
                stopProgressDialog();
            }

            @Override
            public void onRequestFinal(ApiResponse response) {
                stopProgressDialog();
                if (wordPayDialog != null) {
                    // These two error codes close the password dialog; any other error keeps it
                    // open with the message so the password can be entered again. showError runs
                    // in every case.
                    if (TextUtils.equals(response.errorCode, "A0093") || TextUtils.equals(response.errorCode, "A0090")) {
                        wordPayDialog.dismiss();
                    } else {
                        wordPayDialog.setErrorPwd(response.msg);
                    }
                }
                showError(response);
            }

            @Override
            public void onResponseSuccess(String data) {
                stopProgressDialog();
                if (wordPayDialog != null) {
                    wordPayDialog.dismiss();
                }
                showMessage("开通VIP成功");
                // Tells EventBus subscribers about the route "/mine/main3" with 1 and "vip".
                EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, "vip"));
                Intent intent = new Intent(mContext, VipOpenSuccessActivity.class);
                // Request code 11 is matched in onActivityResult below.
                startActivityForResult(intent, 11);

            }
        };
        provide.pwdPay(this, 0, vipOrderInfo.getOutTradeNo(), vipOrderInfo.getPayAmount(), passWord, vipOrderInfo.getTradeNo(), callBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 11) {
            // Passes the success screen's intent, including its "flag", back to VipActivity
            // unchanged.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
