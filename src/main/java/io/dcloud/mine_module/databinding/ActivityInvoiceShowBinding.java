/*
 * Wraps the root LinearLayout of the activity_invoice_show layout and exposes no child views.
 * inflate builds the tree and passes it to bind, which only rejects null and casts.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invoice_show.xml */
public final class ActivityInvoiceShowBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private ActivityInvoiceShowBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceShowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout root; attachToParent true with a null
        // parent throws below.
        View root = inflater.inflate(R.layout.activity_invoice_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceShowBinding bind(@androidx.annotation.NonNull View rootView) {
        // Casting null would not throw and no child lookup would catch it, so this check is what
        // keeps getRoot from returning null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityInvoiceShowBinding((LinearLayout) rootView);
    }
}
