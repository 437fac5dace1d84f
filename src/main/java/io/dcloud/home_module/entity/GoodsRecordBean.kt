/*
 * Holds one goods listing together with its seller's details, serves the listing to search code
 * through the ISearchGood accessors, and derives status flags from state, verifyState and
 * isDelete. Twenty fields are written to a Parcel in a fixed order, and the Parcel constructor
 * reads them back in that same order, so both sides must change together.
 */
package io.dcloud.home_module.entity

import android.os.Parcel
import android.os.Parcelable
import io.dcloud.home_module.minterface.ISearchGood

data class GoodsRecordBean(
    val id: String,
    val distance: String?,
    val credit: String?,
    val goodType: Int,
    val isVip: Int,
    val isShop: Int,
    var isTop: Int,
    val mainThumImage: String?,
    val title: String?,
    val userId: String?,
    val gmtCreate: Long,
    val userName: String?,
    val userNick: String?,
    val userHead: String?,
    val userRoleId: Int,
    var state: Int,
    var verifyState: Int,//审核状态 0：审核中 1：通过 2：不通过
    var checkPhoneTimes: String?,
    var pageViewTimes: String?,
    var isDelete: Int
) : Parcelable, ISearchGood {
    /**
     * True when isDelete is 1 or state is 0 or 2. For example, state 1 with isDelete 0 gives
     * false, and state 1 with isDelete 1 gives true.
     */
    fun isGoodWrong(): Boolean {
        return isDelete == 1 || state == 0 || state == 2
    }

    /**
     * verifyState values other than 0, 1 and 2 make this check and the two after it all return
     * false.
     */
    fun goodVerifySuccess(): Boolean {
        return verifyState == 1
    }

    fun goodVerifyError(): Boolean {
        return verifyState == 2
    }

    fun goodVerifyIng(): Boolean {
        return verifyState == 0
    }

    override fun iTargetId(): String {
        return id
    }

    override fun iDistance(): String? {
        return distance
    }

    override fun iCredit(): String? {
        return credit
    }

    override fun iGoodType(): Int {
        return goodType
    }

    override fun iIsVip(): Int {
        return isVip
    }

    override fun iIsShop(): Int {
        return isShop
    }

    /**
     * Returns the mutable isTop, so the value can differ from what the record held when it was
     * built.
     */
    override fun IIsTop(): Int {
        return isTop
    }

    override fun iMainThumImage(): String? {
        return mainThumImage
    }

    override fun iTitle(): String? {
        return title
    }

    override fun iGmtCreate(): Long {
        return gmtCreate
    }

    override fun iUserName(): String? {
        return userName
    }

    override fun iUserNick(): String? {
        return userNick
    }

    override fun iUserHead(): String? {
        return userHead
    }

    override fun iUserRoleId(): Int {
        return userRoleId
    }

    /**
     * Delegates to isGoodWrong so that interface callers get exactly the same state and delete
     * rule.
     */
    override fun iIsGoodWrong(): Boolean {
        return isGoodWrong()
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. For example, the readLong
     * sits in eleventh place to match gmtCreate. id is read with !!, so a null id in the parcel
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    /**
     * Any change in the order or type of these writes must be mirrored in the Parcel constructor,
     * or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(distance)
        parcel.writeString(credit)
        parcel.writeInt(goodType)
        parcel.writeInt(isVip)
        parcel.writeInt(isShop)
        parcel.writeInt(isTop)
        parcel.writeString(mainThumImage)
        parcel.writeString(title)
        parcel.writeString(userId)
        parcel.writeLong(gmtCreate)
        parcel.writeString(userName)
        parcel.writeString(userNick)
        parcel.writeString(userHead)
        parcel.writeInt(userRoleId)
        parcel.writeInt(state)
        parcel.writeInt(verifyState)
        parcel.writeString(checkPhoneTimes)
        parcel.writeString(pageViewTimes)
        parcel.writeInt(isDelete)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs a static CREATOR to rebuild instances from a Parcel, and it routes to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<GoodsRecordBean> {
        override fun createFromParcel(parcel: Parcel): GoodsRecordBean {
            return GoodsRecordBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsRecordBean?> {
            return arrayOfNulls(size)
        }
    }


}
