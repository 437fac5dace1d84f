/*
 * A compression job starts with compress() and reports through CompressListener with either a
 * success or an error call. Both are given the list of items, each carrying whatever compressPath
 * was set for it.
 */
package io.dcloud.publish_module.gallery.compress;

import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.List;

/**
 * 压缩图片
 */
public interface CompressInterface {

    /**
     * 开始压缩，结果通过 CompressListener 在主线程返回
     */
    void compress();

    interface CompressListener {
        void onCompressSuccess(List<LocalMedia> images);

        /**
         * 有文件压缩失败，images 仍是全部文件（失败的没有压缩路径）
         */
        void onCompressError(List<LocalMedia> images, String msg);
    }
}
