/*
 * Presenter bound to DataSearchView with no members beyond those inherited from BasePresenter.
 */
package io.dcloud.home_module.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.home_module.view.DataSearchView;

public class DataSearchPresenter extends BasePresenter<DataSearchView>{
}
