/*
 * Callback for a phone lookup flow that reports the start of the request, a failure, the phone
 * info or the payment order details; both results also carry pos, so the caller can tell which
 * item they belong to.
 */
package io.dcloud.common_lib.callback;

import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.net.entity.ApiResponse;

public interface ResultMobileCallBack {

   void startRequest();
     void requestFail(ApiResponse apiResponse);
   void resultMobile(GoodsPublishPhoneInfo phoneInfo, int pos);
   void resultPayInfo(String orderNo,  int payType,String orderInfo,int pos);
}
