/*
 * Carries one activity discount as a Parcelable: ids, picture, discount value, amount to subtract
 * and a summary text. The Parcel constructor and writeToParcel must handle the six fields in the
 * same order and types: int, String, double, double, int, String. Adding or reordering a field on
 * one side only shifts every later value.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description: 活动折扣、促销信息
 */
public class ActivityDiscountEntity implements Parcelable {
    //活动Id
    private int activityId;
    //活动按钮图片
    private String activityPicture;
    //折扣的值
    private double discount;
    //减去的金额数
    private double subCount;
    //折扣Id
    private int discountId;
    //按钮显示的信息
    private String discountSummary;

    protected ActivityDiscountEntity(Parcel in) {
        activityId = in.readInt();
        activityPicture = in.readString();
        discount = in.readDouble();
        subCount = in.readDouble();
        discountId = in.readInt();
        discountSummary = in.readString();
    }

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public ActivityDiscountEntity() {
    }


    /**
     * Used by readParcelable and typed Parcel reads to rebuild instances and arrays.
     */
    public static final Creator<ActivityDiscountEntity> CREATOR = new Creator<ActivityDiscountEntity>() {
        @Override
        public ActivityDiscountEntity createFromParcel(Parcel in) {
            return new ActivityDiscountEntity(in);
        }

        @Override
        public ActivityDiscountEntity[] newArray(int size) {
            return new ActivityDiscountEntity[size];
        }
    };

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getActivityPicture() {
        return activityPicture;
    }

    public void setActivityPicture(String activityPicture) {
        this.activityPicture = activityPicture;
    }

    /**
     * Returns the primitive boxed as a Double, so the result is never null.
     */
    public Double getDiscount() {
        return discount;
    }

    /**
     * The argument is unboxed into a double, so passing null throws NullPointerException.
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public double getSubCount() {
        return subCount;
    }

    public void setSubCount(double subCount) {
        this.subCount = subCount;
    }

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public String getDiscountSummary() {
        return discountSummary;
    }

    public void setDiscountSummary(String discountSummary) {
        this.discountSummary = discountSummary;
    }
    @Override
    public int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityId);
        dest.writeString(activityPicture);
        dest.writeDouble(discount);
        dest.writeDouble(subCount);
        dest.writeInt(discountId);
        dest.writeString(discountSummary);
    }


}
