/*
 * Result callbacks for the document order confirmation screen: order creation, WeChat pay info,
 * VIP discount and VIP price.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.InspectionOrderEntity;

public interface ConfirmDocumentView extends BaseView {
    void createOrderOk(InspectionOrderEntity entity);
    void resultWXPayInfo(InspectionOrderEntity inspectionOrderEntity);
    void showVipDistinct(ActivityDiscountEntity discountEntity);
    void resultOpenVipPrice(PriceBean priceBean);
    /**
     * Empty default, so a screen that shows no address can ignore it.
     */
    default void resultAddressBean(AddressBean mAddressBean) {
    }
}
