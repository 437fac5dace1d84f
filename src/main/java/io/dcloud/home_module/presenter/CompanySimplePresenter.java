/*
 * Presenter bound to CompanySimpleView that adds nothing to BasePresenter's behaviour.
 */
package io.dcloud.home_module.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.home_module.view.CompanySimpleView;

public class CompanySimplePresenter extends BasePresenter<CompanySimpleView> {
}
