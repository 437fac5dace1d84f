/*
 * Search screen callbacks, all with empty defaults, so each screen overrides only its share.
 * SearchActivity, for instance, handles saving, loading and clearing history, plus hot words.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.home_module.minterface.ISearchGood;

import java.util.List;

/**
 * 搜索界面，返回
 * 1、搜索结果
 * 2、热搜词汇
 * 3、搜索历史
 */
public interface SearchInterfaceView extends BaseView {
    /**
     * Receives the saved keyword. SearchActivity reacts by showing the history area and refreshing
     * its adapter.
     */
    default void resultSaveHistory(String history) {
        //保存搜索历史
    }

    default void removeALlHistoryData() {
        //删除全部历史数据
    }

    default void resultHotData(List<OptionInterface> items) {
        //热搜数据返回
    }

    default void resultFilterTitle(List<OptionInterface> filterTitle) {
        //筛选标题数据返回
    }

    //查询结果（根据关键词查询的）
    default void resultQueryGoods2(List<ISearchGood> goods) {
    }

    default void resultHistoryData(List<OptionInterface> histories) {
        //搜索历史
    }

    default void callPhoneUserInfo(GoodsPublishPhoneInfo info, int payType) {
    }
}
