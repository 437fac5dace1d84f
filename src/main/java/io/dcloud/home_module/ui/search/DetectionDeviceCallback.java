/*
 * Forwards one request's lifecycle to DetectionDeviceActivity: the loading indicator appears when
 * it starts, and at the end the indicator is dismissed and the final response goes to the
 * activity's showError.
 */
package io.dcloud.home_module.ui.search;

import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.net.entity.ApiResponse;

class DetectionDeviceCallback implements HttpRequestEndCallBack {
    final DetectionDeviceActivity activity;

    DetectionDeviceCallback(DetectionDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartRequest() {
        activity.loading();
    }

    @Override
    public void onDismissLoading() {
        activity.dismiss();
    }

    @Override
    public void onRequestFinal(ApiResponse apiResponse) {
        // The indicator is dismissed before the response is reported.
        this.activity.dismiss();
        this.activity.showError(apiResponse);
    }
}
