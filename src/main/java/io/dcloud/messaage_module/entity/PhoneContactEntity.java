/*
 * Holds one contact as a name string and a number string, and can be parcelled. writeToParcel
 * writes the name first, then the number. The Parcel constructor used by CREATOR reads them back
 * in that order, and readFromParcel does the same on an existing instance.
 */
package io.dcloud.messaage_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoneContactEntity implements Parcelable {

    private String cname;
    private String cnum;

    public PhoneContactEntity(String cname, String cnum) {
        this.cname = cname;
        this.cnum = cnum;
    }

    public PhoneContactEntity() {
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCnum() {
        return cnum;
    }

    public void setCnum(String cnum) {
        this.cnum = cnum;
    }

    @Override
    public String toString() {
        return "PhoneContactEntity{" +
                "cname='" + cname + '\'' +
                ", cnum='" + cnum + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cname);
        dest.writeString(this.cnum);
    }

    /**
     * Overwrites both fields of this instance from the parcel's current read position, name then
     * number, matching writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.cname = source.readString();
        this.cnum = source.readString();
    }

    /**
     * Called by CREATOR; the read order must stay the same as writeToParcel.
     */
    protected PhoneContactEntity(Parcel in) {
        this.cname = in.readString();
        this.cnum = in.readString();
    }

    public static final Creator<PhoneContactEntity> CREATOR = new Creator<PhoneContactEntity>() {
        @Override
        public PhoneContactEntity createFromParcel(Parcel source) {
            return new PhoneContactEntity(source);
        }

        @Override
        public PhoneContactEntity[] newArray(int size) {
            return new PhoneContactEntity[size];
        }
    };
}
