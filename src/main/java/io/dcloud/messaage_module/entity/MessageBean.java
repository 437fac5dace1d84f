/*
 * Data holder for one notice; every field is read-only except the read flag, which setRead changes
 * so a notice can be marked read locally.
 */
package io.dcloud.messaage_module.entity;

/**
 * One system, trade or complaint notice. msgScene: 0 reward, 1 vip, 2 phone, 3 top, 4/5 business
 * thumbnail. isRead is 0 while unread.
 */
public class MessageBean {
    private String id;
    private String title;
    private String subtitle;
    private String content;
    private long gmtCreate;
    private int msgScene;
    private String businessThum;
    private String businessId;
    private int isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getMsgScene() {
        return msgScene;
    }

    public String getBusinessThum() {
        return businessThum;
    }

    public String getBusinessId() {
        return businessId;
    }

    /**
     * Returns the stored int flag, so an unread notice gives 0 rather than a boolean false.
     */
    public int isRead() {
        return isRead;
    }

    public void setRead(int isRead) {
        this.isRead = isRead;
    }
}
