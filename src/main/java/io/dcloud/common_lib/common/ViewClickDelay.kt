/*
 * Shared debounce state that View.clickDelay reads and updates, with the interval in milliseconds.
 */
package io.dcloud.common_lib.common

object ViewClickDelay {
    // 区域防抖点击事件的时间
    // 时间切换内有效的上次点击时间
    // 上次的控件点击事件
    var SPACE_TIME: Long = 3000
    var lastClickTime: Long = 0
    var hash = 0
}
