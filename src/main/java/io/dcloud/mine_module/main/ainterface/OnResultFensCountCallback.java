package io.dcloud.mine_module.main.ainterface;

public interface OnResultFensCountCallback {

    /**
     * type is the tab index (0 follow, other fans); count is that tab's total.
     */
    void onResultCount(int type, int count);
}
