/*
 * Recharge screen for the in-app coin. onCreate gets the routed payment provider, starts loading
 * the balance and the preset packages, and embeds a SelectPaymentFragment whose choice sets the
 * receiving merchant. The user picks either a preset from the grid or a typed amount; each choice
 * clears the other. The pay button builds arrayMap and calls pigSpiritCoinRecharge. The presenter
 * answers in resultPayData, which hands WeChat pre-pay data to the provider, and the callback
 * opens the result page.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.business.BusinessUtils;
import io.dcloud.common_lib.callback.PayResultCallback;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.fragment.SelectPaymentFragment;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.AppUtils;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.OnSmClickListener;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.ActivityInvestBinding;
import io.dcloud.mine_module.main.entity.RechargeConfigBean;
import io.dcloud.mine_module.main.presenter.InvestPresenter;
import io.dcloud.mine_module.main.view.InvestInterfaceView;
import io.dcloud.mine_module.main.widget.adapter.InvestActivityAdapter;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 描述：充值
 */
@Route(path = "/mine/invest/invest_act")
public class InvestActivity extends BaseActivity<InvestInterfaceView, InvestPresenter, ActivityInvestBinding> implements InvestInterfaceView {

    private static final String TAG = "InvestActivity";
    private ArrayMap<String, Object> arrayMap;
    private InvestActivityAdapter configAdapter;
    /**
     * The chosen preset package; null means the typed amount is used instead.
     */
    private RechargeConfigBean mRechargeConfigBean;
    private SelectPaymentFragment mPayFragment;
    private PaymentBean mPaymentBean;
    /**
     * Taken from the "A0090" intent extra; when it is non-empty, the screen closes after a
     * successful payment.
     */
    private String isErrorCode;
    private EasyPayServiceProvide mEasyPayServiceProvide;

    @Override
    protected InvestPresenter getPresenter() {
        return new InvestPresenter();
    }

