/*
 * Declares a two-method callback: one receives an int source tag with a selected
 * PublishBeanInterface item, the other takes no arguments.
 */
package io.dcloud.publish_module.imginterface;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;

public interface OnSelectProductTypeListener {
    void OnSelectTypeListener(int sourceTag,PublishBeanInterface bean);

    void OnFragmentBack();
}
