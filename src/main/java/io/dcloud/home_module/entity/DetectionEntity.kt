/*
 * Describes one detection device listing with its model options and makes it Parcelable, nesting
 * each DeviceModelBean in the same Parcel. The model list is written as a presence flag, then a
 * count, then each model in turn, and createFromParcel reads them back in exactly that order.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field has a default of an empty string or null, so an instance can be built with no
 * arguments.
 */
data class DetectionEntity(
    val id: String? = "",
    val equipmentName: String? = "",
    val areaTitle: String? = "",
    val mainThumImage: String? = "",//主缩略图
    val minPrice: String? = "",
    val modelVOList: List<DeviceModelBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(equipmentName)
            writeString(areaTitle)
            writeString(mainThumImage)
            writeString(minPrice)
            // The leading 1 or 0 keeps a null list distinct from an empty one; for example, two
            // models write 1, then 2, then both models' fields.
            if (modelVOList != null) {
                writeInt(1)
                writeInt(modelVOList.size)
                modelVOList.forEach {
                    // The nested model writes its fields straight into this same Parcel, so they
                    // sit between this entry's data and whatever follows.
                    it.writeToParcel(parcel, 0);
                }
            } else {
                writeInt(0);
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetectionEntity> {

            override fun createFromParcel(source: Parcel): DetectionEntity {
                val id = source.readString()
                val equipmentName = source.readString()
                val areaTitle = source.readString()
                val mainThumImage = source.readString()
                val minPrice = source.readString()
                val modelVOList =
                    if (source.readInt() == 0) null else mutableListOf<DeviceModelBean>().apply {
                        repeat(times = source.readInt()) {
                            add(DeviceModelBean.CREATOR.createFromParcel(source));
                        }
                    }
                return DetectionEntity(
                    id,
                    equipmentName,
                    areaTitle,
                    mainThumImage,
                    minPrice,
                    modelVOList
                )
            }

            override fun newArray(size: Int): Array<out DetectionEntity?> {
                return arrayOfNulls<DetectionEntity>(size);
            }

        }
    }
}
