/*
 * Wraps the test pop-up layout. Its binding exposes only the LinearLayout root, since no child
 * views are looked up. Inflation goes through bind as in the other bindings, but bind has no ids
 * to check and only validates the root.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.gaodemap_lib.R;

/**
 * A view binding for the {@code test_pop_window.xml} layout resource.
 */
@SuppressWarnings("ALL")
public final class TestPopWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private TestPopWindowBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestPopWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_pop_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestPopWindowBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure bind reports, as a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the layout root to be a LinearLayout.
        return new TestPopWindowBinding((LinearLayout) rootView);
    }
}
