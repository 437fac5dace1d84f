package io.dcloud.messaage_module.entity;

/**
 * Unread notice counts of user/sysMessage/clientQueryUnreadMessageNum: system (msgType 1), trade
 * (3) and complaint (4) notices, unread chat messages and the notice total.
 */
public class UnreadMessageBean {
    private int sysMessageNum;
    private int tradeMessageNum;
    private int complaintMessageNum;
    private int chatMessageNum;
    private int totalNum;

    public int getSysMessageNum() {
        return sysMessageNum;
    }

    public int getTradeMessageNum() {
        return tradeMessageNum;
    }

    public int getComplaintMessageNum() {
        return complaintMessageNum;
    }

    public int getChatMessageNum() {
        return chatMessageNum;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
