/*
 * Gives typed access to the activity_invoice_order layout, whose one required child is a
 * RecyclerView under a LinearLayout root. inflate passes the new tree to bind, which throws a
 * NullPointerException naming the id if that RecyclerView is absent.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invoice_order.xml */
public final class ActivityInvoiceOrderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView mRecycleView;

    private ActivityInvoiceOrderBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RecyclerView mRecycleView) {
        this.rootView = rootView;
        this.mRecycleView = mRecycleView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of inflate so root is the layout root; it is done next only when
        // requested, with a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceOrderBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Only one lookup, so on a break id is always mRecycleView's id.
        missingId: {
            id = R.id.mRecycleView;
            RecyclerView mRecycleView = rootView.findViewById(id);
            if (mRecycleView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new ActivityInvoiceOrderBinding((LinearLayout) rootView, mRecycleView);
        }
        // Converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
