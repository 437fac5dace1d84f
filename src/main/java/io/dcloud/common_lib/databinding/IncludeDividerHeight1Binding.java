/*
 * Wraps the include_divider_height_1 layout, whose root is its only bound view. bind checks for
 * null and stores the root with no cast and no child lookup. Any View type is therefore accepted.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class IncludeDividerHeight1Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Holds nothing besides the root, so getRoot is the only access this binding gives.
     */
    private IncludeDividerHeight1Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeDividerHeight1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeDividerHeight1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach. addView below does, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_divider_height_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeDividerHeight1Binding bind(@NonNull View rootView) {
        // The only failure path: a null root throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast, so unlike the other bindings any View root is accepted here.
        return new IncludeDividerHeight1Binding(rootView);
    }
}
