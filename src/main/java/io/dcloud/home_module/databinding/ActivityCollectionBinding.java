/*
 * Binds the activity_collection layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up a RecyclerView and a TabLayout by ID
 * and wraps them, with the root, in one holder whose fields never change. Callers keep the
 * returned object and reach the widgets through its fields instead of repeating lookups.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.home_module.R;

public final class ActivityCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecycleView;

    @NonNull
    public final TabLayout mTabLayout;

    private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecycleView,
            @NonNull TabLayout mTabLayout) {
        this.rootView = rootView;
        this.mRecycleView = mRecycleView;
        this.mTabLayout = mTabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach even when attaching is wanted, so parent only
        // supplies layout parameters. The view is then added by hand, and a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectionBinding bind(@NonNull View rootView) {
        // Each step stores its ID here before searching, so a break leaves id naming the first
        // view not found.
        int id;
        missingId: {
            id = R.id.mRecycleView;
            RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = (TabLayout) rootView.findViewById(id);
            if (mTabLayout == null) {
                break missingId;
            }

            return new ActivityCollectionBinding((LinearLayout) rootView, mRecycleView, mTabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
