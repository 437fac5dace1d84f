package io.dcloud.common_lib.common

/**
 * 变色区域
 */

data class TextColorChange(
    val start: Int,//开始位置
    val end: Int,//结束位置
)
