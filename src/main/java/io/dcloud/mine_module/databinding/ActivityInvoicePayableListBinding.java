/*
 * Gives typed access to the activity_invoice_payable_list layout: a CommonTitleView, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. Both inflate overloads build
 * the tree and pass it to bind, which looks the three views up in that order and throws on the
 * first missing one. A returned instance therefore holds all three, fixed once in the private
 * constructor.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

/** Binding for activity_invoice_payable_list.xml */
public final class ActivityInvoicePayableListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final CommonTitleView mCommonTitle;

    @androidx.annotation.NonNull
    public final RecyclerView mRecycleView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout mSmartRefresh;

    private ActivityInvoicePayableListBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull CommonTitleView mCommonTitle,
            @androidx.annotation.NonNull RecyclerView mRecycleView,
            @androidx.annotation.NonNull SmartRefreshLayout mSmartRefresh) {
        this.rootView = rootView;
        this.mCommonTitle = mCommonTitle;
        this.mRecycleView = mRecycleView;
        this.mSmartRefresh = mSmartRefresh;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvoicePayableListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoicePayableListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so root is the layout root; attaching is done
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_invoice_payable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvoicePayableListBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Order matters for the error: with both mCommonTitle and mSmartRefresh absent, id stops
        // at mCommonTitle's id and only that one is reported.
        missingId: {
            id = R.id.mCommonTitle;
            // Assigning to CommonTitleView casts the lookup result; a view of another class under
            // this id throws ClassCastException here.
            CommonTitleView mCommonTitle = rootView.findViewById(id);
            if (mCommonTitle == null) {
                break missingId;
            }

            id = R.id.mRecycleView;
            RecyclerView mRecycleView = rootView.findViewById(id);
            if (mRecycleView == null) {
                break missingId;
            }

            id = R.id.mSmartRefresh;
            SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
            if (mSmartRefresh == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast assumes a LinearLayout root.
            return new ActivityInvoicePayableListBinding((LinearLayout) rootView, mCommonTitle, mRecycleView,
                    mSmartRefresh);
        }
        // Uses the id left by the failed lookup to name the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
