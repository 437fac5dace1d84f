/*
 * Pairs a video's file path with the path of its cover picture; both stay null until they are set.
 */
package io.dcloud.messaage_module.entity;

public class VideoBean {
    private String coverPicPath;
    private String videoPath;

    public String getCoverPicPath() {
        return coverPicPath;
    }

    public void setCoverPicPath(String coverPicPath) {
        this.coverPicPath = coverPicPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
