/*
 * Callbacks for order lists, order detail and three payment-info results that all carry a
 * VipOrderInfo. Every method defaults to a no-op.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderDetailEntity;
import io.dcloud.mine_module.main.entity.VipOrderInfo;

import java.util.List;

public interface OrderDetectionDocumentView extends BaseView {
    default void resultOrderData(List<OrderBean> body){

    }
    default void resultOrderDetail(OrderDetailEntity body){}
    /**
     * Takes no argument, unlike resultOrderDetail, which carries the loaded entity.
     */
    default void getOrderDetail(){}
    default void resultZLDPayInfo(VipOrderInfo body) {
    }
    default void resultZFBPayInfo(VipOrderInfo body) {
    }
    default void resultWXPayInfo(VipOrderInfo body){}
}
