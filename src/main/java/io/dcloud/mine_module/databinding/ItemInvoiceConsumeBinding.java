/*
 * Exposes the ConstraintLayout root of the item_invoice_consume layout, plus one ImageView and
 * three TextViews, as final fields. inflate creates the tree and delegates to bind. bind checks
 * the four ids in a fixed order, stops at the first that is absent and builds the binding only
 * when all are present.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemInvoiceConsumeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInvoiceSelect;

    @NonNull
    public final TextView tvInvoiceConsume;

    @NonNull
    public final TextView tvInvoiceMoney;

    @NonNull
    public final TextView tvInvoiceTime;

    /**
     * Every argument is non-null by construction, because bind throws rather than pass a missing
     * view here.
     */
    private ItemInvoiceConsumeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivInvoiceSelect, @NonNull TextView tvInvoiceConsume,
            @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceTime) {
        this.rootView = rootView;
        this.ivInvoiceSelect = ivInvoiceSelect;
        this.tvInvoiceConsume = tvInvoiceConsume;
        this.tvInvoiceMoney = tvInvoiceMoney;
        this.tvInvoiceTime = tvInvoiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceConsumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceConsumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while leaving attach false gives the root layout params that fit the
        // parent, yet returns the layout root itself.
        View root = inflater.inflate(R.layout.item_invoice_consume, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceConsumeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order ivInvoiceSelect, tvInvoiceConsume, tvInvoiceMoney,
        // tvInvoiceTime. If both money and time were absent, only money would be reported, because
        // the first null breaks out.
        missingId: {
            id = R.id.ivInvoiceSelect;
            ImageView ivInvoiceSelect = rootView.findViewById(id);
            if (ivInvoiceSelect == null) {
                break missingId;
            }

            id = R.id.tvInvoiceConsume;
            TextView tvInvoiceConsume = rootView.findViewById(id);
            if (tvInvoiceConsume == null) {
                break missingId;
            }

            id = R.id.tvInvoiceMoney;
            TextView tvInvoiceMoney = rootView.findViewById(id);
            if (tvInvoiceMoney == null) {
                break missingId;
            }

            id = R.id.tvInvoiceTime;
            TextView tvInvoiceTime = rootView.findViewById(id);
            if (tvInvoiceTime == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new ItemInvoiceConsumeBinding((ConstraintLayout) rootView, ivInvoiceSelect,
                    tvInvoiceConsume, tvInvoiceMoney, tvInvoiceTime);
        }
        // id names the view that was missing. Its resource name, such as one ending in
        // id/tvInvoiceMoney, becomes the text of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
