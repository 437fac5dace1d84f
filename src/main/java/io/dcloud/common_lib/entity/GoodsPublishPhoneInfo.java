/*
 * Four strings describing a publisher's contact, carried either through a Parcel or filled by
 * setters. The Parcel constructor and writeToParcel must handle the fields in the same order:
 * userId, userNick, userHead, contactPhone.
 */
package io.dcloud.common_lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发布者联系信息（购买查看电话后返回）。Parcelable for the call dialog's arguments; the setters let
 * fastjson re-parse it from a pay response.
 */
public class GoodsPublishPhoneInfo implements Parcelable {
    private String userId;
    private String userNick;
    private String userHead;
    private String contactPhone;

    /**
     * The public no-arg constructor lets a JSON parser create an instance and then fill it through
     * the setters.
     */
    public GoodsPublishPhoneInfo() {
    }

    /**
     * The fields are read in exactly the order writeToParcel writes them. Adding or reordering a
     * field means changing both methods together.
     */
    protected GoodsPublishPhoneInfo(Parcel in) {
        userId = in.readString();
        userNick = in.readString();
        userHead = in.readString();
        contactPhone = in.readString();
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userNick);
        dest.writeString(userHead);
        dest.writeString(contactPhone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild instances, for example when a Bundle argument is read back
     * with getParcelable.
     */
    public static final Creator<GoodsPublishPhoneInfo> CREATOR = new Creator<GoodsPublishPhoneInfo>() {
        @Override
        public GoodsPublishPhoneInfo createFromParcel(Parcel in) {
            return new GoodsPublishPhoneInfo(in);
        }

        @Override
        public GoodsPublishPhoneInfo[] newArray(int size) {
            return new GoodsPublishPhoneInfo[size];
        }
    };
}
