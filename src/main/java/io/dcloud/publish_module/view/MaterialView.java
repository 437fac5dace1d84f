package io.dcloud.publish_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.publish_module.entity.GoodEditDetailBean;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 物料、设备、仓库发布页 View
 */
public interface MaterialView extends BaseView {

    /**
     * 已有图片（编辑时为已上传的文件，新发布时为null）
     */
    void resultImage(ArrayList<LocalMedia> images);

    /**
     * 编辑时获取到的商品详情
     */
    void resultDetailBean(GoodEditDetailBean bean);

    /**
     * 拼接好的物料信息
     */
    void resultMaterInfo(String info);

    /**
     * 一个本地文件上传完成
     */
    void resultUploadImage(String path, UploadImageBean bean);

    /**
     * 发布或编辑成功
     */
    void publishSuccess();
}
