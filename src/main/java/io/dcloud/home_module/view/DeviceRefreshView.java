/*
 * Result callbacks for the goods refresh list. Every method has an empty default, so implementers
 * override only the results they display.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.home_module.entity.GoodsMoneyBean;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

/**
 * 商品刷新列表界面数据返回
 */
public interface DeviceRefreshView extends BaseView {
    default void resultDeviceData(List<GoodsRecordBean> goodsList) {
        //商品列表数据返回
    }

    default void funSuccess() {
        //操作成功
    }

    default void resultRefreshCount(int freShCount) {

    }

    default void showStickDialog(GoodsMoneyBean item) {
    }
}
