/*
 * Callback contract for a resource screen's view. Each method is an empty default, so an
 * implementer overrides only the results it needs: report success, image id, history, state or
 * recommended companies.
 */
package io.dcloud.source_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.source_module.entity.SourceCompanyBean;
import io.dcloud.source_module.entity.SourceHistoryBean;
import io.dcloud.source_module.entity.SourceStateBean;

import java.util.List;

/**
 * Adds these result callbacks to the members inherited from BaseView.
 */
public interface SourceView extends BaseView {
    //资源上报成功
    default void reportSuccess() {
    }

    ;

    //返回图片id
    default void resultImageId(String id){};

    //返回资源申请历史
    default void resultHistory(List<SourceHistoryBean> data){};

    //返回资源申请状态
    default void resultSource(SourceStateBean bean){};

    //获取推荐企业
    default void resultTopCompany(List<SourceCompanyBean> data){};
}
