/*
 * Holds one voice clip as a remote URL, a local file path and a duration. The three values can be
 * set together through the three-argument constructor or one at a time through the setters, and
 * the no-argument form leaves them null and 0.
 */
package io.dcloud.messaage_module.entity;

public class VoiceBean {
    private String mp3url;
    private String mp3localPath;
    /**
     * Stored exactly as given; nothing in this class fixes its unit or checks its range.
     */
    private int time;

    public VoiceBean() {
    }

    public VoiceBean(String mp3url, String mp3localPath, int time) {
        this.mp3url = mp3url;
        this.mp3localPath = mp3localPath;
        this.time = time;
    }

    public String getMp3url() {
        return mp3url;
    }

    public void setMp3url(String mp3url) {
        this.mp3url = mp3url;
    }

    public String getMp3localPath() {
        return mp3localPath;
    }

    public void setMp3localPath(String mp3localPath) {
        this.mp3localPath = mp3localPath;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
