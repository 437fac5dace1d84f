/*
 * Parcelable order form built on the cart data. It holds the chosen devices and discount plus a
 * detection address, a courier address, a remark and an InspectionOrderEntity. The Parcel
 * constructor and writeToParcel handle these six fields in one fixed order, and both must keep it.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.dcloud.common_lib.entity.AddressBean;

import java.util.ArrayList;

public class CheckDeviceShopOrderInfo implements Parcelable {
    ArrayList<CheckDeviceReq> checkDeviceList;
    ActivityDiscountEntity discountInfo;
    AddressBean detectionAddress;
    AddressBean courierAddress;
    String remarkContent;
    InspectionOrderEntity orderEntity;

    protected CheckDeviceShopOrderInfo(Parcel in) {
        // The device list is read through Java serialization of each CheckDeviceReq, because that
        // class is Serializable rather than Parcelable.
        checkDeviceList = in.readArrayList(CheckDeviceReq.class.getClassLoader());
        discountInfo = in.readParcelable(ActivityDiscountEntity.class.getClassLoader());
        // Both addresses have the AddressBean type, so only their place in the order tells
        // detection from courier. Swapping these lines in one method but not the other swaps the
        // addresses.
        detectionAddress = in.readParcelable(AddressBean.class.getClassLoader());
        courierAddress = in.readParcelable(AddressBean.class.getClassLoader());
        remarkContent = in.readString();
        orderEntity = in.readParcelable(InspectionOrderEntity.class.getClassLoader());
    }

    public static final Creator<CheckDeviceShopOrderInfo> CREATOR = new Creator<CheckDeviceShopOrderInfo>() {
        @Override
        public CheckDeviceShopOrderInfo createFromParcel(Parcel in) {
            return new CheckDeviceShopOrderInfo(in);
        }

        @Override
        public CheckDeviceShopOrderInfo[] newArray(int size) {
            return new CheckDeviceShopOrderInfo[size];
        }
    };

    /**
     * Only the list is created here. Discount, addresses, remark and order entity stay null until
     * set.
     */
    public CheckDeviceShopOrderInfo() {
        this.checkDeviceList = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(checkDeviceList);
        dest.writeParcelable(discountInfo, 0);
        dest.writeParcelable(detectionAddress, 0);
        dest.writeParcelable(courierAddress, 0);
        dest.writeString(remarkContent);
        // Any of the Parcelable fields may be null. writeParcelable records a null marker, and
        // readParcelable turns it back into null.
        dest.writeParcelable(orderEntity, 0);

    }

    public ArrayList<CheckDeviceReq> getCheckDeviceList() {
        return checkDeviceList;
    }

    public void setCheckDeviceList(ArrayList<CheckDeviceReq> checkDeviceList) {
        this.checkDeviceList = checkDeviceList;
    }

    /**
     * Appends to the current list. After setCheckDeviceList(null), this throws
     * NullPointerException.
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

    public AddressBean getDetectionAddress() {
        return detectionAddress;
    }

    public void setDetectionAddress(AddressBean detectionAddress) {
        this.detectionAddress = detectionAddress;
    }

    public AddressBean getCourierAddress() {
        return courierAddress;
    }

    public void setCourierAddress(AddressBean courierAddress) {
        this.courierAddress = courierAddress;
    }

    public String getRemarkContent() {
        return remarkContent;
    }

    public void setRemarkContent(String remarkContent) {
        this.remarkContent = remarkContent;
    }

    public InspectionOrderEntity getOrderEntity() {
        return orderEntity;
    }

    public void setOrderEntity(InspectionOrderEntity orderEntity) {
        this.orderEntity = orderEntity;
    }
}
