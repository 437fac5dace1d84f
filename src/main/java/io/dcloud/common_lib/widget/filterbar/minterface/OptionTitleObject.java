/*
 * Immutable OptionTitle: the title and both drawable resource ids are fixed at construction in
 * final fields, and each getter returns its field unchanged, with no checks on a null title or on
 * the ids.
 */
package io.dcloud.common_lib.widget.filterbar.minterface;

/**
 * {@link OptionTitle} 的简单实现。
 */
public class OptionTitleObject implements OptionTitle {

    private final String title;
    private final int closeDrawable;
    private final int openDrawable;

    /**
     * @param title         菜单标题
     * @param closeDrawable 收起时的图标，0 表示无
     * @param openDrawable  展开时的图标，0 表示无
     */
    public OptionTitleObject(String title, int closeDrawable, int openDrawable) {
        this.title = title;
        this.closeDrawable = closeDrawable;
        this.openDrawable = openDrawable;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getCloseDrawable() {
        return closeDrawable;
    }

    @Override
    public int getOpenDrawable() {
        return openDrawable;
    }
}
