/*
 * Holds a titled group of BusinessBean children for one business type and lets it travel through
 * an Android Parcel. The accessors treat a null or empty child list the same way, returning zero,
 * a default bean or an empty list. Equality and hashing look only at title and businessType.
 */
package io.dcloud.publish_module.entity

import android.os.Parcel
import android.os.Parcelable

data class ProductGroupBean(var title: String, var businessType: Int, var child: ArrayList<BusinessBean>? = null) : Parcelable {
    fun getChildSize(): Int {
        return if (child.isNullOrEmpty()) 0 else child!!.size
    }

    fun getChildBean(childPosition: Int): BusinessBean {
        // An empty group yields a fresh default BusinessBean instead of indexing; otherwise an
        // out-of-range position throws.
        return if (child.isNullOrEmpty()) BusinessBean() else child!![childPosition]
    }

    fun getChildId(childPosition: Int): Int {
        // The id is the position itself, and 0 when there are no children.
        return if (child.isNullOrEmpty()) 0 else childPosition
    }

    /**
     * Children that have a catalog id.
     */
    fun getFilterChild(): ArrayList<BusinessBean> {
        // A new list, so adding to or removing from the result never changes child.
        val childList: ArrayList<BusinessBean> = ArrayList()
        if (child.isNullOrEmpty()) {
            return childList
        }
        val list = child
        list?.forEach {
            if (!it.catalogId.isNullOrEmpty()) {
                childList.add(it)
            }
        }
        return childList
    }

    fun removeChild() {
        child?.clear()
        // Leaves exactly one placeholder child carrying the group's businessType; a null list
        // stays null.
        child?.add(BusinessBean().apply { businessType = this@ProductGroupBean.businessType })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ProductGroupBean
        if (title != other.title) return false
        // Children are ignored, so two groups with equal title and type but different children
        // compare equal.
        return businessType == other.businessType
    }

    override fun hashCode(): Int {
        // Built from the same two fields as equals, keeping equal groups in one hash bucket.
        return 31 * title.hashCode() + businessType
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(businessType)
        if (child != null) {
            parcel.writeInt(1)      // 1 marks a non-null list, 0 a null one
            // The count goes before the items so the reader can presize the list and know when to
            // stop.
            parcel.writeInt(child!!.size)
            child!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

    }

    companion object CREATOR : Parcelable.Creator<ProductGroupBean> {
        override fun createFromParcel(parcel: Parcel): ProductGroupBean {
            // Fields are read in exactly the order writeToParcel wrote them, and a null title
            // throws here.
            val title = parcel.readString()!!
            val businessType = parcel.readInt()
            val child: ArrayList<BusinessBean>?
            // 0 marks a null list
            child = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                ArrayList<BusinessBean>(count).apply {
                    for (i in 0 until count) {
                        add(BusinessBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null

            return ProductGroupBean(title, businessType, child)
        }

        override fun newArray(size: Int): Array<ProductGroupBean?> {
            return arrayOfNulls(size)
        }
    }

}
