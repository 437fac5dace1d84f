/*
 * Wraps the item_empty_view_layout tree, a FrameLayout root with one TextView under tvEmptyTips.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * either returns both views or throws naming tvEmptyTips.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class ItemEmptyViewLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only child, found inside the root under tvEmptyTips.
     */
    @NonNull
    public final TextView tvEmptyTips;

    private ItemEmptyViewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvEmptyTips) {
        this.rootView = rootView;
        this.tvEmptyTips = tvEmptyTips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent, while the addView below attaches only when asked and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_empty_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup can only fail one way, so the break always reports tvEmptyTips.
        missingId: {
            id = R.id.tvEmptyTips;
            // A non-TextView under this id fails at this assignment with ClassCastException.
            TextView tvEmptyTips = rootView.findViewById(id);
            if (tvEmptyTips == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a FrameLayout.
            return new ItemEmptyViewLayoutBinding((FrameLayout) rootView, tvEmptyTips);
        }
        // The name comes from the resources of the root's own context.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
