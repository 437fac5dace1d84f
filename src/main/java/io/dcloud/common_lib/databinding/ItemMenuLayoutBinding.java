/*
 * Wraps the item_menu_layout layout, whose root is itself the TextView. bind checks the root for
 * null and casts it, with no child lookup. The same object fills both the root and tvTitle.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class ItemMenuLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * The same object as rootView, not a child of it.
     */
    @NonNull
    public final TextView tvTitle;

    private ItemMenuLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. The addView below attaches and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_menu_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuLayoutBinding bind(@NonNull View rootView) {
        // A null root throws with the message rootView before the casts run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a TextView.
        TextView tvTitle = (TextView) rootView;

        return new ItemMenuLayoutBinding((TextView) rootView, tvTitle);
    }
}
