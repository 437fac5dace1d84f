/*
 * Describes one certificate item of an order, exposing it through OrderGoodsInterface and passing
 * it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * keep the same field order, since a Parcel gives values back by position only.
 */
package io.dcloud.mine_module.main.entity

import android.os.Parcel
import android.os.Parcelable

data class OrderBookData(
    val id: String,
    val certificateName: String,
    val certificateNumber: String,
    val handleType: Int,
    val mainThumImage: String,
    val price: String,
    val trainSchoolName: String,
    val uploadStatus: Int
) : Parcelable, OrderGoodsInterface {

    override fun getImage(): String {
        return mainThumImage
    }

    override fun getName(): String {
        return certificateName
    }

    override fun getMoney(): String {
        return price
    }

    override fun getGoodId(): String {
        return id
    }

    override fun getMode(): String {
        return trainSchoolName
    }

    /**
     * Only uploadStatus 1 counts as uploaded; 0, 2 or any other value gives false.
     */
    override fun isUpload(): Boolean {
        return uploadStatus == 1
    }

    override fun getCount(): String {
        return certificateNumber
    }

    /**
     * Writes fields in constructor order, so createFromParcel can pass its reads straight to the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(certificateName)
        parcel.writeString(certificateNumber)
        parcel.writeInt(handleType)
        parcel.writeString(mainThumImage)
        parcel.writeString(price)
        parcel.writeString(trainSchoolName)
        parcel.writeInt(uploadStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderBookData> {
        override fun createFromParcel(parcel: Parcel): OrderBookData {
            // Each !! holds for parcels made by writeToParcel, whose strings come from non-null
            // properties; a null string slot throws.
            return OrderBookData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderBookData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBookData> = Creator()
    }
}
