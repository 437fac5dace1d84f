/*
 * Holds one shop media file's type codes, id and URLs, and makes it Parcelable by hand.
 * writeToParcel writes each nullable Int as a flag (1 present, 0 null), with the value following
 * only when present, then the three strings. CREATOR reads fields back in exactly that order, so
 * both sides must change together.
 */
package io.dcloud.publish_module.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopImageFileBean(
    var businessType: Int?,
    var fileType: Int?,
    var id: String?,
    var url: String?,
    var videoCoverUrl: String?
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For businessType 5 this writes 1 then 5; for null it writes a lone 0.
        businessType.let {
            if (it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }
        fileType.let {
            if (it!=null){
                parcel.writeInt(1)
                parcel.writeInt(it)
            }else{
                parcel.writeInt(0)
            }
        }
        with(parcel) {
            writeString(id)
            writeString(url)
            writeString(videoCoverUrl)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShopImageFileBean> = object : Parcelable.Creator<ShopImageFileBean> {
            // Each flag read decides whether the next Int belongs to this field.
            override fun createFromParcel(parcel: Parcel): ShopImageFileBean = ShopImageFileBean(
                parcel.readInt().let { if (it!=0) parcel.readInt() else null },
                parcel.readInt().let { if (it!=0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.readString() )

            override fun newArray(size: Int): Array<ShopImageFileBean?> = arrayOfNulls(size)
        }
    }

}
