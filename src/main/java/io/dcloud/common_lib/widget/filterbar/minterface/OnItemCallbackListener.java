package io.dcloud.common_lib.widget.filterbar.minterface;

/**
 * 筛选菜单栏对外的回调。
 */
public interface OnItemCallbackListener {

    /**
     * @param key    菜单的 {@link BaseMenuAdapter#getFilterKey()}
     * @param option 选中的选项，可能为 null
     */
    void onItemCallbackListener(String key, OptionObject option);

    /**
     * 点击了类型 4 的菜单，需要打开筛选页面
     */
    void OnOpenFilterActivity();
}
