/*
 * Blank view whose height is forced to the system status bar height, so it reserves that space in
 * a layout. The width follows the parent spec as usual.
 */
package io.dcloud.common_lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class StatusBarWidget extends View {
    public StatusBarWidget(Context context) {
        super(context);
    }

    public StatusBarWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StatusBarWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int stateHeight = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            // Looks up the framework dimen status_bar_height by name. If it is not found the id is
            // 0 and the height stays 0.
            @SuppressLint("InternalInsetResource") int resourseIdStatus = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourseIdStatus > 0) {
                stateHeight = getResources().getDimensionPixelSize(resourseIdStatus);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(stateHeight, MeasureSpec.EXACTLY);
        } else {
            // Below API 19 the view always measures to zero height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
