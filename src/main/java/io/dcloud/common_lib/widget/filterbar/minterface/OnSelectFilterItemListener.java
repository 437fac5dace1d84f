package io.dcloud.common_lib.widget.filterbar.minterface;

/**
 * 筛选面板里选中一个选项的回调。
 */
public interface OnSelectFilterItemListener {

    /**
     * @param option 选中的选项；重新定位等清空选择的情况为 null
     */
    void onSelectItemListener(OptionObject option);
}
