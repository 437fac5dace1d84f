/*
 * Listener for the stages of an HTTP request; onResponseSuccess has an empty default, so
 * implementers need only override the three abstract methods.
 */
package io.dcloud.common_lib.callback;

import io.dcloud.common_lib.net.entity.ApiResponse;

public interface HttpRequestEndCallBack {
   default void onResponseSuccess(String result){
   }

   void onRequestFinal(ApiResponse apiResponse);

   void onStartRequest();

   void onDismissLoading();
}
