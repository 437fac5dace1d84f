/*
 * Records one chosen certificate option: id, name, type id, handling type, price, discount, school
 * name, count and image. It moves between components as a Parcel, and OnAddDocumentListener passes
 * it through addDocument. Unlike the other document entities, it has a public no-argument
 * constructor, so it can be filled through setters and then parcelled. writeToParcel and the
 * Parcel constructor agree on one field order, which ends with count and then mainThumImage.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentTypeChooseBean implements Parcelable {
    int id;
    String name;
    int schoolTypeId;//证书类型ID
    String handleType;//FAST ：快速证书    SLOW :慢速证书
    double price;
    double extraSubPrice;//订单的折扣
    String trainSchoolName; //学校名称
    int count;

    /**
     * Leaves every int and double at 0 and every String null until the setters run.
     */
    public DocumentTypeChooseBean() {
    }

    /**
     * mainThumImage is declared near the bottom of the class but is read last here, matching the
     * last write in writeToParcel. Where a field is declared has no effect on the parcel layout.
     */
    protected DocumentTypeChooseBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
        schoolTypeId = in.readInt();
        handleType = in.readString();
        price = in.readDouble();
        extraSubPrice = in.readDouble();
        trainSchoolName = in.readString();
        count = in.readInt();
        mainThumImage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(schoolTypeId);
        dest.writeString(handleType);
        dest.writeDouble(price);
        dest.writeDouble(extraSubPrice);
        dest.writeString(trainSchoolName);
        // count sits between trainSchoolName and mainThumImage, and the read side must keep the
        // same slot.
        dest.writeInt(count);
        dest.writeString(mainThumImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentTypeChooseBean> CREATOR = new Creator<DocumentTypeChooseBean>() {
        @Override
        public DocumentTypeChooseBean createFromParcel(Parcel in) {
            return new DocumentTypeChooseBean(in);
        }

        @Override
        public DocumentTypeChooseBean[] newArray(int size) {
            return new DocumentTypeChooseBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSchoolTypeId() {
        return schoolTypeId;
    }

    public void setSchoolTypeId(int schoolTypeId) {
        this.schoolTypeId = schoolTypeId;
    }

    public String getHandleType() {
        return handleType;
    }

    public void setHandleType(String handleType) {
        this.handleType = handleType;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainThumImage() {
        return mainThumImage;
    }

    public void setMainThumImage(String mainThumImage) {
        this.mainThumImage = mainThumImage;
    }

    String mainThumImage;

    /**
     * Static accessor returning the same instance as the public CREATOR field.
     */
    public static Creator<DocumentTypeChooseBean> getCREATOR() {
        return CREATOR;
    }

    public double getExtraSubPrice() {
        return extraSubPrice;
    }

    public void setExtraSubPrice(double extraSubPrice) {
        this.extraSubPrice = extraSubPrice;
    }
}
