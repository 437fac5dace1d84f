/*
 * Backs the detection-device order confirmation screen. Each public method shows the view's
 * loading state, calls one HomeAPiService endpoint through NetWorkApi, and observes the result
 * against mLifecycleOwner. Responses are unwrapped with filterData. A null result either stops
 * silently or, for order creation, surfaces the server's msg. The methods hold no state between
 * calls, so they can be called in any order.
 */
package io.dcloud.home_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.InspectionOrderEntity;
import io.dcloud.home_module.view.ConfirmDetectionDeviceView;

public class ConfirmDetectionDevicePresenter extends BasePresenter<ConfirmDetectionDeviceView> {

    public void createInspectionOrder(ArrayMap<String,Object> map) {

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).createInspectionOrder(map).observe(mLifecycleOwner, (response) -> {
            InspectionOrderEntity orderEntity = filterData(response);
            // A null entity means filterData rejected the response, so the server's message is
            // shown instead of reporting a created order.
            if (orderEntity == null) {
                mView.showMessage(response.msg);
            } else {
                mView.createOrderOk(orderEntity);
            }
        });

    }

    public void clientQueryMemberActivityDiscount(int activityId) {

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).clientQueryMemberActivityDiscount(activityId).observe(mLifecycleOwner, (response) -> {
            Double resultDiscount = filterData(response);
            if (resultDiscount == null) return;
            mView.showVipDistinct(resultDiscount);
        });

    }

    public void getOpenVipPrice( ) {
        mView.loading();
        // The price is looked up by the fixed code "open_vip"; a null result leaves the view
        // untouched.
        NetWorkApi.getService(HomeAPiService.class).queryPriceByCode("open_vip").observe(mLifecycleOwner, (response) -> {
            PriceBean list = filterData(response);
            if (list == null) return;

            mView.resultOpenVipPrice(list);
        });

    }

    public void getDefault( ) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getDefault().observe(mLifecycleOwner, (response) -> {
            AddressBean address = filterData(response);
            if (address == null) return;
            // The one default address fills both the detection address and the courier address on
            // the view.
            mView.resultDetectionAddress(address);
            mView.resultCourierAddress(address);
        });

    }
}
