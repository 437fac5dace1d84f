/*
 * AppBarLayout behavior that stops a fling-driven nested scroll once the app bar is fully expanded
 * or fully collapsed, so leftover momentum is not passed on. The pre-scroll and scroll callbacks
 * both run the default behavior first and then the same stop check.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {}

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);

        // Checked with the requested dy, after the app bar has taken its share.
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * bug描述：当appbarlayout滚到底时，子view滚到顶部仍然会继续传递惯性，可能会打断刷新控件
     * 解决：当appbarlayout滚到顶或者底作停止滚动
     * */
    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

        // Here the leftover dyUnconsumed decides.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Only non-touch (fling) scrolls are stopped; finger drags pass through unchanged.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int currentOffset = getTopAndBottomOffset();
            // Offset 0 means fully expanded and -totalScrollRange means fully collapsed. For
            // example, with range 300, offset -300 and dy 20 stop the fling, and so does offset 0
            // with a negative dy.
            if ((dy < 0 && currentOffset == 0) || (dy > 0 && currentOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target ,ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
