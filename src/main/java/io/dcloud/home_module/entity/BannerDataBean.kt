/*
 * Holds one banner entry, exposes it through the view-page action interface, and flattens it into
 * a Parcel so it can be passed between Android components. writeToParcel and createFromParcel must
 * keep the same field order, since a Parcel carries no field names.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import io.dcloud.common_lib.ainterface.ViewPageActionInterface

data class BannerDataBean(
    val action: String,//跳转值
    val argument: String,//跳转参数
    val bannerName: String,//广告名称
    val contentType: Int,//内容类型:1 为视频
    var picUrl: String,//图片链接
    val bannerPosition: Int//广告位置
) : ViewPageActionInterface, Parcelable {
    override fun getImageUrl(): String {
        return picUrl
    }

    override fun isVideo(): Boolean {
        // Only contentType 1 counts as video; any other value is treated as an image.
        return contentType == 1
    }

    override fun getTarget(): String {
        return action
    }

    override fun getTargetArgument(): String {
        return argument
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is what createFromParcel reads back: three strings, an int, a string, then an
     * int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(action)
            writeString(argument)
            writeString(bannerName)
            writeInt(contentType)
            writeString(picUrl)
            writeInt(bannerPosition)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * rebuilding the object.
     */
    companion object CREATOR : Parcelable.Creator<BannerDataBean> {
        override fun createFromParcel(parcel: Parcel): BannerDataBean {
            // Each string read is asserted non-null with !!, so a null in a string slot makes this
            // throw.
            return BannerDataBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BannerDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
