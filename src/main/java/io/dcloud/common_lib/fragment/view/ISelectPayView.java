/*
 * Empty view contract extending BaseView, used as ISelectPaymentPresenter's view type.
 */
package io.dcloud.common_lib.fragment.view;

import io.dcloud.common_lib.base.BaseView;

public interface ISelectPayView extends BaseView {

}
