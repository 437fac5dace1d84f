/*
 * Holds one saved invoice title, with its bank, tax and contact details, and makes it parcelable
 * so it can be passed between Android components. writeToParcel writes the eleven fields in
 * constructor order, and CREATOR reads them back in the same order, asserting that every String is
 * non-null. isDefault and isCompany interpret the state and titleType codes.
 */
package io.dcloud.mine_module.main.entity

import android.os.Parcel
import android.os.Parcelable

data class InvoicePayableBean(
    val id: String,
    val enterpriseAddress: String,
    val enterprisePhone: String,
    val gmtCreate: String,
    val openBankName: String,
    val openBankNo: String,
    val state: Int,
    val titleName: String,
    val titleType: Int,
    val userId: String,
    val vatNo: String,
) : Parcelable {

    /**
     * A state of 0 marks the default title; any other value, e.g. 1, returns false.
     */
    fun isDefault(): Boolean {
        return state == 0
    }

    /**
     * Uses the same code as InvoiceHistory.isCompany: only titleType 2 is an enterprise.
     */
    fun isCompany(): Boolean {
        return titleType == 2
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The ints state and titleType sit between strings, so their positions must match the readInt
     * calls in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(enterpriseAddress)
        parcel.writeString(enterprisePhone)
        parcel.writeString(gmtCreate)
        parcel.writeString(openBankName)
        parcel.writeString(openBankNo)
        parcel.writeInt(state)
        parcel.writeString(titleName)
        parcel.writeInt(titleType)
        parcel.writeString(userId)
        parcel.writeString(vatNo)
    }

    companion object {
       @JvmField
        val CREATOR: Parcelable.Creator<InvoicePayableBean> = object : Parcelable.Creator<InvoicePayableBean> {
            // Every String field is non-null, so each readString is forced with !!, which throws
            // if the parcel held null at that position.
            override fun createFromParcel(parcel: Parcel): InvoicePayableBean {
                return InvoicePayableBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InvoicePayableBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
