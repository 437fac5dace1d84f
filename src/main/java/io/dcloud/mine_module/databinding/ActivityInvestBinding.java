/*
 * Gives typed access to the views of the activity_invest layout: an EditText, a GridView, a
 * FrameLayout and five TextViews under a LinearLayout root. Both inflate overloads build the view
 * tree and pass it to bind, which can also take a tree inflated elsewhere. bind looks each view up
 * by id in a fixed order and throws on the first one it cannot find. An instance therefore exists
 * only when all eight views are present, and its final fields stay tied to that one tree.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invest.xml */
public final class ActivityInvestBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final EditText edtMoney;

    @androidx.annotation.NonNull
    public final GridView gvInvest;

    @androidx.annotation.NonNull
    public final FrameLayout payContent;

    @androidx.annotation.NonNull
    public final TextView tvCollectAccount;

    @androidx.annotation.NonNull
    public final TextView tvPay;

    @androidx.annotation.NonNull
    public final TextView tvPayAcceptContract;

    @androidx.annotation.NonNull
    public final TextView tvPayAccount;

    @androidx.annotation.NonNull
    public final TextView tvSystemCoinBalance;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private ActivityInvestBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull EditText edtMoney, @androidx.annotation.NonNull GridView gvInvest,
            @androidx.annotation.NonNull FrameLayout payContent, @androidx.annotation.NonNull TextView tvCollectAccount,
            @androidx.annotation.NonNull TextView tvPay, @androidx.annotation.NonNull TextView tvPayAcceptContract,
            @androidx.annotation.NonNull TextView tvPayAccount,
            @androidx.annotation.NonNull TextView tvSystemCoinBalance) {
        this.rootView = rootView;
        this.edtMoney = edtMoney;
        this.gvInvest = gvInvest;
        this.payContent = payContent;
        this.tvCollectAccount = tvCollectAccount;
        this.tvPay = tvPay;
        this.tvPayAcceptContract = tvPayAcceptContract;
        this.tvPayAccount = tvPayAccount;
        this.tvSystemCoinBalance = tvSystemCoinBalance;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and without parent-derived layout
        // params, so the caller must attach it, for instance by passing getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always refused here because LayoutInflater.inflate returns the parent, not
        // the layout root, once it attaches itself; attaching separately below keeps root as the
        // layout's own root for bind.
        View root = inflater.inflate(R.layout.activity_invest, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvestBinding bind(@androidx.annotation.NonNull View rootView) {
        // After a break, id still holds the last id tried, which is the one whose view was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path; the return at its
        // end runs only when all eight lookups succeed.
        missingId: {
            id = R.id.edtMoney;
            EditText edtMoney = rootView.findViewById(id);
            if (edtMoney == null) {
                break missingId;
            }

            id = R.id.gvInvest;
            GridView gvInvest = rootView.findViewById(id);
            if (gvInvest == null) {
                break missingId;
            }

            id = R.id.payContent;
            FrameLayout payContent = rootView.findViewById(id);
            if (payContent == null) {
                break missingId;
            }

            id = R.id.tvCollectAccount;
            TextView tvCollectAccount = rootView.findViewById(id);
            if (tvCollectAccount == null) {
                break missingId;
            }

            id = R.id.tvPay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tvPayAcceptContract;
            TextView tvPayAcceptContract = rootView.findViewById(id);
            if (tvPayAcceptContract == null) {
                break missingId;
            }

            id = R.id.tvPayAccount;
            TextView tvPayAccount = rootView.findViewById(id);
            if (tvPayAccount == null) {
                break missingId;
            }

            id = R.id.tvSystemCoinBalance;
            TextView tvSystemCoinBalance = rootView.findViewById(id);
            if (tvSystemCoinBalance == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root type fails with
            // ClassCastException, not with the missing-view message.
            return new ActivityInvestBinding((LinearLayout) rootView, edtMoney, gvInvest, payContent,
                    tvCollectAccount, tvPay, tvPayAcceptContract, tvPayAccount, tvSystemCoinBalance);
        }
        // Turns the numeric id into its full resource name, so the message names the missing view,
        // for example tvPay's id if only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
