package io.dcloud.home_module.entity

/**
 * 号码使用费
 * id: 后台的id
 * price: 价格
 * discountedPrice: 优惠的折扣费率
 */
data class GoodsPublishPhoneMoney(
    val id:String,
    val price: String,
    val daysNumber: String,
    val discountedPrice: String,
)
