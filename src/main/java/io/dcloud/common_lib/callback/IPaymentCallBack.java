/*
 * Reports the result of a payment list request: onSuccess receives the PaymentBean list and
 * onRequestFinal receives the ApiResponse.
 */
package io.dcloud.common_lib.callback;

import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.net.entity.ApiResponse;

import java.util.List;

public interface IPaymentCallBack {
   void onSuccess(List<PaymentBean> paymentBeans);

   void onRequestFinal(ApiResponse apiResponse);
}
