/*
 * Carries a person's identity record through Android Parcels, where writeToParcel and
 * CREATOR.createFromParcel must handle the same six fields in the same order.
 */
package io.dcloud.certification_lib.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 证书的实体
 *
 */
data class CreUserInfoBean(
    val userName: String?,//姓名
    val identityNumber: String?,//身份证号
    val sex: Int,//性别
    val identityCardFront: String?,//身份证正面照
    val identityCardReverse: String?,//身份证反面照
    val state: Int//业务识别码
) : Parcelable {

    /**
     * This order is the Parcel layout, so reordering or adding a field without changing
     * createFromParcel to match misreads every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(identityNumber)
        parcel.writeInt(sex)
        parcel.writeString(identityCardFront)
        parcel.writeString(identityCardReverse)
        parcel.writeInt(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): CreUserInfoBean {
            // The reads follow the write order exactly, and string fields may come back null
            // because the constructor accepts nullable strings.
            return CreUserInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
