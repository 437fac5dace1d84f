/*
 * Describes one album folder in the picker: its name, directory path, cover path, item count,
 * media type and items. imageNum is a separate counter that callers maintain; it is not derived
 * from images.size(), so the two can differ.
 */
package io.dcloud.publish_module.gallery.entity;

import java.util.ArrayList;

/**
 * 相册文件夹
 */
public class LocalMediaFolder {
    private String name;
    private String path;
    private String firstImagePath;
    /**
     * Set by callers, not computed from images, so adding to the list does not change it.
     */
    private int imageNum;
    /**
     * 0 图片, 1 视频, 3 图片视频
     */
    private int type;
    /**
     * Starts as an empty list so callers can add items without creating one, though setImages can
     * replace it, including with null.
     */
    private ArrayList<LocalMedia> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public int getImageNum() {
        return imageNum;
    }

    public void setImageNum(int imageNum) {
        this.imageNum = imageNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<LocalMedia> getImages() {
        return images;
    }

    public void setImages(ArrayList<LocalMedia> images) {
        this.images = images;
    }
}
