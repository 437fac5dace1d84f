/*
 * Logged-in user profile that can travel in a Parcel. Apart from the setters for userNick and
 * bindWechart, a field only gets its value when an instance is deserialized or rebuilt from a
 * Parcel. The Parcel constructor and writeToParcel handle all 29 fields in one fixed order: 5
 * strings, 5 booleans as bytes, 2 ints, companyName, isShop and isVip, vipExpire, userRoleId, 11
 * strings, then bindWechart. Inserting or moving a field in only one of the two methods shifts
 * every later read and corrupts the copy.
 */
package io.dcloud.common_lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户信息（getUserInfo 返回，存入 MMKV）
 */
public class UserInfoBean implements Parcelable {
    private String userId;
    private String userPhone;
    private String userNick;
    private String userName;
    private String userHead;
    private boolean isPayPwd;
    private boolean isFirstCharge;
    private boolean isUserRegion;
    private boolean isUserCre;
    private boolean isCompanyAuthCre;
    private int isPersonalAuth;
    private int isCompanyAuth;
    private String companyName;
    private int isShop;
    private int isVip;
    private String vipExpire;
    private int userRoleId;
    private String formatMoney;
    /**
     * followNum, collectionNum and historyNum are kept as strings, so they reach callers without
     * any numeric formatting here.
     */
    private String followNum;
    private String collectionNum;
    private String historyNum;
    private String zlbCreditStr;
    private String pcode;
    private String pname;
    private String citycode;
    private String cityname;
    private String adcode;
    private String adname;
    private int bindWechart;

    public UserInfoBean() {
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel stores values by position
     * with no field names.
     */
    protected UserInfoBean(Parcel in) {
        userId = in.readString();
        userPhone = in.readString();
        userNick = in.readString();
        userName = in.readString();
        userHead = in.readString();
        // Booleans travel as bytes, and any non-zero byte reads back as true, while writeToParcel
        // only ever writes 1 or 0.
        isPayPwd = in.readByte() != 0;
        isFirstCharge = in.readByte() != 0;
        isUserRegion = in.readByte() != 0;
        isUserCre = in.readByte() != 0;
        isCompanyAuthCre = in.readByte() != 0;
        isPersonalAuth = in.readInt();
        isCompanyAuth = in.readInt();
        companyName = in.readString();
        isShop = in.readInt();
        isVip = in.readInt();
        vipExpire = in.readString();
        userRoleId = in.readInt();
        formatMoney = in.readString();
        followNum = in.readString();
        collectionNum = in.readString();
        historyNum = in.readString();
        zlbCreditStr = in.readString();
        pcode = in.readString();
        pname = in.readString();
        citycode = in.readString();
        cityname = in.readString();
        adcode = in.readString();
        adname = in.readString();
        bindWechart = in.readInt();
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public boolean isPayPwd() {
        return isPayPwd;
    }

    public boolean isFirstCharge() {
        return isFirstCharge;
    }

    public boolean isUserRegion() {
        return isUserRegion;
    }

    public boolean isUserCre() {
        return isUserCre;
    }

    public boolean isCompanyAuthCre() {
        return isCompanyAuthCre;
    }

    /**
     * This returns the raw int, so callers compare the value themselves rather than getting a
     * boolean.
     */
    public int isPersonalAuth() {
        return isPersonalAuth;
    }

    public int isCompanyAuth() {
        return isCompanyAuth;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * getIsShop and isShop both return the same isShop field.
     */
    public int getIsShop() {
        return isShop;
    }

    public int isShop() {
        return isShop;
    }

    public String getVipExpire() {
        return vipExpire;
    }

    public int getUserRoleId() {
        return userRoleId;
    }

    public String getFormatMoney() {
        return formatMoney;
    }

    public String getFollowNum() {
        return followNum;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getHistoryNum() {
        return historyNum;
    }

    public String getZlbCreditStr() {
        return zlbCreditStr;
    }

    public String getPcode() {
        return pcode;
    }

    public String getPname() {
        return pname;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAdname() {
        return adname;
    }

    public int getBindWechart() {
        return bindWechart;
    }

    public void setBindWechart(int bindWechart) {
        this.bindWechart = bindWechart;
    }

    /**
     * isVip 为 1 表示会员
     */
    public boolean userIsVip() {
        // Only the exact value 1 counts: 0, 2 or -1 all give false. isVip has no other getter.
        return isVip == 1;
    }

    /**
     * This order is the contract that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userPhone);
        dest.writeString(userNick);
        dest.writeString(userName);
        dest.writeString(userHead);
        dest.writeByte((byte) (isPayPwd ? 1 : 0));
        dest.writeByte((byte) (isFirstCharge ? 1 : 0));
        dest.writeByte((byte) (isUserRegion ? 1 : 0));
        dest.writeByte((byte) (isUserCre ? 1 : 0));
        dest.writeByte((byte) (isCompanyAuthCre ? 1 : 0));
        dest.writeInt(isPersonalAuth);
        dest.writeInt(isCompanyAuth);
        dest.writeString(companyName);
        dest.writeInt(isShop);
        dest.writeInt(isVip);
        dest.writeString(vipExpire);
        dest.writeInt(userRoleId);
        dest.writeString(formatMoney);
        dest.writeString(followNum);
        dest.writeString(collectionNum);
        dest.writeString(historyNum);
        dest.writeString(zlbCreditStr);
        dest.writeString(pcode);
        dest.writeString(pname);
        dest.writeString(citycode);
        dest.writeString(cityname);
        dest.writeString(adcode);
        dest.writeString(adname);
        dest.writeInt(bindWechart);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
