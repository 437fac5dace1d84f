/*
 * Callback that receives the int id of the item whose details are opened.
 */
package io.dcloud.home_module.minterface;

public interface OpenDetailListener {
    void detailInfo(int id);
}
