/*
 * Result callbacks for the goods detail screen and for pages that use DevicePresenter, such as the
 * web activity. Every method has an empty default, so each screen overrides only what it uses;
 * WebViewBaseActivity, for example, handles just the two phone-number purchase results.
 */
package io.dcloud.home_module.view;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.home_module.entity.GoodsDetailBean;
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

/**
 * 商品详情View
 */
public interface DeviceView extends BaseView {

    /**
     * 推荐好物
     */
    default void showRecommendList(List<GoodsRecordBean> recommendList) {
        //推荐好物
    }

    default void collection(int collectState, Boolean changeData) {
        //收藏/取消收藏回调
    }

    default void callPhoneUserInfo(GoodsPublishPhoneInfo phone, int payType) {
        //微信支付购买手机号完成，返回手机号
    }

    default void openByIndex(int position) {
    }

    default void resultShopDetail(GoodsDetailBean goodsDetailBean) {
        //页面返回数据
    }

    /**
     * Receives a Fragment to embed as the detail page.
     */
    default void showShopFragment(Fragment webFragment) {
        //加载商品详情界面
    }

    default void resultBuyPhoneMoney(String id, int id2, GoodsPublishPhoneMoney money, int payType) {
        //获取手机号的钱数大小
    }
}
