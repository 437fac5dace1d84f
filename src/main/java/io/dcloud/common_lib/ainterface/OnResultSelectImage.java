/*
 * Callback handed a listener from which the selected image strings are pulled on demand.
 */
package io.dcloud.common_lib.ainterface;

import java.util.List;

public interface OnResultSelectImage {
    void onResultImage(OnResultListener resultListener);

    interface OnResultListener{
        List<String> resultData();
    }
}
