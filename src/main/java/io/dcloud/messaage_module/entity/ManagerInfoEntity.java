/*
 * Read-only data holder for a customer manager: id, name, avatar, phone, score in raw and text
 * form, company and working years. Every field is a string, including the score and the years, and
 * there are no setters.
 */
package io.dcloud.messaage_module.entity;

/**
 * 客户经理信息
 */
public class ManagerInfoEntity {
    private String id;
    private String userName;
    private String userHead;
    private String userPhone;
    private String userScore;
    private String userScoreStr;
    private String companyName;
    private String workYear;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserScore() {
        return userScore;
    }

    public String getUserScoreStr() {
        return userScoreStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getWorkYear() {
        return workYear;
    }
}
