package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.ViolationsInterfaceView;

/**
 * 违章
 */
public class ViolationsPresenter extends BasePresenter<ViolationsInterfaceView> {
}
