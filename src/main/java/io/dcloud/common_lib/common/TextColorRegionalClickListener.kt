package io.dcloud.common_lib.common

/**
 * 字体颜色更改的区域的点击事件
 */

fun interface TextColorRegionalClickListener {
    // index 为第几个点击区域
    fun click(index: Int)
}
