package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.VersionInterfaceView;

/**
 * 版本
 */
public class VersionPresenter extends BasePresenter<VersionInterfaceView> {
}
