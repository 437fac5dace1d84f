/*
 * Maps a parcelable device record onto OrderGoodsInterface, so it can be shown as an order item.
 */
package io.dcloud.mine_module.main.entity

import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDeviceData(
        val id: String,
        val equipmentName: String,
        val equipmentNumber: String,
        val mainThumImage: String,
        val modelName: String,
        val modelPrice: String,
        val uploadStatus: Int
) : OrderGoodsInterface {

    override fun getImage() = mainThumImage
    override fun getName() = equipmentName
    override fun getMoney() = modelPrice
    override fun getGoodId() = id
    override fun getMode() = modelName
    /**
     * Only status 1 counts as uploaded. Every other value gives false.
     */
    override fun isUpload() = uploadStatus == 1
    override fun getCount() = equipmentNumber
}
