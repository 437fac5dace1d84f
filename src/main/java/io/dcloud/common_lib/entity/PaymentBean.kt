/*
 * Holds one receiving-merchant payment option and passes it between components as a Parcelable.
 * payIsRecommend, isWxPay and isAliPay turn its integer codes into booleans. Its four strings and
 * two ints are written and read in the same fixed order.
 */
package io.dcloud.common_lib.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @description 支付中收款商户的实体
 * @param receiveMerchant 收款商户
 * @param aliasName 商户别名
 * @param isRecommend 是否推荐 1-是
 * @param payType 支付方式：1-支付宝 2-微信
 * @param uniqueCode 收款码
 * @param payConfigId 支付配置ID
 */
data class PaymentBean(
    var receiveMerchant: String, var aliasName: String, var isRecommend: Int,
    var payType: Int, var uniqueCode: String, var payConfigId: String
) : Parcelable {

    fun payIsRecommend(): Boolean {
        // Any value other than 1 counts as not recommended.
        return isRecommend == 1
    }

    /**
     * A payType other than 1 or 2 makes both isWxPay and isAliPay false.
     */
    fun isWxPay(): Boolean = payType == 2

    fun isAliPay(): Boolean = payType == 1

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiveMerchant)
        parcel.writeString(aliasName)
        parcel.writeInt(isRecommend)
        parcel.writeInt(payType)
        parcel.writeString(uniqueCode)
        parcel.writeString(payConfigId)
    }

    companion object CREATOR : Parcelable.Creator<PaymentBean> {
        override fun createFromParcel(parcel: Parcel): PaymentBean {
            // The !! assertions hold for parcels made by writeToParcel, because all four string
            // properties are non-null String.
            return PaymentBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PaymentBean?> {
            return arrayOfNulls(size)
        }
    }
}
