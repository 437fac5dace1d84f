/*
 * A banner file that writes itself to a Parcel and answers ViewPageActionInterface queries. A
 * fileType of 2 marks a video: its cover is given as the image and url as the video. Any other
 * value is an image at url.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.dcloud.common_lib.ainterface.ViewPageActionInterface;

/**
 * Banner item of a detail overlay: an image, or a video shown by its cover (fileType 2).
 */
public class DetectionDetailFileEntity implements ViewPageActionInterface {
    private String url;
    private String videoCoverUrl;
    private int fileType;

    public DetectionDetailFileEntity() {
    }

    protected DetectionDetailFileEntity(Parcel in) {
        // Reads fields in the order writeToParcel writes them: url, cover, type. Changing one
        // order without the other mixes up the fields.
        url = in.readString();
        videoCoverUrl = in.readString();
        fileType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(videoCoverUrl);
        dest.writeInt(fileType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DetectionDetailFileEntity> CREATOR = new Creator<DetectionDetailFileEntity>() {
        @Override
        public DetectionDetailFileEntity createFromParcel(Parcel in) {
            return new DetectionDetailFileEntity(in);
        }

        @Override
        public DetectionDetailFileEntity[] newArray(int size) {
            return new DetectionDetailFileEntity[size];
        }
    };

    @Override
    public String getImageUrl() {
        // Example: fileType 2 returns the cover, while fileType 1 returns url even when a cover is
        // set.
        return isVideo() ? videoCoverUrl : url;
    }

    @Override
    public boolean isVideo() {
        return fileType == 2;
    }

    @Override
    public String getVideoUrl() {
        // Returns url whatever the type, so for an image it is the image address.
        return url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
