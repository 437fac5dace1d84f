package io.dcloud.messaage_module.entity;

/**
 * Unread notice counts per notice type, for the badges of the message tab.
 */
public class UnreadMessageBean {
    private int systemNum;
    private int payNum;
    private int complaintNum;
    private int activityNum;

    public int getSystemNum() {
        return systemNum;
    }

    public int getPayNum() {
        return payNum;
    }

    public int getComplaintNum() {
        return complaintNum;
    }

    public int getActivityNum() {
        return activityNum;
    }
}
