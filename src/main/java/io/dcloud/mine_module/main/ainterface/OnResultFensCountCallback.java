package io.dcloud.mine_module.main.ainterface;

public interface OnResultFensCountCallback {

    /**
     * Both values arrive in one call, count first, then fens.
     */
    void onResultCount(int count, int fens);
}
