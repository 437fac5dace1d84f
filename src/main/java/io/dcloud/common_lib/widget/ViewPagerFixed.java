/*
 * Guards both ViewPager touch entry points: an IllegalArgumentException thrown by the superclass
 * is logged as a warning with its message, and the event is treated as unhandled, while any other
 * exception still propagates.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 与可缩放图片（多指手势）一起使用时，ViewPager 偶尔会因 pointerIndex out of range
 * 抛 IllegalArgumentException；这里捕获后忽略该事件，避免崩溃。
 */
public class ViewPagerFixed extends ViewPager {

    private static final String TAG = "ViewPagerFixed";

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "onTouchEvent: " + e.getMessage());
            // Reported as not consumed, so the dispatching parent can handle the event instead.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "onInterceptTouchEvent: " + e.getMessage());
            // Not intercepting leaves the event with the child views.
            return false;
        }
    }
}
