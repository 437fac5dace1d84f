package io.dcloud.common_lib.widget.filterbar.minterface;

import java.util.List;

/**
 * 筛选菜单栏里一个菜单的描述。
 */
public interface BaseMenuAdapter {

    /**
     * 菜单类型：1 单列选项，2 两级选项，3 点击切换的开关，4 打开筛选页面
     */
    int getFilterType();

    OptionTitle getFilterTitle();

    /**
     * 选项列表，类型 1、2 使用（要是 ArrayList，且元素可 Parcelable）
     */
    List<? extends OptionObject> getDatas();

    /**
     * 回调时带回的 key
     */
    String getFilterKey();
}
