/*
 * Callbacks a presenter uses to deliver results to the detection order confirmation screen: the
 * created order, the VIP discount, the VIP price and, optionally, addresses.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.entity.PriceBean;
import io.dcloud.home_module.entity.InspectionOrderEntity;

public interface ConfirmDetectionDeviceView extends BaseView {
    void createOrderOk(InspectionOrderEntity entity);
    void showVipDistinct(double firstDiscount);
    void resultOpenVipPrice(PriceBean bean);
    /**
     * The address callbacks are empty defaults, so implementers override only the ones they need.
     */
    default void resultDetectionAddress(AddressBean addressBean) {
    }
    default void resultCourierAddress(AddressBean addressBean) {
    }
}
