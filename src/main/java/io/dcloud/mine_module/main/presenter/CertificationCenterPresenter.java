/*
 * Presenter for CertificationCenterInterfaceView with no members of its own; everything comes from
 * BasePresenter.
 */
package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.CertificationCenterInterfaceView;

public class CertificationCenterPresenter extends BasePresenter<CertificationCenterInterfaceView> {
}
