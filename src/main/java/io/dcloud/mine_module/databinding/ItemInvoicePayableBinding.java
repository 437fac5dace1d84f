/*
 * Binds the item_invoice_payable layout, whose root is a SwipeMenuLayout, to final fields. The
 * fields are a ConstraintLayout called itemContent, an ImageView, two TextViews and a TagTextView.
 * inflate creates the tree and hands it to bind. bind finds each child by id and throws if any is
 * absent. getRoot returns the SwipeMenuLayout typed as such, so callers can use its own methods
 * without a cast.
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

import io.dcloud.common_lib.widget.SwipeMenuLayout;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.mine_module.R;

public final class ItemInvoicePayableBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout itemContent;

    @NonNull
    public final ImageView ivEditInvoice;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvInvoiceCId;

    @NonNull
    public final TagTextView tvInvoiceTitle;

    /**
     * Every argument comes from bind after a successful, non-null lookup.
     */
    private ItemInvoicePayableBinding(@NonNull SwipeMenuLayout rootView,
            @NonNull ConstraintLayout itemContent, @NonNull ImageView ivEditInvoice,
            @NonNull TextView tvDelete, @NonNull TextView tvInvoiceCId,
            @NonNull TagTextView tvInvoiceTitle) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.ivEditInvoice = ivEditInvoice;
        this.tvDelete = tvDelete;
        this.tvInvoiceCId = tvInvoiceCId;
        this.tvInvoiceTitle = tvInvoiceTitle;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoicePayableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoicePayableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent here with attach false lets the inflater build matching layout params
        // for the root while still returning the root itself.
        View root = inflater.inflate(R.layout.item_invoice_payable, parent, false);
        // When attachToParent is true the parent must not be null, since it receives addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoicePayableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks follow field order: itemContent, ivEditInvoice, tvDelete, tvInvoiceCId,
        // tvInvoiceTitle. A missing tvDelete, for example, stops the block with id equal to
        // R.id.tvDelete.
        missingId: {
            id = R.id.itemContent;
            ConstraintLayout itemContent = rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.ivEditInvoice;
            ImageView ivEditInvoice = rootView.findViewById(id);
            if (ivEditInvoice == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvInvoiceCId;
            TextView tvInvoiceCId = rootView.findViewById(id);
            if (tvInvoiceCId == null) {
                break missingId;
            }

            id = R.id.tvInvoiceTitle;
            // The assignment casts the found view to TagTextView. A view with this id of another
            // type throws ClassCastException instead of breaking out.
            TagTextView tvInvoiceTitle = rootView.findViewById(id);
            if (tvInvoiceTitle == null) {
                break missingId;
            }

            // The root must be a SwipeMenuLayout, or this cast throws ClassCastException.
            return new ItemInvoicePayableBinding((SwipeMenuLayout) rootView, itemContent,
                    ivEditInvoice, tvDelete, tvInvoiceCId, tvInvoiceTitle);
        }
        // id is turned into its resource name so the NullPointerException names the view that was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
