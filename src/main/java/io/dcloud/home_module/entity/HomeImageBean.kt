/*
 * Describes one media item for a page view, an image or a video. fileType 2 marks a video, and the
 * item then shows videoCoverUrl as its image while url holds the video. The three fields make a
 * Parcel round trip in a fixed order.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import io.dcloud.common_lib.ainterface.ViewPageActionInterface

data class HomeImageBean(
    var url: String? = "",
    var videoCoverUrl: String? = "",//视频封面
    var fileType: Int = 1,//文件类型 1=图片，2=视频

    ) : Parcelable, ViewPageActionInterface {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(videoCoverUrl)
        parcel.writeInt(fileType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin's String?.plus turns null into the text "null", so this never returns null. With
     * fileType 2 and a null videoCoverUrl it returns "null".
     */
    override fun getImageUrl(): String? {
        return if (fileType == 2) {
            videoCoverUrl + ""
        } else {
            url + ""
        }
    }

    override fun isVideo(): Boolean {
        return fileType == 2
    }

    /**
     * Returns url whatever fileType is, so image items return their image url here.
     */
    override fun getVideoUrl(): String? {
        return url + ""
    }

    companion object CREATOR : Parcelable.Creator<HomeImageBean> {
        override fun createFromParcel(parcel: Parcel): HomeImageBean {
            return HomeImageBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeImageBean?> {
            return arrayOfNulls(size)
        }
    }

}
