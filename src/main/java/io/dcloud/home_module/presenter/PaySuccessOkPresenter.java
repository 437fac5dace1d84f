/*
 * Presenter that binds PaySuccessOkView to BasePresenter and adds nothing.
 */
package io.dcloud.home_module.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.home_module.view.PaySuccessOkView;

public class PaySuccessOkPresenter extends BasePresenter<PaySuccessOkView> {
}
