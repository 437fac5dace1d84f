/*
 * A mutable address record holding region codes and names, contact details, owner, state and
 * coordinates, which can be passed between Android components through a Parcel. writeToParcel
 * writes every field in a fixed order, and Creator.createFromParcel reads them back in the same
 * order straight into the constructor. isEmpty flags records that are not complete enough to use.
 */
package io.dcloud.common_lib.entity

import android.os.Parcel
import android.os.Parcelable

data class AddressBean(
    var adcode: String = "",
    var addressDesc: String = "",
    var adname: String = "",
    var citycode: String = "",
    var cityname: String = "",
    var contactLabel: String = "",
    var contactName: String = "",
    var contactPhone: String = "",
    var contactSex: String = "",
    var id: Int = 0,
    var pcode: String = "",
    var pname: String = "",
    var state: Int = 0,
    var userId: String = "",
    var lng: Double = 0.0,
    var lat: Double = 0.0
) : Parcelable {


    /**
     * 数据校验，notnull非空
     */
    fun isEmpty(): Boolean {
        // True when any one of district name, city name or contact name is blank; the other fields
        // are not checked, so a record with only these three set passes.
        return adname.isEmpty() || cityname.isEmpty() || this.contactName.isEmpty()
    }

    /**
     * The write order must match the read order in createFromParcel exactly, because the Parcel
     * keeps no field names; adding or moving a field means changing both places the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adcode)
        parcel.writeString(addressDesc)
        parcel.writeString(adname)
        parcel.writeString(citycode)
        parcel.writeString(cityname)
        parcel.writeString(contactLabel)
        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
        parcel.writeString(contactSex)
        parcel.writeInt(id)
        parcel.writeString(pcode)
        parcel.writeString(pname)
        parcel.writeInt(state)
        parcel.writeString(userId)
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            // Values are taken by position, so each read lines up with the constructor parameter
            // in the same place; the !! relies on writeToParcel never writing a null string, which
            // holds because every String property is non-null.
            return AddressBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        const val TAG = "AddressBean"
    }
}
