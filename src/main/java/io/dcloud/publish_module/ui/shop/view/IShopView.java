/*
 * Callbacks shared by the shop activity and the shop fragment. Each method has an empty default
 * body, so an implementer overrides only the events it handles, and any of them can be called on
 * either screen without effect where it is not overridden.
 */
package io.dcloud.publish_module.ui.shop.view;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.publish_module.entity.LookQueryPhoneBean;
import io.dcloud.publish_module.entity.ShopBean;

import java.util.List;

/**
 * 店铺页 View（ShopActivity 与 ShopFragment 共用）
 */
public interface IShopView extends BaseView {

    default void switchFragment(Fragment fragment) {
        //切换店铺页显示的fragment
    }

    default void jumpEditShopInfo(ShopBean shopBean) {
        //店铺信息未填写，去编辑
    }

    default void shopStop() {
        //店铺被停用
    }

    default void updateShopBeanInfo(ShopBean shopBean) {
        //刷新店铺信息
    }

    default void resultLookShopUsers(List<LookQueryPhoneBean> data) {
        //查看过联系方式的用户
    }

    default void callPhoneUserInfo(GoodsPublishPhoneInfo item, int position) {
        //获取到的联系电话
    }
}
