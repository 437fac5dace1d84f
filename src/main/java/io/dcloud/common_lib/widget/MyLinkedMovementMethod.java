/*
 * Link movement method that makes taps outside links act as a click on the TextView's parent.
 */
package io.dcloud.common_lib.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * des:
 * 让内部的TextView在进行点击时不拦截onTouch事件，交于TextView外部的布局处理
 */

public class MyLinkedMovementMethod extends LinkMovementMethod {
    private static MyLinkedMovementMethod sInstance;

    public static MyLinkedMovementMethod getInstance() {
        // Created on the first call and then shared by every TextView that uses it.
        if (sInstance == null)
            sInstance = new MyLinkedMovementMethod();
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean value = super.onTouchEvent(widget, buffer, event);
        // When the default handling does not consume a finger release, the direct parent's
        // performClick runs, but only if that parent is a ViewGroup.
        if (!value && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent viewParent = widget.getParent();
            if (viewParent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) viewParent;
                viewGroup.performClick();
            }
        }
        return value;
    }
}
