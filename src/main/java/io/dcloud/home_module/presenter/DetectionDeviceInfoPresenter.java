/*
 * Presenter bound to DetectionDeviceInfoView that declares nothing beyond what BasePresenter
 * provides.
 */
package io.dcloud.home_module.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.home_module.view.DetectionDeviceInfoView;

public class DetectionDeviceInfoPresenter extends BasePresenter<DetectionDeviceInfoView> {
}
