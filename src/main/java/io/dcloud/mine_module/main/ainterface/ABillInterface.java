/*
 * Row contract for a bill list: isGroup separates group rows from child rows, whose optional
 * fields default to null or -1.
 */
package io.dcloud.mine_module.main.ainterface;

public interface ABillInterface {


    String getTitle();

    String getTime();

    default String getBillId() {
        return null;
    }

    boolean isGroup();

    default int getChildDrawable() {
        return -1;
    }

    default String getSubTitle() {
        return null;
    }

}
