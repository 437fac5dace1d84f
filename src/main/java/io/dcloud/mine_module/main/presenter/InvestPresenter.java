/*
 * Drives the recharge screen: it fetches the user's info and the list of recharge options, then
 * submits a recharge and hands the payment data back to the view. Each request is a MineApiService
 * call observed under mLifecycleOwner. Each callback passes the response through filterData and
 * returns without a view call when that gives null. Only the recharge shows loading, and the flag
 * field guards it against repeated taps.
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.view.InvestInterfaceView;

import java.util.List;

/**
 * 充值
 */
public class InvestPresenter extends BasePresenter<InvestInterfaceView> {

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        NetWorkApi.getService(MineApiService.class).getUserInfo().observe(mLifecycleOwner, userInfoBeanApiResponse -> {
            UserInfoBean data = filterData(userInfoBeanApiResponse);
            if (null == data)
                return;
            mView.resultUserInfo(data);
        });
    }

    /**
     * 获取充值配置列表
     */
    public void getSysRechargeConfig() {
        NetWorkApi.getService(MineApiService.class).querySysRechargeConfig().observe(mLifecycleOwner, sysRechargeConfigApiResponse -> {
            List data = filterData(sysRechargeConfigApiResponse);
            if (null == data)
                return;
            mView.resultSysRechargeConfig(data);
        });
    }

    // 防止充值请求重复提交
    private boolean flag;

    /**
     * 充值
     */
    public void pigSpiritCoinRecharge(ArrayMap<String, Object> argument, String payType) {
        // A second tap while a recharge is in flight is dropped, with no loading and no view
        // callback.
        if (flag) {
            return;
        }
        flag = true;
        mView.loading();
        NetWorkApi.getService(MineApiService.class).pigSpiritCoinRecharge(argument)
                .observe(mLifecycleOwner, payEntityApiResponse -> {
                    // The flag is cleared before filtering, so a failed response also lets the
                    // user retry. payType is never sent to the server; it only travels through to
                    // resultPayData.
                    flag = false;
                    PayEntity data = filterData(payEntityApiResponse);
                    if (null == data)
                        return;
                    mView.resultPayData(data, payType);
                });
    }
}
