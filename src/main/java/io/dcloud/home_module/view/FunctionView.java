/*
 * Optional callbacks for user feature pages such as collections, videos, browsing history, cities
 * and phone-number purchase. Every method has an empty default, so a page overrides only the
 * results it displays.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.home_module.entity.GoodsPublishPhoneMoney;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.entity.VideoCarryBean;

import java.util.List;

public interface FunctionView extends BaseView {
    default void action(int position) {
    }

    default void resultCollection(List<GoodsRecordBean> goodsRecordBeans, int goodType) {
        //接收返回的收藏信息数据
    }

    default void resultVideos(List<VideoCarryBean> videos) {
        //返回视频数据
    }

    default void resultHistoryData(List<GoodsRecordBean> data) {

    }

    default void executeCity(List<CityEntity> cityList) {
        //感兴趣城市
    }

    default void executeLikeCity(List<CityEntity> items) {
        //你喜欢的城市
    }

    /**
     * These match the signatures of DeviceView's callPhoneUserInfo and resultBuyPhoneMoney, so the
     * same handling used in WebViewBaseActivity fits here.
     */
    default void callPhoneUserInfo(GoodsPublishPhoneInfo info, int payType) {
        //返回手机号信息
    }

    default void resultBuyPhoneMoney(String userId, int isVip, GoodsPublishPhoneMoney money, int payType) {
        //获取手机号的钱数大小
    }
}
