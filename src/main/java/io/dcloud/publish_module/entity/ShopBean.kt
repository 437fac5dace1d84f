/*
 * Holds one shop record and lets it travel between Android components as a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding, removing or
 * reordering a property means changing both in step. Nested business and image lists are written
 * item by item through each element's own writeToParcel and read back through that type's CREATOR.
 * The three counter getters give display-ready strings that fall back to "0".
 */
package io.dcloud.publish_module.entity

import android.os.Parcel
import android.os.Parcelable
import io.dcloud.common_lib.entity.UserInfoBean

/**
 * Every property is nullable and mutable, and the view, fan and collect counts are kept as strings
 * rather than numbers.
 */
data class ShopBean (
    var address : String? ,
    var addressId : String? ,
    var areaCode : String? ,
    var areaName : String? ,
    var businessList : MutableList<BusinessBean>? ,
    var cityCode : String? ,
    var cityName : String? ,
    var columns : MutableList<Int>? ,
    var contactPerson : String? ,
    var contactPhone : String? ,
    var storeDesc : String? ,
    var files : MutableList<ShopImageFileBean>? ,
    var id : String? ,
    var provinceCode : String? ,
    var provinceName : String? ,
    var resUserInfoVO : UserInfoBean? ,
    var storeName : String? ,
    var userId : String? ,
    var userName : String? ,
    var viewTimes : String? ,
    var fansNum : String? ,
    var collectNum : String? ,
    var storeLogoUrl : String? ,
) : Parcelable {
    // Lists are stored as a presence flag, followed by the size and the items.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The size is read only after a non-zero flag, and it sizes the ArrayList up front
            // before the items are read.
            val size = parcel.readInt()
            ArrayList<BusinessBean>(size).apply {
                for (i in 0 until size) {
                    add(BusinessBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            // A zero flag yields null, so a null list comes back as null while an empty list comes
            // back empty (flag 1, size 0).
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readInt())
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ShopImageFileBean>(size).apply {
                for (i in 0 until size) {
                    add(ShopImageFileBean.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ShopBean::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Treats both null and "" as zero, for example viewTimes null gives "0" and "12" gives "12";
     * the !! cannot throw because the null case is handled first.
     */
    fun getEviewTimes(): String {
        return if (viewTimes.isNullOrEmpty()) "0" else viewTimes!!
    }

    fun getEfansNum(): String {
        return if (fansNum.isNullOrEmpty()) "0" else fansNum!!
    }

    fun getEcollectNum(): String {
        return if (collectNum.isNullOrEmpty()) "0" else collectNum!!
    }

    /**
     * Writes in the same order the Parcel constructor reads; any mismatch shifts every later
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(addressId)
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
        // Writes 1 then the size for a present list, or just 0 when it is null, as the constructor
        // expects.
        if (businessList != null) {
            parcel.writeInt(1)
            parcel.writeInt(businessList!!.size)
            businessList!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cityCode)
        parcel.writeString(cityName)
        if (columns != null) {
            parcel.writeInt(1)
            parcel.writeInt(columns!!.size)
            columns!!.forEach {
                parcel.writeInt(it)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(contactPerson)
        parcel.writeString(contactPhone)
        parcel.writeString(storeDesc)
        if (files != null) {
            parcel.writeInt(1)
            parcel.writeInt(files!!.size)
            files!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(id)
        parcel.writeString(provinceCode)
        parcel.writeString(provinceName)
        // The nested user info is read back with ShopBean's class loader.
        parcel.writeParcelable(resUserInfoVO, flags)
        parcel.writeString(storeName)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(viewTimes)
        parcel.writeString(fansNum)
        parcel.writeString(collectNum)
        parcel.writeString(storeLogoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild ShopBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShopBean> {
        override fun createFromParcel(parcel: Parcel): ShopBean {
            return ShopBean(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ShopBean?> {
            return arrayOfNulls(size)
        }
    }
}
