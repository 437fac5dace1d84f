/*
 * Menu header contract pairing a title with collapsed and expanded icon resource ids.
 */
package io.dcloud.common_lib.widget.filterbar.minterface;

/**
 * 筛选菜单栏上一个菜单的标题和图标（0 表示不显示图标）。
 */
public interface OptionTitle {

    String getTitle();

    /**
     * 菜单收起时的图标
     */
    int getCloseDrawable();

    /**
     * 菜单展开时的图标
     */
    int getOpenDrawable();
}
