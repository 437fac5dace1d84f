/*
 * Slides and turns the attached view with the bottom menu bar: once the bar has moved past half
 * its height the view moves out by its own width and rotates 45 degrees, otherwise it returns to
 * rest.
 */
package io.dcloud.home_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import io.dcloud.home_module.R;

public class ImageViewRotationBehavior extends CoordinatorLayout.Behavior<View> {

    public ImageViewRotationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //依赖底部菜单栏bottom_menu_bar
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency.getId() == R.id.bottom_menu_bar;
    }

    //根据底部菜单栏的位移决定是否移出并旋转
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        float translationY = dependency.getTranslationY();
        // Offsets of 0 and of the full height are skipped, so only partial moves animate. Example:
        // height 120 halves to 60, so translationY 40 restores the view and 80 moves it out.
        if (dependency.getMeasuredHeight() != translationY && translationY != 0) {
            if (translationY < dependency.getMeasuredHeight() / 2) {
                ViewCompat.animate(child).translationX(0).rotation(0).start();
            } else {
                ViewCompat.animate(child).translationX(child.getWidth()).rotation(45).start();
            }
        }
        return true;
    }
}