    @Override
    protected ActivityInvestBinding getViewBind() {
        return ActivityInvestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEasyPayServiceProvide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        isErrorCode = getIntent().getStringExtra("A0090");

        arrayMap = new ArrayMap<>();
        configAdapter = new InvestActivityAdapter(this);
        mViewBinding.gvInvest.setAdapter(configAdapter);
        mViewBinding.gvInvest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mRechargeConfigBean = configAdapter.getItem(position);
                // Clearing the typed amount matters because the pay handler prefers any text in
                // the field over the selected preset.
                mViewBinding.edtMoney.setText(null);

                configAdapter.setSelect(position);
            }
        });

        mViewBinding.tvPayAcceptContract.setText(Html.fromHtml("<font color='#777777'>支付即表示同意</font><font color='#0C5BE5'>《用户充值协议》</font>"));
        mViewBinding.tvPayAcceptContract.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine_common_web/web_show")
                    .withString("title", "用户充值协议")
                    .withString("url", UrlBase.H5_ZLD_RECHARGE_AGREEMENT)
                    .navigation();
        });

        mPresenter.getUserInfo();
        mPresenter.getSysRechargeConfig();

        mViewBinding.tvCollectAccount.setText("示例公司");
        initListener();
        mPayFragment = SelectPaymentFragment.newInstance("PIG_SPIRIT_COIN_RECHARGE");
        // The lambda parameter shadows the field, so the field is assigned through this. A null
        // choice leaves both the merchant label and the field unchanged.
        mPayFragment.setOnCheckPaymentListener(mPaymentBean -> {
            if (null == mPaymentBean) {
                return;
            }
            //选择代收款
            mViewBinding.tvCollectAccount.setText(mPaymentBean.getReceiveMerchant());
            this.mPaymentBean = mPaymentBean;
        });
        // commitAllowingStateLoss lets the fragment be attached even if the activity state was
        // already saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.payContent, mPayFragment).commitAllowingStateLoss();
    }

    private void initListener() {
        mViewBinding.edtMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (configAdapter != null) {
                    // Touching the amount field clears any highlighted preset, keeping preset and
                    // typed amount mutually exclusive.
                    configAdapter.setSelect(-1);
                }
                mRechargeConfigBean = null;
                // Returning false lets the EditText still handle the touch itself, so focus and
                // the keyboard work as usual.
                return false;
            }
        });


        mViewBinding.tvPay.setOnClickListener(new OnSmClickListener() {
            @Override
            public void onSmClick(View view) {

                // Cleared on each tap so that keys from an earlier attempt, such as discountId, do
                // not leak into a typed-amount order.
                arrayMap.clear();
                // Falls back to the fragment's current selection when the listener never delivered
                // one, for example when the user kept the default.
                if (mPaymentBean == null && mPayFragment != null) {
                    mPaymentBean = mPayFragment.getSelectPaymentBean();
                }
                if (mPaymentBean == null) {
                    showMessage("请选择支付类型");
                    return;
                }
                if (mPaymentBean.isWxPay()) {
                    if (!AppUtils.isWeixinAvilible(mContext)) {
                        showMessage("您的设备未安装微信客户端");
                        return;
                    }
                }
                arrayMap.put("payType", mPaymentBean.getPayType());
                arrayMap.put("payConfigId", mPaymentBean.getPayConfigId());
                arrayMap.put("receiveMerchant", mPaymentBean.getReceiveMerchant());

                String amount = mViewBinding.edtMoney.getText().toString();
                // With no preset and no typed text there is nothing to charge, so the request is
                // not sent.
                if (mRechargeConfigBean == null && TextUtils.isEmpty(amount)) {
                    showMessage("请选择要充值的猪灵豆");
                    return;
                }

                // Typed text wins: entering "50" sends orderAmount and rechargeCoin both as "50"
                // with no discountId. Otherwise the preset supplies discountId, its quota as the
                // amount and its coin count.
                if (!TextUtils.isEmpty(amount)) {
                    arrayMap.put("orderAmount", amount);
                    arrayMap.put("rechargeCoin", amount);
                } else {
                    arrayMap.put("discountId", mRechargeConfigBean.getDiscountId());
                    arrayMap.put("orderAmount", mRechargeConfigBean.getRechargeQuota());
                    arrayMap.put("rechargeCoin", mRechargeConfigBean.getCoinNum());
                }

                // The payment's unique code travels beside the map rather than inside it.
                mPresenter.pigSpiritCoinRecharge(arrayMap, mPaymentBean.getUniqueCode());
            }
        });
    }


    @Override
    public void showError(ApiResponse res) {
        super.showError(res);
    }

    @Override
    public void resultUserInfo(UserInfoBean userInfoBean) {
        mViewBinding.tvSystemCoinBalance.setText(userInfoBean.getFormatMoney() + getString(R.string.system_bean_unit));
        mViewBinding.tvPayAccount.setText(BusinessUtils.getLastName(userInfoBean.isPersonalAuth(), userInfoBean.getUserName(), userInfoBean.getUserNick()));
    }

    @Override
    public void resultSysRechargeConfig(List<RechargeConfigBean> rechargeConfigBeans) {
        configAdapter.setData(rechargeConfigBeans);
        // An empty list leaves the grid empty and mRechargeConfigBean unchanged.
        if (rechargeConfigBeans.isEmpty()) {
            return;
        }
        // Defaulting to the first package lets the user pay without tapping the grid.
        mRechargeConfigBean = rechargeConfigBeans.get(0);
    }

    @Override
    public void resultPayData(PayEntity payEntity, String subject) {
        // The dialog is shown before payment starts; each callback below, and the missing pre-pay
        // exit, dismisses it.
        startProgressDialog();
        PayResultCallback resultCallback = new PayResultCallback() {

            @Override
            public void paySuccess(int payType) {
                stopProgressDialog();
                //通知刷新用户信息
                EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
                //更新是否为首充
                MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", false);
                ARouter.getInstance().build("/pay/pay_result_act")
                        .withBoolean("isSuccess", true)
                        .navigation();

                // Only screens opened with the "A0090" extra close themselves; others stay open
                // behind the result page.
                if (!TextUtils.isEmpty(isErrorCode)) {
                    finish();
                }
            }

            @Override
            public void payError(int payType, String error) {
                Log.i(TAG, "payError: 支付失败"+error);
                stopProgressDialog();
                ARouter.getInstance().build("/pay/pay_result_act")
                        .withBoolean("isSuccess", false)
                        .navigation();
            }
        };
        Log.i(TAG, "resultPayData: "+payEntity.getPayType());
        // A pay type of 2 goes through the provider's wxPay with the order's trade number and
        // pre-pay map.
        if (payEntity.getPayType() == 2) { //微信支付
            Map<String, String> prePayResponse = payEntity.getPrePayResponse();
            // Without a pre-pay map the dialog is dismissed and nothing further happens.
            if (prePayResponse == null) {
                stopProgressDialog();
                return;
            }
            mEasyPayServiceProvide.wxPay(payEntity.getOutTradeNo(), prePayResponse, resultCallback);
        } else if (payEntity.getPayType() == 1) {

        }


    }
}
