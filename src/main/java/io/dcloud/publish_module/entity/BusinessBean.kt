/*
 * Holds a business selection of brand, product, models and store, and writes its Parcelable form
 * by hand. writeToParcel and createFromParcel must keep the same field order: the five scalar
 * fields, then each list as a presence flag, a size and its strings, then storeId. Any field that
 * is added or reordered must be changed on both sides.
 */
package io.dcloud.publish_module.entity

import android.os.Parcel
import android.os.Parcelable

data class BusinessBean(
        /**
         * 品牌
         */
        var brand: String? = null,

        /**
         * 品牌id
         */
        var brandId: String? = null,

        /**
         * 经营类型
         */
        var businessType: Int = 0,

        /**
         * 产品
         */
        var catalog: String? = null,

        /**
         * 产品id
         */
        var catalogId: String? = null,

        /**
         * 机型集合
         */
        var modelList: ArrayList<String>? = null,

        /**
         * 机型id集合
         */
        var modelIdList: ArrayList<String>? = null,

        /**
         * 门店
         */
        var storeId: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(brandId)
        parcel.writeInt(businessType)
        parcel.writeString(catalog)
        parcel.writeString(catalogId)
        // Writing a flag of 1 and then the size lets the reader tell a null list from an empty
        // one. For example, ["a","b"] writes 1, 2, "a", "b", while null writes only 0.
        if (modelList != null) {
            parcel.writeInt(1)
            parcel.writeInt(modelList!!.size)
            modelList?.forEach { parcel.writeString(it) }
        } else {
            parcel.writeInt(0)
        }
        if (modelIdList != null) {
            parcel.writeInt(1)
            parcel.writeInt(modelIdList!!.size)
            modelIdList?.forEach { parcel.writeString(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(storeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BusinessBean> {
        override fun createFromParcel(parcel: Parcel): BusinessBean {
            val brand = parcel.readString()
            val brandId = parcel.readString()
            val businessType = parcel.readInt()
            val catalog = parcel.readString()
            val catalogId = parcel.readString()
            var modelList: ArrayList<String>? = null
            // Reads in the same order as writeToParcel. A nonzero flag means a size and that many
            // strings follow.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<String>(size)
                while (size != 0) {
                    // Each element is asserted non-null, because the writer only wrote strings
                    // taken from a list of non-null Strings.
                    list.add(parcel.readString()!!)
                    size--
                }
                modelList = list
            }
            var modelIdList: ArrayList<String>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<String>(size)
                while (size != 0) {
                    list.add(parcel.readString()!!)
                    size--
                }
                modelIdList = list
            }
            val storeId = parcel.readString()
            return BusinessBean(brand, brandId, businessType, catalog, catalogId, modelList, modelIdList, storeId)
        }

        override fun newArray(size: Int): Array<BusinessBean?> {
            return arrayOfNulls(size)
        }

    }
}
