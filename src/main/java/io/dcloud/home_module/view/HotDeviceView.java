/*
 * Single callback that returns a page of hot goods plus the next page number.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.home_module.entity.GoodsRecordBean;

import java.util.List;

public interface HotDeviceView extends BaseView {
    void resultHotData(List<GoodsRecordBean> list, int nextPage);//热搜结果返回
}
