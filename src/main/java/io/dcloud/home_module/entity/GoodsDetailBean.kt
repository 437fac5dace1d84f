/*
 * Holds the full detail of one goods listing (item data, seller contact, images, address and shop)
 * and makes it Parcelable so it can be passed between Android components. Fields are written by
 * writeToParcel and read back by the Parcel constructor in one fixed order, so the two lists must
 * stay in step. The images and the shop are written inline and read through their own CREATOR,
 * while userInfo and reqAddressVO go through writeParcelable. The string getters turn a null or
 * empty value into "".
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import io.dcloud.common_lib.entity.AddressBean
import io.dcloud.common_lib.entity.UserInfoBean

data class GoodsDetailBean(
    val id: String,
        /**
         * 地址
         */
    val address: String,
    val amount: Int,//物品数量
        /**
         * 品牌
         */
    val brand: String,
        /**
         * 类别
         */
    val catalog: String,
    val catalogId: String,
        /**
         * 联系人
         */
    val contactPerson: String,
        /**
         * 联系电话
         */
    val contactPhone: String,
        /**
         * 创建时间
         */
    val gmtCreate: Long,
    val amountUnit: String,
        /**
         * 物品描述
         */
    val goodDesc: String,
        /**
         * 物品类型
         */
    val goodType: Int,
    val mainThumImage: String,
        /**
         * 型号
         */
    val model: String,
    val price: String,
    val title: String,
    val unit: String,
    val userId: String,
        /**
         * 用户名称
         */
    val userName: String,
    val userNick: String,
        /**
         * 浏览量
         */
    val pageView: String,
    var isCollect: Int,
    val userInfo: UserInfoBean,
    val files: ArrayList<HomeImageBean>,
    val reqAddressVO: AddressBean,
    var distance: String? = null,
    val areaAddress: String?,
        /**
         * 店铺
         */
    val resGetStoreForGoodDetailVO: ShopDetailRecommendBean
) : Parcelable {

    /**
     * Returns "" when distance is null or empty, otherwise distance itself. distance is a var, so
     * the result can change after the object is built.
     */
    fun getDistanceStr(): String { //距离
        if (distance == null || distance!!.isEmpty()) {
            return ""
        }
        return distance!!
    }

    /**
     * address is non-null, so this always returns the same string as address; the empty check only
     * makes the "" case explicit.
     */
    fun getAddressStr(): String { //地址
        if (address.isEmpty()) {
            return ""
        }
        return address
    }

    /**
     * Same null-to-empty rule as getDistanceStr, for the nullable areaAddress.
     */
    fun getAreaAddressStr(): String { //二级地址
        if (areaAddress == null || areaAddress!!.isEmpty()) {
            return ""
        }
        return areaAddress!!
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each !! throws
     * NullPointerException if a null was written for a non-null field. Only distance and
     * areaAddress are read as nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readParcelable(GoodsDetailBean::class.java.classLoader)!!,
        ArrayList<HomeImageBean>().apply {
            // The count comes from files.size written just before the images. For c = 0 the range
            // 1..0 is empty and no image is read; for c = 3 three images are read in order.
            val c = parcel.readInt()
            for (i in 1..c) {
                add(HomeImageBean.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readParcelable(GoodsDetailBean::class.java.classLoader)!!,
        parcel.readString(),
        parcel.readString(),
        ShopDetailRecommendBean.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * Any added or moved field must be written here and read in the constructor at the same
     * position, or every later value is read wrongly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address)
        parcel.writeInt(amount)
        parcel.writeString(brand)
        parcel.writeString(catalog)
        parcel.writeString(catalogId)
        parcel.writeString(contactPerson)
        parcel.writeString(contactPhone)
        parcel.writeLong(gmtCreate)
        parcel.writeString(amountUnit)
        parcel.writeString(goodDesc)
        parcel.writeInt(goodType)
        parcel.writeString(mainThumImage)
        parcel.writeString(model)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(unit)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userNick)
        parcel.writeString(pageView)
        parcel.writeInt(isCollect)
        parcel.writeParcelable(userInfo, flags)
        parcel.writeInt(files.size)
        // Images carry no class marker, matching the HomeImageBean.CREATOR reads in the
        // constructor.
        files.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeParcelable(reqAddressVO, flags)
        parcel.writeString(distance)
        parcel.writeString(areaAddress)
        // The shop is written last and inline, and the constructor reads it last through
        // ShopDetailRecommendBean.CREATOR.
        resGetStoreForGoodDetailVO.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects, so this
     * companion must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetailBean> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailBean {
            return GoodsDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
