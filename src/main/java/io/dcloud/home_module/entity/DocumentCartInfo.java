/*
 * Parcelable document cart holding the chosen DocumentTypeChooseBean entries and an optional
 * discount.
 */
package io.dcloud.home_module.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 文档购物车存储的购物车信息
 */
public class DocumentCartInfo implements Parcelable{
    ArrayList<DocumentTypeChooseBean> documentList;
    ActivityDiscountEntity discountInfo;

    protected DocumentCartInfo(Parcel in) {
        // A typed list stores no class name per element, so it must be read with
        // DocumentTypeChooseBean.CREATOR to match writeTypedList below.
        documentList = in.createTypedArrayList(DocumentTypeChooseBean.CREATOR);
        discountInfo = in.readParcelable(ActivityDiscountEntity.class.getClassLoader());
    }

    public static final Creator<DocumentCartInfo> CREATOR = new Creator<DocumentCartInfo>() {
        @Override
        public DocumentCartInfo createFromParcel(Parcel in) {
            return new DocumentCartInfo(in);
        }

        @Override
        public DocumentCartInfo[] newArray(int size) {
            return new DocumentCartInfo[size];
        }
    };

    /**
     * Starts with an empty list so addList can append straight away.
     */
    public DocumentCartInfo() {
        documentList= new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(documentList);
        // Unlike the device carts, this passes the write flags on to the discount instead of 0.
        dest.writeParcelable(discountInfo,flags);
    }

    public ArrayList<DocumentTypeChooseBean> getDocumentList() {
        return documentList;
    }

    public void setDocumentList(ArrayList<DocumentTypeChooseBean> documentList) {
        this.documentList = documentList;
    }

    public ActivityDiscountEntity getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(ActivityDiscountEntity discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void addList(DocumentTypeChooseBean entity) {
        // Null elements can be added. writeTypedList records them as null entries, and
        // createTypedArrayList reads them back as null.
        this.documentList.add(entity);
    }
}
