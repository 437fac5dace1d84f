/*
 * Gives typed access to the item_invoice_order layout: an ImageView, a LinearLayout container and
 * three TextViews below a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind finds each child by id in declaration order and breaks to one shared error path at the
 * first that is absent. A returned binding therefore always has every field set.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemInvoiceOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInvoiceSelect;

    @NonNull
    public final LinearLayout llGoodsRoot;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvInvoiceMoney;

    @NonNull
    public final TextView tvInvoiceTime;

    /**
     * The constructor is private, so bind is the way to obtain an instance, and bind passes only
     * non-null views.
     */
    private ItemInvoiceOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivInvoiceSelect, @NonNull LinearLayout llGoodsRoot,
            @NonNull TextView tvGoodCount, @NonNull TextView tvInvoiceMoney,
            @NonNull TextView tvInvoiceTime) {
        this.rootView = rootView;
        this.ivInvoiceSelect = ivInvoiceSelect;
        this.llGoodsRoot = llGoodsRoot;
        this.tvGoodCount = tvGoodCount;
        this.tvInvoiceMoney = tvInvoiceMoney;
        this.tvInvoiceTime = tvInvoiceTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes a null parent and false, so the root is neither given parent layout
        // params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent without attaching it. This keeps the parent's
        // layout params on the root and returns the root rather than the parent.
        View root = inflater.inflate(R.layout.item_invoice_order, parent, false);
        // A null parent with attachToParent true makes this call throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Five lookups run in order: ivInvoiceSelect, llGoodsRoot, tvGoodCount, tvInvoiceMoney,
        // tvInvoiceTime. If the third is absent, id equals R.id.tvGoodCount when the break
        // happens, and the last two are never searched.
        missingId: {
            id = R.id.ivInvoiceSelect;
            ImageView ivInvoiceSelect = rootView.findViewById(id);
            if (ivInvoiceSelect == null) {
                break missingId;
            }

            id = R.id.llGoodsRoot;
            LinearLayout llGoodsRoot = rootView.findViewById(id);
            if (llGoodsRoot == null) {
                break missingId;
            }

            id = R.id.tvGoodCount;
            TextView tvGoodCount = rootView.findViewById(id);
            if (tvGoodCount == null) {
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

            // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ItemInvoiceOrderBinding((ConstraintLayout) rootView, ivInvoiceSelect,
                    llGoodsRoot, tvGoodCount, tvInvoiceMoney, tvInvoiceTime);
        }
        // getResourceName gives the package:type/entry form of id for the NullPointerException
        // message that bind throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
