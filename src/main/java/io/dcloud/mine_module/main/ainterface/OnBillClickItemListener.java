/*
 * Bill row click callbacks: child clicks carry a bill id, group clicks nothing.
 */
package io.dcloud.mine_module.main.ainterface;

public interface OnBillClickItemListener {

    void  onChildClick(String billId);

    void onGroupClick();

}
