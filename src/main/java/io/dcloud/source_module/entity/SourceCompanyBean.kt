/*
 * Holds a credit owner's profile and passes it between Android components as a Parcelable; the
 * getters choose store or user fields by isShop alone.
 */
package io.dcloud.source_module.entity

import android.os.Parcel
import android.os.Parcelable

data class SourceCompanyBean(
    val credit: Int,
    val isShop: Int,
    val storeLogo: String?,
    val storeName: String?,
    val userHead: String?,
    val userId: String?,
    val userNick: String?,
    val storeId: String?
) : Parcelable {

    fun isOpenShop() = isShop == 1

    /**
     * Returns storeName when isShop is 1 and userNick for any other value; either result may be
     * null.
     */
    fun getTargetName(): String? {
        return if (isOpenShop()) storeName else userNick
    }

    /**
     * Uses the same isShop test as getTargetName, so the name and the id always come from the same
     * side.
     */
    fun getTargetId(): String? {
        return if (isOpenShop()) storeId else userId
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so any reorder or new field must change both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(credit)
        parcel.writeInt(isShop)
        parcel.writeString(storeLogo)
        parcel.writeString(storeName)
        parcel.writeString(userHead)
        parcel.writeString(userId)
        parcel.writeString(userNick)
        parcel.writeString(storeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SourceCompanyBean> = object : Parcelable.Creator<SourceCompanyBean> {
            override fun createFromParcel(parcel: Parcel): SourceCompanyBean {
                return SourceCompanyBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<SourceCompanyBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
