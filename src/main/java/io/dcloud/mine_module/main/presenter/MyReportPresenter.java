package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.MyReportInterfaceView;

/**
 * 我的报告
 */
public class MyReportPresenter extends BasePresenter<MyReportInterfaceView> {
}
