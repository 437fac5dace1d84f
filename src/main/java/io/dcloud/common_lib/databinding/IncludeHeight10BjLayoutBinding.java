/*
 * Wraps the include_height_10_bj_layout layout and holds only its root view. inflate builds the
 * tree and optionally attaches it, then bind rejects null and stores the root. No child lookup or
 * cast takes place.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class IncludeHeight10BjLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * No child fields exist, so this constructor only keeps the root for getRoot.
     */
    private IncludeHeight10BjLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHeight10BjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHeight10BjLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params, and the addView below does the attaching,
        // needing a non-null parent.
        View root = inflater.inflate(R.layout.include_height_10_bj_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHeight10BjLayoutBinding bind(@NonNull View rootView) {
        // A null root throws with the message rootView; any non-null View is accepted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Stored without a cast, so the declared root type stays View.
        return new IncludeHeight10BjLayoutBinding(rootView);
    }
}
