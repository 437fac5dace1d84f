/*
 * Links a request made through the message service provider to DocumentActivity. A start shows its
 * loading indicator, and the end hides it, while the final response is also passed to showError.
 */
package io.dcloud.home_module.ui.document;

import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.net.entity.ApiResponse;

class DocumentRequestCallback implements HttpRequestEndCallBack {
    final DocumentActivity activity;

    DocumentRequestCallback(DocumentActivity activity) {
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
    public void onRequestFinal(ApiResponse response) {
        activity.dismiss();
        activity.showError(response);
    }
}
