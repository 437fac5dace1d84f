/*
 * Adjusts the AppBarLayout behavior so that flings and finger touches stop the bar's scrolling.
 * During a fling (non-touch) nested pre-scroll, it ends the target's nested scroll once the bar's
 * top offset is 0, and the parent behavior still handles the scroll. On each finger-down it looks
 * up the scroller field by reflection and aborts that scroller's animation, so a moving bar halts
 * under the finger. Nested scrolls are accepted on every axis.
 */
package io.dcloud.common_lib.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * AppBarLayout 的 Behavior：非触摸（惯性）滚动到顶部时停止嵌套滚动，
 * 手指按下时通过反射取得 scroller 并立即终止其滚动动画。
 */
public class FlingBehavior extends AppBarLayout.Behavior {

    private static final String TAG = "FlingBehavior";
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;
    private Object scroller;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // A top/bottom offset of 0 means the bar sits at its unshifted position, so only
        // fling-type scrolling is cut off there.
        if(type ==  ViewCompat.TYPE_NON_TOUCH&&getTopAndBottomOffset()==0){
            ViewCompat.stopNestedScroll(target,type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN){//手指按下，AppBarLayout停止滚动
            // The field is cached after the first successful lookup. A failed lookup leaves it
            // null, so the next finger-down tries again.
            if(scroller==null){
                scroller = getSuperSuperField(this, "scroller");
            }
            // The instanceof test also rejects null, and a field of any other type is ignored.
            if(scroller!=null && scroller instanceof OverScroller){
                OverScroller overScroller = (OverScroller) scroller;
                overScroller.abortAnimation();//立即终止动画
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 反射得到向上第三层父类中声明的指定属性值，失败时返回 null
     */
    private Object getSuperSuperField(Object object, String name) {
        Object value = null;
        try {
            // The three getSuperclass steps count from the runtime class of the object passed, so
            // a subclass of FlingBehavior would shift which class is searched. Any failure,
            // including a null superclass, is caught and yields null.
            Field field = object.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            value = field.get(object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return value;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning true for every axis and type makes this behavior receive all nested scrolls
        // without consulting the parent implementation.
        return true;
    }
}
