/*
 * Binds one POI search result row by inflating the row layout, or wrapping an existing one, and
 * exposing its title and info text views along with the ConstraintLayout root. The one-argument
 * inflate calls the three-argument form, which calls bind, so every path checks that both ids
 * exist.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.gaodemap_lib.R;

/**
 * A view binding for the {@code item_search_poi.xml} layout resource.
 */
@SuppressWarnings("ALL")
public final class ItemSearchPoiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvPoiInfo;

    @NonNull
    public final TextView tvPoiTitle;

    private ItemSearchPoiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPoiInfo,
            @NonNull TextView tvPoiTitle) {
        this.rootView = rootView;
        this.tvPoiInfo = tvPoiInfo;
        this.tvPoiTitle = tvPoiTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the parent only supplies layout params, and the explicit
        // addView below keeps root pointing at the row itself.
        View root = inflater.inflate(R.layout.item_search_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchPoiBinding bind(@NonNull View rootView) {
        int id;
        // Looks up the info view first, then the title; id is set before each lookup so the
        // exception names whichever view was absent.
        missingId: {
            id = R.id.tvPoiInfo;
            TextView tvPoiInfo = rootView.findViewById(id);
            if (tvPoiInfo == null) {
                break missingId;
            }

            id = R.id.tvPoiTitle;
            TextView tvPoiTitle = rootView.findViewById(id);
            if (tvPoiTitle == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new ItemSearchPoiBinding((ConstraintLayout) rootView, tvPoiInfo, tvPoiTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
