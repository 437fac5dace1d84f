/*
 * Pairs a title with a numeric goods type and makes it Parcelable through a hand-written Creator.
 * The companion also returns a new five-entry list whose types run from 1 to 5 in order.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodTypeEntity(val title: String, val goodType: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()

        @JvmStatic
        fun getList(): List<GoodTypeEntity> {
            return arrayListOf(
                GoodTypeEntity("二手材料", 1),
                GoodTypeEntity("二手设备", 2),
                GoodTypeEntity("材料租赁", 3),
                GoodTypeEntity("设备租赁", 4),
                GoodTypeEntity("共享仓库", 5)
            )
        }
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeInt(goodType)
        }
    }

    override fun describeContents(): Int {
      return 0
    }
    class Creator  :Parcelable.Creator<GoodTypeEntity>{
        override fun createFromParcel(source: Parcel): GoodTypeEntity {
           // Reads the fields in the same order that writeToParcel wrote them. A null title read
           // back fails the !! assertion and throws.
           return  GoodTypeEntity(
               source.readString()!!,
               source.readInt()
            )
        }

        override fun newArray(size: Int): Array<GoodTypeEntity?> {
            return arrayOfNulls(size)
        }

    }
}
