/*
 * Presenter typed to ISelectPayView, adding nothing to BasePresenter.
 */
package io.dcloud.common_lib.fragment.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.fragment.view.ISelectPayView;

public class ISelectPaymentPresenter extends BasePresenter<ISelectPayView> {


}
