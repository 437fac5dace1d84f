/*
 * Wraps the root LinearLayout of the activity_invoice_title layout; bind checks only that the root
 * is non-null and a LinearLayout, since no child views are looked up. inflate feeds its new tree
 * to bind.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invoice_title.xml */
public final class ActivityInvoiceTitleBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private ActivityInvoiceTitleBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so bind receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_invoice_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceTitleBinding bind(@androidx.annotation.NonNull View rootView) {
        // Without this check, a null rootView would pass the cast silently and yield a binding
        // whose getRoot is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new ActivityInvoiceTitleBinding((LinearLayout) rootView);
    }
}
