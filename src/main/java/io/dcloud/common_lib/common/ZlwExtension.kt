/*
 * Debounces clicks through the one shared state in ViewClickDelay, so only the most recently
 * clicked view is tracked.
 */
package io.dcloud.common_lib.common

import android.view.View

/**
 * 指定时间内防抖点击事件
 */
fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener {
        // A different view always fires. The same view within SPACE_TIME (for example 2000 ms
        // after, with 3000) is dropped without resetting the timer.
        if (this.hashCode() != ViewClickDelay.hash) {
            // 两次的控件不一致
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction.invoke()
        } else {
            // 两次事件一致
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                // 差时大于设置的间隔差时，允许点击
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction.invoke()
            } // 差时小于设置的间距差时，不允许点击
        }
    }
}
