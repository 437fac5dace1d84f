/*
 * Carries a string-keyed map of image beans plus an integer type across Android Parcels.
 * writeToParcel writes a presence flag for the map, its size, then for each entry the key, a
 * presence flag and the bean's own parcel data, and writes creType last. Creator.createFromParcel
 * reads in exactly that order, so any change to one side must be mirrored in the other.
 */
package io.dcloud.certification_lib.entity

import android.os.Parcel
import android.os.Parcelable

data class BundleImage(
    var objectArrayMap: HashMap<String, UploadCreImageBean?>? = null,
    var creType: Int = 0
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null map is written as a single 0 flag, so the reader skips the loop and restores a
        // null map.
        if (objectArrayMap != null) {
            parcel.writeInt(1)
            objectArrayMap?.let {
                parcel.writeInt(it.size)
                it.forEach { (key, value) ->
                    parcel.writeString(key)
                    if (value != null) {
                        parcel.writeInt(1)
                        value.writeToParcel(parcel, 0)
                    }else{
                        parcel.writeInt(0)
                    }
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(creType)
    }

    class Creator : Parcelable.Creator<BundleImage> {
        override fun createFromParcel(parcel: Parcel): BundleImage {
            var objectArrayMap: HashMap<String, UploadCreImageBean?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                objectArrayMap = HashMap(size)
                for (i in 0 until size) {
                    var readString = parcel.readString()
                    var fromParcel: UploadCreImageBean? = null
                    if ((parcel.readInt()) != 0) {
                        fromParcel = UploadCreImageBean.CREATOR.createFromParcel(parcel)
                    }
                    // The assertion relies on keys coming from a map whose String keys are
                    // non-null.
                    objectArrayMap[readString!!] = fromParcel
                }
            }
            // creType is read only after the whole map, matching its position as the last value
            // written.
            return BundleImage(objectArrayMap, parcel.readInt())
        }

        override fun newArray(size: Int): Array<BundleImage?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleImage> = Creator()
    }
}
