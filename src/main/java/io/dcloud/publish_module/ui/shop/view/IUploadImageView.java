package io.dcloud.publish_module.ui.shop.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.publish_module.entity.ShopImageFileBean;
import io.dcloud.publish_module.entity.UploadImageBean;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 店铺图片上传页 View
 */
public interface IUploadImageView extends BaseView {

    /**
     * 店铺相册中已有的图片和视频
     */
    void resultImage(ArrayList<LocalMedia> images);

    /**
     * 已有的logo、背景等单张图片
     */
    void resultOtherImage(ShopImageFileBean imageFileBean, int requestCode);

    /**
     * 保存成功，0 创建店铺, 1 编辑店铺
     */
    void saveUploadFileDataSuccess(int type);

    /**
     * 一个本地文件上传完成
     */
    void resultUploadImage(String path, UploadImageBean bean, int requesCode);
}
