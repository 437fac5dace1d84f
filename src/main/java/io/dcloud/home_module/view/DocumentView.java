/*
 * Callbacks through which the document service presenter returns document types, service station
 * area, institutions, matching schools, promotion and document detail. None has a default, so
 * implementers must handle all six.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.AreaEntity;
import io.dcloud.home_module.entity.DocumentDetailEntity;
import io.dcloud.home_module.entity.DocumentInfo;
import io.dcloud.home_module.entity.DocumentSchoolResult;
import io.dcloud.home_module.entity.InstitutionEntity;

import java.util.List;

public interface DocumentView extends BaseView {
    /**
     * A single DocumentInfo carries the document types, unlike the list passed to
     * resultInstitutionList.
     */
    void resultDocumentList(DocumentInfo documentInfo);//获取证件种类
    void resultArea(AreaEntity resultAreaBean);//查询服务站地址
    void resultInstitutionList(List<InstitutionEntity> institutionEntities);//查询检测机构
    void resultDocumentSchool(DocumentSchoolResult documentSchoolResult);//查询证件对应的学校
    void resultActivityDiscount(ActivityDiscountEntity activityDiscountEntity);//活动
    void resultDocumentDetail(DocumentDetailEntity documentDetailEntity);//查询证件详情
}
