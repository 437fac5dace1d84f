/*
 * Holds a name and ID number pair and moves it through Parcels as two strings, read back in the
 * order written.
 */
package io.dcloud.certification_lib.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 身份证的姓名与号码
 */
data class OcrUserCidInfo(
    val name: String,
    val idNumber: String,
) : Parcelable {

    /**
     * Returns true when either string is empty, so a half-filled pair counts as empty.
     */
    fun isEmpty(): Boolean = name.isEmpty() || idNumber.isEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(idNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OcrUserCidInfo> {
        override fun createFromParcel(parcel: Parcel): OcrUserCidInfo {
            // Each !! throws if the Parcel holds a null string here.
            return OcrUserCidInfo(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<OcrUserCidInfo?> {
            return arrayOfNulls(size)
        }
    }

}
