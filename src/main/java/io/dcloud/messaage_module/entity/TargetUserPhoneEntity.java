package io.dcloud.messaage_module.entity;

/**
 * The chat partner's phone number and credit, from user/app-user/viewPhoneNumbers.
 */
public class TargetUserPhoneEntity {
    private String userPhone;
    private String zlbCredit;
    private String zlbCreditLevel;

    public String getUserPhone() {
        return userPhone;
    }

    public String getZlbCredit() {
        return zlbCredit;
    }

    public String getZlbCreditLevel() {
        return zlbCreditLevel;
    }
}
