/*
 * Callbacks for tapping an image item by position and for deleting one by its url.
 */
package io.dcloud.common_lib.ainterface;

public interface OnSelectImageListener {
    void clickImageItemListener(int position, int mSelectImageType);
    void deleteImageListener(String url, int imageType);
}
