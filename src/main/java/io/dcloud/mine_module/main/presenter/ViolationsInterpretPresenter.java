package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.ViolationsInterpretInterfaceView;

/**
 * 违章说明
 */
public class ViolationsInterpretPresenter extends BasePresenter<ViolationsInterpretInterfaceView> {
}
