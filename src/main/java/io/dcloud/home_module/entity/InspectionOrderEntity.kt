/*
 * Holds a payment order's trade numbers, amount, pay type and prepay response map, and implements
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must keep the same field order:
 * outTradeNo, payAmount, payType, a 0/1 presence flag, then the map size and key/value pairs, then
 * tradeNo.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class InspectionOrderEntity(
    var outTradeNo:String? = "",
    var payAmount:String,
    var payType: Int,
    var prePayResponse: Map<String,String>?,
    var tradeNo:String? =""
):Parcelable{
    /**
     * An order counts as empty when outTradeNo is null or "", whatever the other fields hold.
     */
    fun isEmpty():Boolean{
        return outTradeNo.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outTradeNo)
        parcel.writeString(payAmount)
        parcel.writeInt(payType)
        // Writes 1 and the entry count before the pairs, or just 0 for a null map, so the reader
        // can tell a null map from an empty one.
        if (prePayResponse != null) {
            parcel.writeInt(1)
            parcel.writeInt(prePayResponse!!.size)
            for ((key, value) in prePayResponse!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(tradeNo)
    }
    companion object{
        const val TAG="InspectionOrderEntity"

        @JvmField
        val CREATOR = Creator()
    }
    class Creator: Parcelable.Creator<InspectionOrderEntity>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InspectionOrderEntity {
            val outTradeNo = parcel.readString()
            val payAmount = parcel.readString()
            val payType= parcel.readInt()
            var map: MutableMap<String?,String?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                map = LinkedHashMap(size)
                repeat(size) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    map[key] = value
                }
            }
            val tradenNo = parcel.readString()

            // payAmount!! throws if the parcel held a null string, and the map is cast back to
            // non-null types without a check.
            return InspectionOrderEntity(outTradeNo,payAmount!!,payType,map as Map<String,String>?,tradenNo)
        }

        override fun newArray(size: Int): Array<InspectionOrderEntity?> {
            return arrayOfNulls(size)
        }

    }
}
