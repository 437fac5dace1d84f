/*
 * Gives typed access to the activity_invest_success layout: a RelativeLayout and a TextView under
 * a LinearLayout root. inflate builds the tree and passes it to bind, which looks up both views by
 * id and throws on the first missing one. A returned instance therefore always holds both views.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invest_success.xml */
public final class ActivityInvestSuccessBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout relCheckBalance;

    @androidx.annotation.NonNull
    public final TextView tvCanCheckOrderDesc;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ActivityInvestSuccessBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull RelativeLayout relCheckBalance,
            @androidx.annotation.NonNull TextView tvCanCheckOrderDesc) {
        this.rootView = rootView;
        this.relCheckBalance = relCheckBalance;
        this.tvCanCheckOrderDesc = tvCanCheckOrderDesc;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvestSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvestSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own root rather than the parent; the attach happens
        // just below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_invest_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvestSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // relCheckBalance is checked before tvCanCheckOrderDesc, so if both are absent id is left
        // at relCheckBalance's id and only that view is reported.
        missingId: {
            id = R.id.relCheckBalance;
            RelativeLayout relCheckBalance = rootView.findViewById(id);
            if (relCheckBalance == null) {
                break missingId;
            }

            id = R.id.tvCanCheckOrderDesc;
            TextView tvCanCheckOrderDesc = rootView.findViewById(id);
            if (tvCanCheckOrderDesc == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the cast assumes a LinearLayout root.
            return new ActivityInvestSuccessBinding((LinearLayout) rootView, relCheckBalance, tvCanCheckOrderDesc);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
