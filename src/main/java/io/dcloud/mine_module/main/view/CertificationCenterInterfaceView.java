/*
 * Empty view type; a presenter can be typed against it through BaseView.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;

public interface CertificationCenterInterfaceView extends BaseView {
}
