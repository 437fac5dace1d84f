/*
 * Callback for the main-business screen, receiving the product groups once saving succeeds.
 */
package io.dcloud.publish_module.ui.shop.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.publish_module.entity.ProductGroupBean;

import java.util.ArrayList;

/**
 * 主营业务页 View
 */
public interface IShopBusinessView extends BaseView {

    void saveSuccess(ArrayList<ProductGroupBean> data);
}
