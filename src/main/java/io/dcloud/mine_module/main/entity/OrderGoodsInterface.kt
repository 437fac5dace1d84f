/*
 * Common getters an order item exposes. Every implementation must also be Parcelable.
 */
package io.dcloud.mine_module.main.entity

import android.os.Parcelable

interface OrderGoodsInterface : Parcelable {

    fun getImage(): String
    fun getName(): String
    fun getMoney(): String
    fun getGoodId(): String
    fun getMode(): String
    fun isUpload(): Boolean
    fun getCount(): String
}
