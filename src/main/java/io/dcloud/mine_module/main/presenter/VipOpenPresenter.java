/*
 * Drives the VIP purchase: it loads the current discount, reads the VIP price, creates the VIP
 * order and requests a calculated price. Each call goes through MineApiService and is observed
 * under mLifecycleOwner, and results reach the view only when filterData gives a non-null value.
 * Only openVip and clientVipCalculationPrice call mView.loading().
 */
package io.dcloud.mine_module.main.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.ActivitiesEntity;
import io.dcloud.common_lib.entity.GoodDiscountBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.VipOrderInfo;
import io.dcloud.mine_module.main.view.VipOpenInterfaceView;

/**
 * VIP开通
 */
public class VipOpenPresenter extends BasePresenter<VipOpenInterfaceView> {

    //    查询当前活动优惠（分类 1）
    public void queryDiscount() {
        NetWorkApi.getService(MineApiService.class).clientQueryActivityDiscount(1).observe(mLifecycleOwner, activitiesEntityApiResponse -> {
            ActivitiesEntity data = filterData(activitiesEntityApiResponse);
            if (null == data)
                return;
            mView.resultActivities(data);
        });
    }

    /**
     * 查询vip价格
     */
    public void getSimpleGoodStoreInfo() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // vipType is sent as the string "0", not as a number.
        map.put("vipType", "0");
        NetWorkApi.getService(MineApiService.class).getSimpleGoodStoreInfo(map).observe(mLifecycleOwner, response -> {
            GoodDiscountBean data = filterData(response);
            if (null == data)
                return;
            mView.resultVipPrice(data);
        });
    }

    /**
     * 开通vip创建订单
     */
    public void openVip(ArrayMap<String, Object> map) {
        mView.loading();
        // The caller builds the whole order map, which is passed on unchanged; the returned order
        // info goes to resultOrderInfo.
        NetWorkApi.getService(MineApiService.class).openVip(map).observe(mLifecycleOwner, response -> {
            VipOrderInfo data = filterData(response);
            if (null == data) {
                return;
            }

            mView.resultOrderInfo(data);
        });

    }


    public void clientVipCalculationPrice(String code,int vipTypeId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // code is sent under the key discountId and vipTypeId under the key id.
        map.put("discountId", code);
        map.put("id", vipTypeId);
        mView.loading();
        NetWorkApi.getService(MineApiService.class).clientVipCalculationPrice(map).observe(mLifecycleOwner, response -> {

        });
    }
}
