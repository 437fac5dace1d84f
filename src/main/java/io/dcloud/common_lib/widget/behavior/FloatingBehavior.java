/*
 * Moves a child view in a CoordinatorLayout in response to nested scrolling. Scrolling one way
 * slides it right by its own width and tilts it; scrolling the other way brings it back.
 * onStartNestedScroll opts in to vertical scrolls, and onNestedScroll picks the animation from the
 * sign of dyConsumed. One flag keeps the return animation from being restarted while it runs.
 */
package io.dcloud.common_lib.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public class FloatingBehavior extends CoordinatorLayout.Behavior<View> {

    private final static String TAG = "FloatingBehavior";
    private boolean mIsAnimatingOut = false;

    public FloatingBehavior() {
        super();
    }

    public FloatingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int axes, int type) {
        // Only an axes value exactly equal to the vertical flag is accepted here; combined or
        // horizontal axes fall through to the parent's answer.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL ||
                super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);

        // Positive consumed dy returns the child to x 0 with no rotation. The flag is set on start
        // and cleared on end or cancel, so scroll events that arrive while the animation runs do
        // not re-issue it.
        if (dyConsumed > 0 && !this.mIsAnimatingOut) {
            ViewCompat.animate(child).translationX(0).rotation(0)
                    .setListener(new ViewPropertyAnimatorListener() {
                        @Override
                        public void onAnimationStart(View view) {
                            mIsAnimatingOut = true;
                        }

                        @Override
                        public void onAnimationCancel(View view) {
                            mIsAnimatingOut = false;
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            mIsAnimatingOut = false;
                        }
                    }).start();
        } else if (dyConsumed < 0) {
            // Negative consumed dy shifts the child by its own width, e.g. 120 px for a 120 px
            // wide view, and tilts it 45 degrees. A consumed dy of 0 animates nothing.
            ViewCompat.animate(child).translationX(child.getWidth()).rotation(45f)
                    .setListener(null).start();
        }
    }
}
