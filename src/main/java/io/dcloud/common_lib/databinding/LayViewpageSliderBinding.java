/*
 * Gives typed access to the slider layout: a RelativeLayout root holding the ViewPager
 * viewPagerAdv and the LinearLayout groupDot. Both inflate overloads inflate the layout detached
 * and then go through bind. bind can also be called on a view inflated elsewhere.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.common_lib.R;

public final class LayViewpageSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout groupDot;

    @NonNull
    public final ViewPager viewPagerAdv;

    private LayViewpageSliderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout groupDot,
            @NonNull ViewPager viewPagerAdv) {
        this.rootView = rootView;
        this.groupDot = groupDot;
        this.viewPagerAdv = viewPagerAdv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayViewpageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayViewpageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. When attachToParent is true,
        // the view is added by addView instead, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.lay_viewpage_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayViewpageSliderBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // Views are checked in order, groupDot first. id is reassigned before each lookup, so a
        // break reports exactly the first missing view by its resource name.
        missingId: {
            id = R.id.groupDot;
            LinearLayout groupDot = rootView.findViewById(id);
            if (groupDot == null) {
                break missingId;
            }

            id = R.id.viewPagerAdv;
            ViewPager viewPagerAdv = rootView.findViewById(id);
            if (viewPagerAdv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws.
            return new LayViewpageSliderBinding((RelativeLayout) rootView, groupDot, viewPagerAdv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
