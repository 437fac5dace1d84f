/*
 * Holds one good's editable details, pairing names such as brand, catalog, model and unit with
 * their ids.
 */
package io.dcloud.publish_module.entity

import io.dcloud.common_lib.entity.AddressBean

/**
 * Only id, files, gmtCreate, goodType, isCollect, reqAddressVO, timeUnit and timeUnitId must be
 * passed; every other field defaults to an empty string, and entries in files may be null.
 */
data class GoodEditDetailBean(
    val id: String,
    val amount: String = "",
    val brand: String = "",
    val brandId: String = "",
    val catalog: String = "",
    val catalogId: String = "",
    val files: List<FileUrl?>,
    val gmtCreate: Long,
    val goodDesc: String = "",
    val goodType: Int,
    val isCollect: Int,
    val mainThumImage: String = "",
    val model: String = "",
    val modelId: String = "",
    val pageView: String = "",
    val price: String = "",
    val title: String = "",
    val unit: String = "",
    val unitId: String = "",
    val userId: String = "",
    val amountUnit: String = "",
    val amountUnitId: String = "",
    val reqAddressVO: AddressBean,
    val timeUnit: String,
    val timeUnitId: String
)
