package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;

/**
 * 大数据搜素
 */
public interface DataSearchView extends BaseView {
}
