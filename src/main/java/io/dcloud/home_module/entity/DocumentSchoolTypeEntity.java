/*
 * Models one way a school handles a certificate: handling type, id, price, discount and school
 * name. It is the Parcelable leaf at the bottom of the DocumentSchoolResult tree. writeToParcel
 * and the Parcel constructor share one fixed field order, so the two must be changed together.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentSchoolTypeEntity implements Parcelable {
    String handleType;//办理方式:‘FAST’快速，‘SLOW’慢速
    int id;
    double price;
    String trainSchoolName;//学校名称
    double extraSubPrice;//订单的折扣

    /**
     * The parcel order puts extraSubPrice before trainSchoolName, which differs from the field
     * declarations. Only the match with writeToParcel matters, and it holds.
     */
    protected DocumentSchoolTypeEntity(Parcel in) {
        handleType = in.readString();
        id = in.readInt();
        price = in.readDouble();
        extraSubPrice = in.readDouble();
        trainSchoolName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(handleType);
        dest.writeInt(id);
        // price and extraSubPrice are both doubles written one after the other. Swapping their
        // reads would raise no error but would silently exchange the two amounts.
        dest.writeDouble(price);
        dest.writeDouble(extraSubPrice);
        dest.writeString(trainSchoolName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentSchoolTypeEntity> CREATOR = new Creator<DocumentSchoolTypeEntity>() {
        @Override
        public DocumentSchoolTypeEntity createFromParcel(Parcel in) {
            return new DocumentSchoolTypeEntity(in);
        }

        @Override
        public DocumentSchoolTypeEntity[] newArray(int size) {
            return new DocumentSchoolTypeEntity[size];
        }
    };

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getTrainSchoolName() {
        return trainSchoolName;
    }

    public void setTrainSchoolName(String trainSchoolName) {
        this.trainSchoolName = trainSchoolName;
    }

    public double getExtraSubPrice() {
        return extraSubPrice;
    }

    public void setExtraSubPrice(double extraSubPrice) {
        this.extraSubPrice = extraSubPrice;
    }
}
