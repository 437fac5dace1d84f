/*
 * Binds the item_pay tree, a RelativeLayout root holding two ImageViews and one TextView. inflate
 * builds the tree, optionally attaches it, and passes it to bind. bind looks up the three children
 * by id in a fixed order and throws naming the first that is absent. Otherwise it returns an
 * instance holding the root and all three children.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class ItemPayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Typed as an ImageView despite its name, so bind accepts only an ImageView under this id.
     */
    @NonNull
    public final ImageView radio;

    /**
     * Looked up last, so it is named only when both image views were found.
     */
    @NonNull
    public final TextView tvName;

    private ItemPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull ImageView radio, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.iv = iv;
        this.radio = radio;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, and the addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPayBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The ids are checked in order iv, radio, tvName. Example: with radio and tvName both
        // absent, id stops at R.id.radio and only that name is reported.
        missingId: {
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.radio;
            ImageView radio = rootView.findViewById(id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached after all three lookups succeed. The cast requires a RelativeLayout root.
            return new ItemPayBinding((RelativeLayout) rootView, iv, radio, tvName);
        }
        // Builds the readable resource name of the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
