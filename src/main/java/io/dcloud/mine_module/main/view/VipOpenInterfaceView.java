/*
 * resultOrderInfo must be implemented, while the price and activities callbacks default to no-ops,
 * so implementers override them only when they need that data.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.ActivitiesEntity;
import io.dcloud.common_lib.entity.GoodDiscountBean;
import io.dcloud.mine_module.main.entity.VipOrderInfo;

public interface VipOpenInterfaceView extends BaseView {
    void resultOrderInfo(VipOrderInfo body);

    default void resultVipPrice(GoodDiscountBean body){}
    default void resultActivities(ActivitiesEntity body){}
}
