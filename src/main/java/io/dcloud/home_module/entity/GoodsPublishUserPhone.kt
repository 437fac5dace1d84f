/*
 * Pairs phone contact info, its usage fee and a history flag.
 */
package io.dcloud.home_module.entity

import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo

/**
 * resContactInfoVo: 通话信息内容
 * resPriceManagementListVO: 号码使用费
 * isHistory: 是否是历史手机号码 0不是、1是
 */
data class GoodsPublishUserPhone(
    val resContactInfoVo: GoodsPublishPhoneInfo,
    val resPriceManagementListVO: GoodsPublishPhoneMoney,
    val isHistory: Int
) {
    /**
     * Only the value 1 counts as history; any other value gives false.
     */
    fun isGetPhoneHistory() = isHistory == 1
}
