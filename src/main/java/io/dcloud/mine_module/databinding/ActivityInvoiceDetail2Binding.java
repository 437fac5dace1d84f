/*
 * Gives typed access to the activity_invoice_detail2 layout: eight LinearCellLayout rows, a
 * LinearLayout, a TagTextView and a TextView, all under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind, which can also take a tree inflated elsewhere. bind looks up
 * all eleven views in declaration order and stops at the first missing one, naming it in a
 * NullPointerException. A returned instance therefore never holds a null field. Its fields are
 * final, set once in the private constructor, and stay tied to that single tree.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.mine_module.R;

/** Binding for activity_invoice_detail2.xml */
public final class ActivityInvoiceDetail2Binding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout and returned unchanged by getRoot.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoiceCid;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoiceCreateTime;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoiceEmail;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoiceMoney;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoiceOrderCount;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoicePayable;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoicePhone;

    @androidx.annotation.NonNull
    public final LinearCellLayout celInvoiceState;

    @androidx.annotation.NonNull
    public final LinearLayout llAddressRoot;

    @androidx.annotation.NonNull
    public final TagTextView tvAddressInfo;

    @androidx.annotation.NonNull
    public final TextView tvAddressUserPhone;

    /**
     * Private; the argument order must match the call in bind, because eight parameters share the
     * type LinearCellLayout and a swap would still compile.
     */
    private ActivityInvoiceDetail2Binding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull LinearCellLayout celInvoiceCid,
            @androidx.annotation.NonNull LinearCellLayout celInvoiceCreateTime,
            @androidx.annotation.NonNull LinearCellLayout celInvoiceEmail,
            @androidx.annotation.NonNull LinearCellLayout celInvoiceMoney,
            @androidx.annotation.NonNull LinearCellLayout celInvoiceOrderCount,
            @androidx.annotation.NonNull LinearCellLayout celInvoicePayable,
            @androidx.annotation.NonNull LinearCellLayout celInvoicePhone,
            @androidx.annotation.NonNull LinearCellLayout celInvoiceState,
            @androidx.annotation.NonNull LinearLayout llAddressRoot, @androidx.annotation.NonNull TagTextView tvAddressInfo,
            @androidx.annotation.NonNull TextView tvAddressUserPhone) {
        this.rootView = rootView;
        this.celInvoiceCid = celInvoiceCid;
        this.celInvoiceCreateTime = celInvoiceCreateTime;
        this.celInvoiceEmail = celInvoiceEmail;
        this.celInvoiceMoney = celInvoiceMoney;
        this.celInvoiceOrderCount = celInvoiceOrderCount;
        this.celInvoicePayable = celInvoicePayable;
        this.celInvoicePhone = celInvoicePhone;
        this.celInvoiceState = celInvoiceState;
        this.llAddressRoot = llAddressRoot;
        this.tvAddressInfo = tvAddressInfo;
        this.tvAddressUserPhone = tvAddressUserPhone;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is left detached,
        // which suits setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true, so inflate returns the layout root
        // instead of the parent and bind searches the right tree.
        View root = inflater.inflate(R.layout.activity_invoice_detail2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceDetail2Binding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error path after the block knows which
        // one failed.
        int id;
        // Lookups run in declaration order. If celInvoiceEmail and tvAddressInfo were both absent,
        // id would stop at celInvoiceEmail's id and only that view would be named.
        missingId: {
            id = R.id.celInvoiceCid;
            LinearCellLayout celInvoiceCid = rootView.findViewById(id);
            if (celInvoiceCid == null) {
                break missingId;
            }

            id = R.id.celInvoiceCreateTime;
            LinearCellLayout celInvoiceCreateTime = rootView.findViewById(id);
            if (celInvoiceCreateTime == null) {
                break missingId;
            }

            id = R.id.celInvoiceEmail;
            LinearCellLayout celInvoiceEmail = rootView.findViewById(id);
            if (celInvoiceEmail == null) {
                break missingId;
            }

            id = R.id.celInvoiceMoney;
            LinearCellLayout celInvoiceMoney = rootView.findViewById(id);
            if (celInvoiceMoney == null) {
                break missingId;
            }

            id = R.id.celInvoiceOrderCount;
            LinearCellLayout celInvoiceOrderCount = rootView.findViewById(id);
            if (celInvoiceOrderCount == null) {
                break missingId;
            }

            id = R.id.celInvoicePayable;
            LinearCellLayout celInvoicePayable = rootView.findViewById(id);
            if (celInvoicePayable == null) {
                break missingId;
            }

            id = R.id.celInvoicePhone;
            LinearCellLayout celInvoicePhone = rootView.findViewById(id);
            if (celInvoicePhone == null) {
                break missingId;
            }

            id = R.id.celInvoiceState;
            LinearCellLayout celInvoiceState = rootView.findViewById(id);
            if (celInvoiceState == null) {
                break missingId;
            }

            id = R.id.llAddressRoot;
            LinearLayout llAddressRoot = rootView.findViewById(id);
            if (llAddressRoot == null) {
                break missingId;
            }

            id = R.id.tvAddressInfo;
            // findViewById is generic, so assigning its result to TagTextView inserts a cast; a
            // view of another class under this id throws ClassCastException here instead of
            // reaching the missing-view path.
            TagTextView tvAddressInfo = rootView.findViewById(id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tvAddressUserPhone;
            TextView tvAddressUserPhone = rootView.findViewById(id);
            if (tvAddressUserPhone == null) {
                break missingId;
            }

            // Runs only when all eleven lookups returned non-null; the cast of rootView assumes
            // the layout root is a LinearLayout.
            return new ActivityInvoiceDetail2Binding((LinearLayout) rootView, celInvoiceCid, celInvoiceCreateTime,
                    celInvoiceEmail, celInvoiceMoney, celInvoiceOrderCount, celInvoicePayable, celInvoicePhone,
                    celInvoiceState, llAddressRoot, tvAddressInfo, tvAddressUserPhone);
        }
        // getResourceName gives the package, type and entry of the id left by the failed lookup,
        // so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
