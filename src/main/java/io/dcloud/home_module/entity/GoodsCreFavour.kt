/*
 * Wraps a discount offer for AMoneyFavourInterface: the role type is the action type, the summary
 * is the target value, and the id is the target id. It is Parcelable by hand, with two strings
 * written before one int.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import io.dcloud.home_module.minterface.AMoneyFavourInterface

data class GoodsCreFavour(
    val id: String,
    val discountSummary: String,
    val discountRoleType: Int
) : Parcelable, AMoneyFavourInterface {
    override fun getActionType(): Int =discountRoleType

    override fun getTargetValue(): String =discountSummary

    override fun getTargetId(): String =id
    companion object {
        @JvmField
        val CREATOR = Creator()
    }
    class Creator  :Parcelable.Creator<GoodsCreFavour>{
        override fun createFromParcel(source: Parcel): GoodsCreFavour {
            // The read order must mirror writeToParcel. A null string in the parcel fails the !!
            // checks.
            return GoodsCreFavour(
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodsCreFavour?> {
            return arrayOfNulls(size)
        }

    }
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(id)
        dest.writeString(discountSummary)
        dest.writeInt(discountRoleType)
    }

    override fun describeContents() = 0
}
