/*
 * Loads the user's info and the price for opening VIP. Each comes from a MineApiService call,
 * observed under mLifecycleOwner after mView.loading(). Results reach the view only when
 * filterData gives a non-null value.
 */
package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.view.VipInterfaceView;

/**
 * Vip
 */
public class VipPresenter extends BasePresenter<VipInterfaceView> {
    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).getUserInfo().observe(mLifecycleOwner, userInfoBeanApiResponse -> {
            UserInfoBean data = filterData(userInfoBeanApiResponse);
            if (null == data)
                return;
            mView.resultUserInfo(data);
        });
    }


    public void getOpenVipPrice() {
        mView.loading();
        // The price is looked up by the fixed code "open_vip", so this always requests the same
        // price entry.
        NetWorkApi.getService(MineApiService.class).queryPriceByCode("open_vip").observe(mLifecycleOwner, priceBeanApiResponse -> {
            PriceBean data = filterData(priceBeanApiResponse);
            if (null == data)
                return;
            mView.resultOpenVipPrice(data);
        });

    }
}
