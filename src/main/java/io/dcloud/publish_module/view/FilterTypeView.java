package io.dcloud.publish_module.view;

import io.dcloud.common_lib.ainterface.PublishBeanInterface;
import io.dcloud.common_lib.base.BaseView;

import java.util.List;

/**
 * 筛选分类页 View
 */
public interface FilterTypeView extends BaseView {

    /**
     * 分类、品牌或规格列表
     *
     * @param type 1 分类, 2 品牌, 3 规格
     */
    void resultTypeData(String title, int type, String parendId, List<? extends PublishBeanInterface> list);
}
