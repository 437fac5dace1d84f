/*
 * Carries a shop's summary with its recommended goods and flattens it to and from an Android
 * Parcel. writeToParcel writes the scalar fields in declaration order, then a count and each
 * GoodsRecordBean. CREATOR reads them back in exactly that order, so both sides must change
 * together.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopDetailRecommendBean(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val storeName: String?,
    val storeLogoUrl: String,
    val creditStr: String?,
    val isVip: Int,
    val businessStr: String?,
    val recommendList: List<GoodsRecordBean>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(storeName)
        parcel.writeString(storeLogoUrl)
        parcel.writeString(creditStr)
        parcel.writeInt(isVip)
        parcel.writeString(businessStr)
        // The size prefix tells createFromParcel how many goods records follow; an empty list
        // writes 0 and reads back empty.
        parcel.writeInt(recommendList.size)
        recommendList.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object CREATOR : Parcelable.Creator<ShopDetailRecommendBean> {
        override fun createFromParcel(parcel: Parcel) = ShopDetailRecommendBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            mutableListOf<GoodsRecordBean>().apply {
                // Each record reads straight from the shared parcel, so GoodsRecordBean must
                // consume exactly what its writeToParcel wrote.
                repeat(parcel.readInt()) {
                    add(GoodsRecordBean.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ShopDetailRecommendBean>(size)
    }
}
