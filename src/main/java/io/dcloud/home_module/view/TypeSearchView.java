/*
 * Callbacks for the type-based search screen. The goods types, filter menu adapters and goods list
 * must be implemented, while phone purchase and city info are optional empty defaults.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.widget.filterbar.minterface.BaseMenuAdapter;
import io.dcloud.home_module.entity.FilterSearchTopTypeBean;
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.entity.ObTailCityBean;

import java.util.List;

/**
 * 类型搜索返回
 */
public interface TypeSearchView extends BaseView {
    //返回数据商品类型
    void resultSearchType(List<FilterSearchTopTypeBean> filterSearchTopTypeBeans);

    /**
     * Takes any number of menu adapters, including none, as a varargs array.
     */
    void showMenuBarData(BaseMenuAdapter... adapters);

    /**
     * Unlike the DeviceView version, this variant carries no payType.
     */
    default void callPhoneUserInfo(GoodsPublishPhoneInfo data) {
        //微信支付购买手机号完成，返回手机号
    }

    void showGoodsData(List<GoodsRecordBean> goodsList);

    default void resultBuyPhoneMoney(String goodsId, GoodsPublishPhoneMoney money, int payType) {
        //获取手机号的钱数大小
    }

    default void resultObTailCity(ObTailCityBean info) {

    }
}
