/*
 * Holds one invoice-history record and lets it pass between Android components as a Parcel.
 * writeToParcel writes all twenty fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must change together. The helper methods turn the
 * integer codes titleType, invoiceTyp and state into booleans or display labels.
 */
package io.dcloud.mine_module.main.entity

import android.os.Parcel
import android.os.Parcelable

data class InvoiceHistory(
    val id: String,
    val invoiceNo: String,
    val titleType: Int, // titleType - 开票抬头类型（2：企业）
    val titleName: String, // titleName - 抬头名称
    val invoiceTyp: Int, // invoiceTyp - 发票类型（1：电子发票，其他：纸质发票）
    val invoiceAmount: String, // invoiceAmount - 开票金额
    val gmtCreate: String, // gmtCreate - 提交时间
    val vatNo: String,// vatNo - 纳税人识别号
    val invoiceUrl: String?, //invoiceUrl - 发票pdf url
    val businessType: Int, //businessType - 订单类型
    val state: Int,//状态（1申请中、2已开票、其他开票失败）
    val orderCount: String, //orderCount - 订单数量

    val userEmail: String?, // userEmail - 邮箱
    val enterprisePhone: String?, // enterprisePhone - 联系电话
    val pname: String?, // pname - 省
    val cityname: String?, // cityname - 市

    val adname: String?, // adname - 区
    val addressDesc: String?, //收件人地址
    val contactName: String?, //contactName - 收件人姓名
    val contactPhone: String?, //contactPhone - 收件人联系电话
) : Parcelable {

    /**
     * Only titleType 2 marks an enterprise title; any other value, including 0 or an unknown code,
     * returns false.
     */
    fun isCompany(): Boolean {
        return titleType == 2
    }

    /**
     * 判断是否是电子发票
     */
    fun isDZFP(): Boolean {
        return invoiceTyp == 1
    }

    /**
     * Follows the same rule as isDZFP: 1 gives the electronic label, and every other value gives
     * the paper label.
     */
    fun getInvoiceTypName(): String {
        return if (invoiceTyp == 1) "电子发票" else "纸质发票"
    }

    /**
     * State 1 maps to pending and 2 to issued; any other code, e.g. 0 or 3, falls into the failed
     * label.
     */
    fun getStateTitle(): String {
        return when (state) {
            1 -> "申请中"
            2 -> "已开票"
            else -> "开票失败"
        }
    }

    /**
     * Only state 2 counts as success, so a pending record (state 1) also returns false.
     */
    fun isSuccess(): Boolean {
        return state == 2
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings and ints go in the exact sequence the constructor declares. Nullable strings such as
     * invoiceUrl are written as they are, and Parcel.readString returns null for a written null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceNo)

        parcel.writeInt(titleType)
        parcel.writeString(titleName)

        parcel.writeInt(invoiceTyp)
        parcel.writeString(invoiceAmount)

        parcel.writeString(gmtCreate)
        parcel.writeString(vatNo)

        parcel.writeString(invoiceUrl)
        parcel.writeInt(businessType)

        parcel.writeInt(state)
        parcel.writeString(orderCount)

        parcel.writeString(userEmail)
        parcel.writeString(enterprisePhone)

        parcel.writeString(pname)
        parcel.writeString(cityname)

        parcel.writeString(adname)
        parcel.writeString(addressDesc)

        parcel.writeString(contactName)
        parcel.writeString(contactPhone)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<InvoiceHistory> =
            object : Parcelable.Creator<InvoiceHistory> {
                // Reads must mirror the write order in writeToParcel, because one swapped readInt
                // or readString would shift every field after it. The !! on each non-null String
                // field throws if a null was written there.
                override fun createFromParcel(parcel: Parcel): InvoiceHistory {
                    return InvoiceHistory(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Returns an array of the requested size with every slot null.
                override fun newArray(size: Int): Array<InvoiceHistory?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
