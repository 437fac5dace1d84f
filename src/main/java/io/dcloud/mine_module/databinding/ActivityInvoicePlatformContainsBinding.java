/*
 * Wraps the root LinearLayout of the activity_invoice_platform_contains layout; no child views are
 * exposed, so bind only checks and casts its argument. inflate builds the tree and hands it to
 * bind.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invoice_platform_contains.xml */
public final class ActivityInvoicePlatformContainsBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private ActivityInvoicePlatformContainsBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoicePlatformContainsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoicePlatformContainsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout root; attaching happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_platform_contains, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoicePlatformContainsBinding bind(@androidx.annotation.NonNull View rootView) {
        // The check is needed because no lookup dereferences rootView, and casting null to
        // LinearLayout succeeds in Java, so without it a binding with a null root could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityInvoicePlatformContainsBinding((LinearLayout) rootView);
    }
}
