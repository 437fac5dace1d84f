/*
 * Gives typed access to the activity_invoice_manage layout: a RecyclerView, a SmartRefreshLayout
 * from the scwang refresh library, three TextViews and one plain View under a LinearLayout root.
 * Both inflate overloads build the tree and pass it to bind, which looks up all six views by id
 * and throws on the first one missing. An instance therefore always holds all six, fixed at
 * construction.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.mine_module.R;

/** Binding for activity_invoice_manage.xml */
public final class ActivityInvoiceManageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RecyclerView mRecycleView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout mSmartRefresh;

    @androidx.annotation.NonNull
    public final TextView tvCreateInvoice;

    @androidx.annotation.NonNull
    public final TextView tvCreateInvoiceTitle;

    @androidx.annotation.NonNull
    public final TextView tvInvoiceALl;

    /**
     * Declared as plain View, so a view of any class with id view1 satisfies bind; callers get
     * only View methods unless they cast.
     */
    @androidx.annotation.NonNull
    public final View view1;

    /**
     * Private; the three TextView parameters share a type, so their order must match the call in
     * bind or they would be swapped without a compile error.
     */
    private ActivityInvoiceManageBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RecyclerView mRecycleView,
            @androidx.annotation.NonNull SmartRefreshLayout mSmartRefresh,
            @androidx.annotation.NonNull TextView tvCreateInvoice,
            @androidx.annotation.NonNull TextView tvCreateInvoiceTitle,
            @androidx.annotation.NonNull TextView tvInvoiceALl, @androidx.annotation.NonNull View view1) {
        this.rootView = rootView;
        this.mRecycleView = mRecycleView;
        this.mSmartRefresh = mSmartRefresh;
        this.tvCreateInvoice = tvCreateInvoice;
        this.tvCreateInvoiceTitle = tvCreateInvoiceTitle;
        this.tvInvoiceALl = tvInvoiceALl;
        this.view1 = view1;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceManageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so root is the layout root; attaching is done below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoiceManageBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set to that lookup's id.
        missingId: {
            id = R.id.mRecycleView;
            RecyclerView mRecycleView = rootView.findViewById(id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.mSmartRefresh;
            // Assigning to SmartRefreshLayout casts the lookup result; a different class under
            // this id throws ClassCastException rather than reaching the missing-id path.
            SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
            if (mSmartRefresh == null) {
                break missingId;
            }

            id = R.id.tvCreateInvoice;
            TextView tvCreateInvoice = rootView.findViewById(id);
            if (tvCreateInvoice == null) {
                break missingId;
            }

            id = R.id.tvCreateInvoiceTitle;
            TextView tvCreateInvoiceTitle = rootView.findViewById(id);
            if (tvCreateInvoiceTitle == null) {
                break missingId;
            }

            id = R.id.tvInvoiceALl;
            TextView tvInvoiceALl = rootView.findViewById(id);
            if (tvInvoiceALl == null) {
                break missingId;
            }

            id = R.id.view1;
            // Because the target type is View, this lookup can fail only when the id is absent,
            // never through a class mismatch.
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new ActivityInvoiceManageBinding((LinearLayout) rootView, mRecycleView, mSmartRefresh,
                    tvCreateInvoice, tvCreateInvoiceTitle, tvInvoiceALl, view1);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
