/*
 * EditText that stops handling touches while it is disabled.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * des: 按我们的需求更改了 EditText 的默认行为
 */

public class ClickEditText extends AppCompatEditText {

    public ClickEditText(Context context) {
        super(context);
    }

    public ClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 禁用时不处理触摸事件，启用时交给默认处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, the default handler is skipped and false is returned, so the touch is not
        // consumed and passes to the parent. No focus or cursor handling follows.
        return isEnabled() && super.onTouchEvent(event);
    }

}
