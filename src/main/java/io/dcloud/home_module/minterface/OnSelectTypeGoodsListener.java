/*
 * Callback reporting as a boolean whether the goods are selected.
 */
package io.dcloud.home_module.minterface;

public interface OnSelectTypeGoodsListener {
    void onSelectGoods(boolean isSelect);//点击参与活动的回调

}
