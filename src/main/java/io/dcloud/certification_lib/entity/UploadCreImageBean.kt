/*
 * Holds an uploaded image's file id and URL, both defaulting to empty strings, and moves them
 * through Parcels in write order.
 */
package io.dcloud.certification_lib.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 证件图片上传的返回值
 */
data class UploadCreImageBean(
    var fileId: String = "",//图片id
    var url: String = "",//图片地址
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UploadCreImageBean> {
        override fun createFromParcel(parcel: Parcel): UploadCreImageBean {
            // The fields are non-null, so the written strings are never null, and the !! reads
            // match that.
            return UploadCreImageBean(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UploadCreImageBean?> {
            return arrayOfNulls(size)
        }
    }
}
