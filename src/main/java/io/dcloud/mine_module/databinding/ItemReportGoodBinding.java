/*
 * Provides typed fields for the item_report_good layout: a LinearLayout root, one ImageView and
 * five TextViews. inflate builds the tree and calls bind, or bind can be applied to a view
 * inflated elsewhere. bind treats the root itself as the bg field and looks up the other six
 * children by id, throwing at the first absent one. A returned binding therefore has no null
 * fields.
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
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemReportGoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bg;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReportReason;

    @NonNull
    public final TextView tvReportState;

    /**
     * Only bind calls this, passing the same root object as both rootView and bg.
     */
    private ItemReportGoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
            @NonNull ImageView ivGood, @NonNull TextView tvDate, @NonNull TextView tvInfo,
            @NonNull TextView tvName, @NonNull TextView tvReportReason,
            @NonNull TextView tvReportState) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivGood = ivGood;
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvReportReason = tvReportReason;
        this.tvReportState = tvReportState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportGoodBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are not applied and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportGoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attachment is left to the step below.
        View root = inflater.inflate(R.layout.item_report_good, parent, false);
        // attachToParent true needs a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportGoodBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // bg is not searched for. It is the root itself, cast to LinearLayout, so getRoot()
            // and bg return one object.
            LinearLayout bg = (LinearLayout) rootView;

            // The six lookups run in field order, from ivGood to tvReportState. If tvInfo were
            // missing, id would be R.id.tvInfo at the break and the last three would be skipped.
            id = R.id.ivGood;
            ImageView ivGood = rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInfo;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvReportReason;
            TextView tvReportReason = rootView.findViewById(id);
            if (tvReportReason == null) {
                break missingId;
            }

            id = R.id.tvReportState;
            TextView tvReportState = rootView.findViewById(id);
            if (tvReportState == null) {
                break missingId;
            }

            // Every lookup has now succeeded. The root cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ItemReportGoodBinding((LinearLayout) rootView, bg, ivGood, tvDate, tvInfo,
                    tvName, tvReportReason, tvReportState);
        }
        // The failing id becomes its full resource name, such as one ending in id/tvReportState,
        // in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
