/*
 * Describes one paid set-top option with an id, a price, a day count and a discounted price.
 * Through AMoneyFavourInterface it provides its id, a display label and a fixed action type.
 * Instances make a round trip through a Parcel with the four fields in a fixed order.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import io.dcloud.home_module.minterface.AMoneyFavourInterface
import java.math.BigDecimal

data class GoodsSetTopMoney(
    val id: String,
    val price: String,
    val daysNumber: Int,
    val discountedPrice: String
) : Parcelable, AMoneyFavourInterface {
    /**
     * For example, daysNumber 7 with discountedPrice "9.5" gives "7天/9.50豆".
     */
    override fun getTargetValue(): String {
        return "${daysNumber}天/${getMoney()}豆"
    }

    override fun getTargetId(): String {
        return id
    }

    /**
     * Prefers discountedPrice when it is non-empty, otherwise uses price, and rounds half-up to
     * two decimals. For example, price "12.345" with an empty discountedPrice gives "12.35". If
     * both are empty the result is "". A non-numeric string makes BigDecimal throw
     * NumberFormatException.
     */
    private fun getMoney(): String {
        return if (TextUtils.isEmpty(discountedPrice)) {
            if (TextUtils.isEmpty(price))
                ""
            else
                BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        } else {
            BigDecimal(discountedPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        }
    }

    /**
     * Every string is read with !!, so a null in the parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun getActionType(): Int {
        return -1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeInt(daysNumber)
        parcel.writeString(discountedPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoodsSetTopMoney> {
        override fun createFromParcel(parcel: Parcel): GoodsSetTopMoney {
            return GoodsSetTopMoney(parcel)
        }

        override fun newArray(size: Int): Array<GoodsSetTopMoney?> {
            return arrayOfNulls(size)
        }
    }
}
