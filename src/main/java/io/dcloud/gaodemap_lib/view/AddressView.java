/*
 * Callbacks that the address presenter sends results to; each has an empty default body, so an
 * implementer overrides only the ones it handles.
 */
package io.dcloud.gaodemap_lib.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.AddressBean;

import java.util.List;

public interface AddressView extends BaseView {
    default void resultAddress(List<AddressBean> beanList){};
    default void insertSuccess(){};
    default void deleteSuccess(){};
}
