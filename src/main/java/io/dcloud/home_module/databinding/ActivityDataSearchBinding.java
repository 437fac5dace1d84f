/*
 * Binds the views of the activity_data_search layout to typed fields by the same inflate-then-bind
 * path: inflate builds the tree and hands it to bind, which looks up each child by id and either
 * builds the binding or throws, naming the first missing id. Unlike the other children, vSearch is
 * not looked up; it is the root itself, so getRoot() and vSearch return the same LinearLayout.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ClearEditText;
import io.dcloud.common_lib.widget.flow.TagCloudLayout;
import io.dcloud.home_module.R;

public final class ActivityDataSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagCloudLayout flowHistory;

    @NonNull
    public final ImageView imgSearchRemove;

    @NonNull
    public final RelativeLayout relSeatchsubtitle;

    @NonNull
    public final TextView tvSearchEmpty;

    /**
     * Typed as ClearEditText, a widget from the shared common_lib package; the cast in bind throws
     * ClassCastException if the layout declares a plain EditText under this id.
     */
    @NonNull
    public final ClearEditText tvSearchValue;

    /**
     * Same object as rootView: bind passes the root for both constructor arguments, so changes
     * made through either field affect one view.
     */
    @NonNull
    public final LinearLayout vSearch;

    @NonNull
    public final TextView vSearchBack;

    @NonNull
    public final RelativeLayout vSearchBg;

    private ActivityDataSearchBinding(@NonNull LinearLayout rootView,
            @NonNull TagCloudLayout flowHistory, @NonNull ImageView imgSearchRemove,
            @NonNull RelativeLayout relSeatchsubtitle, @NonNull TextView tvSearchEmpty,
            @NonNull ClearEditText tvSearchValue, @NonNull LinearLayout vSearch,
            @NonNull TextView vSearchBack, @NonNull RelativeLayout vSearchBg) {
        this.rootView = rootView;
        this.flowHistory = flowHistory;
        this.imgSearchRemove = imgSearchRemove;
        this.relSeatchsubtitle = relSeatchsubtitle;
        this.tvSearchEmpty = tvSearchEmpty;
        this.tvSearchValue = tvSearchValue;
        this.vSearch = vSearch;
        this.vSearchBack = vSearchBack;
        this.vSearchBg = vSearchBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it.
     */
    @NonNull
    public static ActivityDataSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the returned view is the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.activity_data_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. That cast runs after the first five lookups pass and before
     * vSearchBack and vSearchBg are checked, so a root of the wrong type throws ClassCastException
     * at that point.
     */
    @NonNull
    public static ActivityDataSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flowHistory;
            TagCloudLayout flowHistory = (TagCloudLayout) rootView.findViewById(id);
            if (flowHistory == null) {
                break missingId;
            }

            id = R.id.imgSearchRemove;
            ImageView imgSearchRemove = (ImageView) rootView.findViewById(id);
            if (imgSearchRemove == null) {
                break missingId;
            }

            id = R.id.relSeatchsubtitle;
            RelativeLayout relSeatchsubtitle = (RelativeLayout) rootView.findViewById(id);
            if (relSeatchsubtitle == null) {
                break missingId;
            }

            id = R.id.tvSearchEmpty;
            TextView tvSearchEmpty = (TextView) rootView.findViewById(id);
            if (tvSearchEmpty == null) {
                break missingId;
            }

            id = R.id.tvSearchValue;
            ClearEditText tvSearchValue = (ClearEditText) rootView.findViewById(id);
            if (tvSearchValue == null) {
                break missingId;
            }

            // The root layout itself is the vSearch view
            LinearLayout vSearch = (LinearLayout) rootView;

            id = R.id.vSearchBack;
            TextView vSearchBack = (TextView) rootView.findViewById(id);
            if (vSearchBack == null) {
                break missingId;
            }

            id = R.id.vSearchBg;
            RelativeLayout vSearchBg = (RelativeLayout) rootView.findViewById(id);
            if (vSearchBg == null) {
                break missingId;
            }

            // vSearch fills both the root and the vSearch parameters, so rootView is not cast a
            // second time.
            return new ActivityDataSearchBinding(vSearch, flowHistory,
                    imgSearchRemove, relSeatchsubtitle, tvSearchEmpty, tvSearchValue, vSearch,
                    vSearchBack, vSearchBg);
        }
        // Only a break reaches here, with id set to the failed lookup, for example R.id.vSearchBg
        // if every earlier view was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
