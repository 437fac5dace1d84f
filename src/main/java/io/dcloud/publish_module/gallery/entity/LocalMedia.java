/*
 * Carries one image or video through the picker, preview, compression and upload, and can be
 * parcelled between screens. Local items are built from a path, duration and type. Uploaded items
 * are built from a url, cover and server id. Compression fills compressPath, which getUploadPath
 * prefers over path. The parcel constructor and writeToParcel must read and write the same fields
 * in the same order.
 */
package io.dcloud.publish_module.gallery.entity;

import android.os.Parcel;
import android.text.TextUtils;

import io.dcloud.common_lib.ainterface.IMediaProvider;

/**
 * 一个本地或已上传的图片/视频。type 0 图片, 1 视频。
 * 本地文件没有 id；已上传的文件带服务器的文件 id 和 url。
 */
public class LocalMedia implements IMediaProvider {
    private String path;
    /**
     * 压缩（或为上传准备）后的本地文件，为空时上传 path
     */
    private String compressPath;
    private String videoCoverUrl;
    /**
     * 服务器文件 id，本地文件为空
     */
    private String id;
    private long duration;
    private int type;
    /**
     * 选中顺序，从1开始
     */
    private int num;
    /**
     * 在相册列表中的位置
     */
    public int position;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int type) {
        this.path = path;
        this.duration = duration;
        this.type = type;
    }

    /**
     * 已上传的文件，有视频封面的是视频
     */
    public LocalMedia(String url, String videoCoverUrl, String id) {
        this.path = url;
        this.videoCoverUrl = videoCoverUrl;
        this.id = id;
        // Type is inferred from the cover: an empty or null cover gives 0, image, and any cover
        // gives 1, video. Duration stays 0.
        this.type = TextUtils.isEmpty(videoCoverUrl) ? 0 : 1;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. A new field has to be
     * added to both, at the same position.
     */
    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        videoCoverUrl = in.readString();
        id = in.readString();
        duration = in.readLong();
        type = in.readInt();
        num = in.readInt();
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeString(videoCoverUrl);
        dest.writeString(id);
        dest.writeLong(duration);
        dest.writeInt(type);
        dest.writeInt(num);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public String getId() {
        return id;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * 已有服务器文件 id 的不需要再上传
     */
    public boolean isUpload() {
        // An empty id counts the same as a null one, so an item built with an empty id is treated
        // as not yet uploaded.
        return !TextUtils.isEmpty(id);
    }

    /**
     * 要上传（或显示）的路径：压缩后的文件，没有则为原路径
     */
    public String getUploadPath() {
        // For example, after compression this returns the cache jpg. Without compressPath it
        // returns path, which can be a content Uri.
        return TextUtils.isEmpty(compressPath) ? path : compressPath;
    }

    /**
     * 本地文件路径（相册的 content Uri 已复制或压缩成文件时为该文件）
     */
    public String getMediaPath() {
        return getUploadPath();
    }

    @Override
    public boolean isVideo() {
        // Only type 1 is a video; any other value, including those set through setType, counts as
        // an image.
        return type == 1;
    }

    /**
     * 上传的文件类型减1：0 图片, 1 视频
     */
    public int getUploadImageType() {
        return type;
    }
}
