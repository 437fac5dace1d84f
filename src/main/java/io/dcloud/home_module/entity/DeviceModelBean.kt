/*
 * Holds one device model's name, price and count, and flattens it into a Parcel, either on its own
 * or nested inside DetectionEntity.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable

data class DeviceModelBean(
    val id: Int?,
    val modelName: String,
    val modelPrice: Double,
    var count: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A nullable id is written as a 0 flag, or as a 1 flag followed by the value; for
            // example, id 5 writes 1 and then 5.
            if (id == null) writeInt(0) else {writeInt(1);writeInt(id);}
            writeString(modelName)
            writeDouble(modelPrice)
            writeInt(count)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceModelBean> {
            override fun createFromParcel(source: Parcel): DeviceModelBean {
                return DeviceModelBean(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()!!,
                    source.readDouble(),
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<out DeviceModelBean?> {
                return arrayOfNulls<DeviceModelBean>(size)
            }
        }
    }
}
