/*
 * A discount record whose prices are kept as decimal strings. It can be sent through a Parcel,
 * written and read back in the same field order. getPayMoney turns the discounted price into a
 * display string.
 */
package io.dcloud.common_lib.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.math.BigDecimal

data class GoodDiscountBean(
    val discountId : String,
    val discountPrice : String,
    val originalPrice : String
):Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountId)
        parcel.writeString(discountPrice)
        parcel.writeString(originalPrice)
    }

    fun getPayMoney() : String{
        // Trailing zeros are dropped and plain notation is kept, so "12.50" becomes "12.5" and
        // "100.00" becomes "100" rather than "1E+2". An empty price gives "0", and text that is
        // not a number throws NumberFormatException.
        return if (TextUtils.isEmpty(discountPrice)) "0" else BigDecimal(discountPrice).stripTrailingZeros().toPlainString();
    }

    class Creator : Parcelable.Creator<GoodDiscountBean> {
        override fun createFromParcel(parcel: Parcel): GoodDiscountBean {
            return GoodDiscountBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoodDiscountBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

}
