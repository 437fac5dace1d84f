/*
 * Callbacks for picking the default region: the city list result and a successful update.
 */
package io.dcloud.login_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.CityEntity;

import java.util.List;

/**
 * 选择默认地区
 */
public interface LoginFunctionView extends BaseView {
    void resultCity(List<CityEntity> citys);

    void updateSuccess();
}
