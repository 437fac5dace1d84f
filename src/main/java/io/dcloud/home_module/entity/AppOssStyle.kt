/*
 * Pairs an image formatting suffix with the name of that style.
 */
package io.dcloud.home_module.entity

data class AppOssStyle(
    val ossStyle: String,// 图片格式化后缀
    val styleName: String// 格式名
)
