/*
 * Callbacks that deliver detection service lookups to the UI: service station area, device types,
 * promotion, detection detail and a chosen model with its image. All are abstract, so every
 * implementer must handle each result.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.home_module.entity.ActivityDiscountEntity;
import io.dcloud.home_module.entity.AreaEntity;
import io.dcloud.home_module.entity.DetectionDetailEntity;
import io.dcloud.home_module.entity.DetectionEntity;

import java.util.List;

public interface DetectionDeviceView extends BaseView {
    void resultArea(AreaEntity resultAreaBean);//查询服务站地址
    void resultDevice(List<DetectionEntity> detectionEntityList);//查询维修设备类型
    void resultActivityDiscount(ActivityDiscountEntity activityDiscountEntity);//活动
    void resultDetectionDetail(DetectionDetailEntity detectionDetailEntity);//查询检测详情
    void resultDetailModel(DetectionEntity data, String image);
}
