/*
 * Binds the fragment_double_filte_layout tree, a LinearLayout root holding three ListViews and two
 * TextViews, to typed fields. Inflating goes through bind, which looks up each child by id in a
 * fixed order. bind throws on the first child it cannot find and otherwise returns an instance
 * holding the root and all five children. Callers then use getRoot for the tree and the public
 * fields for the lists and texts.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class FragmentDoubleFilteLayoutBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind. All five child fields were found inside it, so they share
     * its lifetime.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three ListView fields are looked up left, Qu, right, which is also the order in which a
     * missing one is reported.
     */
    @NonNull
    public final ListView mLeftListView;

    @NonNull
    public final ListView mQuListView;

    @NonNull
    public final ListView mRightListView;

    /**
     * The two TextView fields are checked after all three lists have been found.
     */
    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvRefreshData;

    private FragmentDoubleFilteLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ListView mLeftListView, @NonNull ListView mQuListView,
            @NonNull ListView mRightListView, @NonNull TextView tvLocation,
            @NonNull TextView tvRefreshData) {
        this.rootView = rootView;
        this.mLeftListView = mLeftListView;
        this.mQuListView = mQuListView;
        this.mRightListView = mRightListView;
        this.tvLocation = tvLocation;
        this.tvRefreshData = tvRefreshData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoubleFilteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and its layout_ attributes have no parent
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoubleFilteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. The explicit addView below does, and it requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_double_filte_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDoubleFilteLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out to the throw after this block. Example: with mQuListView
        // missing, id is R.id.mQuListView when the break happens, and the later lists are never
        // searched.
        missingId: {
            id = R.id.mLeftListView;
            ListView mLeftListView = rootView.findViewById(id);
            if (mLeftListView == null) {
                break missingId;
            }

            id = R.id.mQuListView;
            ListView mQuListView = rootView.findViewById(id);
            if (mQuListView == null) {
                break missingId;
            }

            id = R.id.mRightListView;
            ListView mRightListView = rootView.findViewById(id);
            if (mRightListView == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvRefreshData;
            TextView tvRefreshData = rootView.findViewById(id);
            if (tvRefreshData == null) {
                break missingId;
            }

            // All five lookups succeeded at this point. The cast fails with ClassCastException
            // when the root is not a LinearLayout.
            return new FragmentDoubleFilteLayoutBinding((LinearLayout) rootView, mLeftListView,
                    mQuListView, mRightListView, tvLocation, tvRefreshData);
        }
        // id still holds the failing lookup's value, and getResourceName gives its readable name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
