/*
 * Parcelable cart holding the chosen CheckDeviceReq entries and an optional discount. The list is
 * written and read before the discount, and both sides must keep that order.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CheckDeviceShopCartInfo implements Parcelable {
    ArrayList<CheckDeviceReq> checkDeviceList;
    ActivityDiscountEntity discountInfo;

    protected CheckDeviceShopCartInfo(Parcel in) {
        // The elements are Serializable, not Parcelable, so writeList stores each one through Java
        // serialization. readArrayList rebuilds them with this class loader.
        checkDeviceList = in.readArrayList(CheckDeviceReq.class.getClassLoader());
        discountInfo = in.readParcelable(ActivityDiscountEntity.class.getClassLoader());
    }

    public static final Creator<CheckDeviceShopCartInfo> CREATOR = new Creator<CheckDeviceShopCartInfo>() {
        @Override
        public CheckDeviceShopCartInfo createFromParcel(Parcel in) {
            return new CheckDeviceShopCartInfo(in);
        }

        @Override
        public CheckDeviceShopCartInfo[] newArray(int size) {
            return new CheckDeviceShopCartInfo[size];
        }
    };

    public CheckDeviceShopCartInfo() {
        this.checkDeviceList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(checkDeviceList);
        // A null discount is written as a null marker and read back as null.
        dest.writeParcelable(discountInfo, 0);

    }

    public ArrayList<CheckDeviceReq> getCheckDeviceList() {
        return checkDeviceList;
    }

    public void setCheckDeviceList(ArrayList<CheckDeviceReq> checkDeviceList) {
        this.checkDeviceList = checkDeviceList;
    }

    /**
     * Appends to whichever list is current, including one passed to setCheckDeviceList.
     */
    public void addList(CheckDeviceReq info) {
        this.checkDeviceList.add(info);
    }

    public ActivityDiscountEntity getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(ActivityDiscountEntity discountInfo) {
        this.discountInfo = discountInfo;
    }
}
