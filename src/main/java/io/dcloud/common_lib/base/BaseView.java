/*
 * View callbacks driven by the presenter; each defaults to a no-op so implementers override only
 * what they display.
 */
package io.dcloud.common_lib.base;

import io.dcloud.common_lib.net.entity.ApiResponse;

/**
 * 基类 view
 */
public interface BaseView {
    default void loading(){}
    default  void dismiss(){}
    default void showMessage(String msg){}
    default void showError(ApiResponse apiResponse){

    }
}
