/*
 * Carries one payment's trade numbers, amount, type, remark and an optional string map across
 * Android Parcels. writeToParcel and createFromParcel must keep the same order: five scalar
 * fields, a 1/0 presence flag, then, when the flag is 1, a count followed by that many key/value
 * string pairs. For example, the map {a=1, b=2} is written as 1, 2, "a", "1", "b", "2".
 */
package io.dcloud.common_lib.entity

import android.os.Parcel
import android.os.Parcelable

data class PayEntity(
    val outTradeNo: String?,
    val tradeNo: String?,
    val payAmount: String?,
    val payType: Int,
    val orderRemark: String?,
    val prePayResponse: Map<String, String>?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PayEntity> {
        override fun createFromParcel(parcel: Parcel): PayEntity {
            return PayEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let {
                    // A flag of 0 gives a null map, so an absent map and an empty map stay
                    // distinct. An empty map is written as 1, 0 and read back as an empty map.
                    when (it != 0) {
                        // The LinkedHashMap keeps the pairs in the order they were read, which is
                        // the writer's iteration order.
                        true -> parcel.readInt().let { size ->
                            LinkedHashMap<String, String>(size).also { map ->
                                repeat(size) {
                                    // A null key or value read from the parcel becomes an empty
                                    // string, so the map never holds nulls.
                                    map[parcel.readString().orEmpty()] =
                                        parcel.readString().orEmpty()
                                }
                            }
                        }
                        else -> null
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PayEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(outTradeNo)
        parcel.writeString(tradeNo)
        parcel.writeString(payAmount)
        parcel.writeInt(payType)
        parcel.writeString(orderRemark)

        // A leading 1/0 marks whether the map follows
        prePayResponse?.let {
            parcel.writeInt(1)
            // The size is written before the pairs so the reader knows how many readString pairs
            // to consume.
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        } ?: parcel.writeInt(0)
    }
}
