/*
 * Holds the views of the item_invoice_order2 layout: a LinearLayout container called llGoodsRoot,
 * a goods-count TextView, and money and time TextViews under a ConstraintLayout root. Callers get
 * an instance either from inflate, which creates the layout and then calls bind, or from bind on
 * an already-inflated view. bind requires all four children and reports the first absent one by
 * name.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemInvoiceOrder2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llGoodsRoot;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvInvoiceMoney;

    @NonNull
    public final TextView tvInvoiceTime;

    private ItemInvoiceOrder2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llGoodsRoot, @NonNull TextView tvGoodCount,
            @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceTime) {
        this.rootView = rootView;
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
    public static ItemInvoiceOrder2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent. The root's XML layout params are then not applied, and the
        // caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceOrder2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_invoice_order2, parent, false);
        // Attaching happens here, after inflation, so the parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceOrder2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A break out of this labelled block skips the return and falls through to the error path
        // below. A normal exit always returns.
        missingId: {
            // id is set before each search, so it always names the lookup that ran last.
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

            // At this point all four lookups have returned non-null views. The root cast fails
            // with ClassCastException for a root of any other type.
            return new ItemInvoiceOrder2Binding((ConstraintLayout) rootView, llGoodsRoot,
                    tvGoodCount, tvInvoiceMoney, tvInvoiceTime);
        }
        // The missing view's id is resolved to its full resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
