/*
 * Holds a single media list for the whole process so one screen can hand a list to another without
 * an Intent. A caller saves the list, the other screen reads it, and it is cleared afterwards.
 * Saving again replaces whatever list was held.
 */
package io.dcloud.publish_module.gallery.tool;

import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册与预览页之间传递全部图片列表（列表可能很大，不放进 Intent）
 */
public class ImagesObservable {
    private static volatile ImagesObservable sInstance;
    private ArrayList<LocalMedia> previewMediaData;

    private ImagesObservable() {
    }

    public static ImagesObservable getInstance() {
        // Double-checked locking: volatile on sInstance makes other threads see a fully
        // constructed instance once the field is non-null.
        if (sInstance == null) {
            synchronized (ImagesObservable.class) {
                if (sInstance == null) {
                    sInstance = new ImagesObservable();
                }
            }
        }
        return sInstance;
    }

    public void savePreviewMediaData(List<LocalMedia> list) {
        // The list is copied, so later changes to the caller's list do not show up here, but the
        // LocalMedia objects are shared. readPreviewMediaData returns this copy itself, not a new
        // one.
        previewMediaData = list == null ? null : new ArrayList<>(list);
    }

    public ArrayList<LocalMedia> readPreviewMediaData() {
        return previewMediaData;
    }

    public void clearPreviewMediaData() {
        previewMediaData = null;
    }
}
