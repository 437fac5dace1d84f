/*
 * Binds the three TextViews of the item_invoice_consume2 layout, under a ConstraintLayout root, to
 * final fields. The two inflate overloads create the layout and end in bind, or a caller can pass
 * an existing view straight to bind. Either way each view is looked up once, and the object then
 * only hands out those references.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemInvoiceConsume2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInvoiceConsume;

    @NonNull
    public final TextView tvInvoiceMoney;

    @NonNull
    public final TextView tvInvoiceTime;

    private ItemInvoiceConsume2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvInvoiceConsume, @NonNull TextView tvInvoiceMoney,
            @NonNull TextView tvInvoiceTime) {
        this.rootView = rootView;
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
    public static ItemInvoiceConsume2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout_* attributes get no parent to turn
        // them into layout params, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceConsume2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invoice_consume2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceConsume2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id set to
        // the first view found missing. The order is consume, money, time.
        missingId: {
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

            // This line is reached only when all three lookups succeed. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemInvoiceConsume2Binding((ConstraintLayout) rootView, tvInvoiceConsume,
                    tvInvoiceMoney, tvInvoiceTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name, for example
        // ending in id/tvInvoiceTime, which goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
