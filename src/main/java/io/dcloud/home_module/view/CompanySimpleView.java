/*
 * Marker view contract with no callbacks beyond those BaseView declares.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;

public interface CompanySimpleView extends BaseView {
}
