/*
 * Read-only data holder for one official activity: id, name, thumbnail, detail text, an optional
 * page URL and three timestamps.
 */
package io.dcloud.messaage_module.entity;

/**
 * One official activity. An empty pageUrl means the common activity page is opened with the id.
 */
public class MessageActivityBean {
    private String id;
    private String activityName;
    private String activityThumbnail;
    private String activityDetail;
    private String pageUrl;
    /**
     * The creation, begin and end times are primitive longs, so each holds 0 unless set.
     */
    private long gmtCreate;
    private long beginTime;
    private long endTime;

    public String getId() {
        return id;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityThumbnail() {
        return activityThumbnail;
    }

    public String getActivityDetail() {
        return activityDetail;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
