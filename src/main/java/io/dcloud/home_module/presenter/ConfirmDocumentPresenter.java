/*
 * Backs the document order confirmation screen with the same pattern as the device flow: show
 * loading, call a HomeAPiService endpoint, observe the result with mLifecycleOwner, and pass the
 * filterData result to ConfirmDocumentView. Order creation takes a resultType that picks which
 * view callback receives the created order. No state is kept between calls.
 */
package io.dcloud.home_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.InspectionOrderEntity;
import io.dcloud.home_module.view.ConfirmDocumentView;

public class ConfirmDocumentPresenter extends BasePresenter<ConfirmDocumentView> {


    public void createInspectionOrder(ArrayMap<String, Object> map, int resultType) {

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).createCertificateOrder(map).observe(mLifecycleOwner, (response) -> {
            InspectionOrderEntity orderEntity = filterData(response);
            if (orderEntity != null) {

                // resultType 0 hands the order to createOrderOk; any other value, for example 1,
                // routes the same entity to resultWXPayInfo. A null entity triggers neither
                // callback.
                if (resultType == 0) {
                    mView.createOrderOk(orderEntity);
                } else {
                    mView.resultWXPayInfo(orderEntity);
                }
            }
        });

    }

    public void clientQueryMemberActivityDiscount(int activityId) {

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).clientQueryMemberActivityDiscount(activityId).observe(mLifecycleOwner, (response) -> {
        });

    }

    public void clientQueryMemberActivityDiscountInfo(int activityId) {

        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).clientQueryMemberActivityDiscountInfo(activityId).observe(mLifecycleOwner, (response) -> {
            // Only the raw response is null-checked here, so filterData's result reaches
            // showVipDistinct even when it is null.
            if (response != null) {
                ActivityDiscountEntity resultDiscount = filterData(response);
                mView.showVipDistinct(resultDiscount);
            }
        });

    }

    public void getOpenVipPrice( ) {
        mView.loading();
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

            // Unlike the device screen, the default address goes to a single resultAddressBean
            // callback.
            mView.resultAddressBean(address);
        });

    }
}
