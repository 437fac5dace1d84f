/*
 * AppBarLayout behavior that installs its own OverScroller in place of the parent behavior's
 * private one, so a nested pre-scroll from the scrolling content can stop an app bar fling that is
 * still moving.
 */
package io.dcloud.home_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class AppBarLayoutBehavior extends AppBarLayout.Behavior {
    private OverScroller mScroller;

    public AppBarLayoutBehavior() {
        super();
    }

    public AppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor swaps the scroller; the no-argument constructor leaves
        // mScroller null, so onNestedPreScroll then skips the abort.
        replaceParentScroller(context);
    }

    private void replaceParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        //自己创建scroller并通过反射替换父类的mScroller
        mScroller = new OverScroller(context);
        try {
            // The field is looked up two classes above this one; any exception from the lookup or
            // the set is ignored, leaving the parent's scroller in place.
            Class clazzSuper = getClass().getSuperclass().getSuperclass();
            Field field = clazzSuper.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(this, mScroller);
        } catch (Exception mE) {
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy,
                                  int[] consumed, int type) {
        if (mScroller != null) {
            // computeScrollOffset is true while a fling is running; aborting it first keeps the
            // bar from moving on against the new scroll.
            if (mScroller.computeScrollOffset()) {
                mScroller.abortAnimation();
            }
        }
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
