/*
 * Carries the top-placement price ranges and the discount list between Android components as a
 * Parcelable. writeToParcel writes each list as a count followed by its items. The Creator reads
 * them back in that same order, so both sides must change together.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * priceList: 置顶价格区间
 * discountList: 创建优惠
 */
data class GoodsMoneyBean(val priceList: ArrayList<GoodsSetTopMoney>, val discountList: ArrayList<GoodsCreFavour>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(priceList.size)
            priceList.forEach {
                it.writeToParcel(this, 0)
            }
            writeInt(discountList.size)
            discountList.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    class Creator : Parcelable.Creator<GoodsMoneyBean> {
        override fun createFromParcel(parcel: Parcel): GoodsMoneyBean {
            // Reads the first list's count and items before the second list's, mirroring
            // writeToParcel. Any other order would misread the parcel.
            var size = parcel.readInt()
            val list1 = ArrayList<GoodsSetTopMoney>(size)
            while (size != 0) {
                list1.add(GoodsSetTopMoney.createFromParcel(parcel))
                size--
            }
            size = parcel.readInt()
            val list2 = ArrayList<GoodsCreFavour>(size)
            while (size != 0) {
                list2.add(GoodsCreFavour.CREATOR.createFromParcel(parcel))
                size--
            }

            return GoodsMoneyBean(list1, list2)
        }

        override fun newArray(size: Int): Array<GoodsMoneyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsMoneyBean> = Creator()
    }
}
