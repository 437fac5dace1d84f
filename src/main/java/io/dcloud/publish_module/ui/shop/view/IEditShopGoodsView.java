/*
 * Callbacks for the shop-info edit screen: a business removed, a shop saved with its store id, and
 * business text.
 */
package io.dcloud.publish_module.ui.shop.view;

import io.dcloud.common_lib.base.BaseView;

/**
 * 店铺信息编辑页 View
 */
public interface IEditShopGoodsView extends BaseView {

    void removeBusinessSuccess();

    void saveShopSuccess(String storeId);

    /**
     * 主营业务显示文字
     */
    void setBusinessInfo(String s);
}
