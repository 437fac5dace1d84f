/*
 * Binds the common title bar layout: a RelativeLayout root with left and right text buttons, a
 * right-side image and a title text. inflate creates the view detached and hands it to bind. bind
 * looks up the children in a fixed order and stops at the first one not found, naming it in the
 * thrown exception.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class ViewTitleviewCommonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnTitleLeft;

    @NonNull
    public final TextView btnTitleRight;

    @NonNull
    public final ImageView ivRightView;

    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final TextView tvTitle;

    private ViewTitleviewCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTitleLeft,
            @NonNull TextView btnTitleRight, @NonNull ImageView ivRightView, @NonNull RelativeLayout rlParent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnTitleLeft = btnTitleLeft;
        this.btnTitleRight = btnTitleRight;
        this.ivRightView = ivRightView;
        this.rlParent = rlParent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTitleviewCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself. addView does it when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_titleview_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTitleviewCommonBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // The lookup order is left button, right button, right image, then title. If several
            // views are missing, only the first in this order is reported; for example, a layout
            // lacking both iv_right_view and tv_title reports iv_right_view.
            id = R.id.btn_title_left;
            TextView btnTitleLeft = rootView.findViewById(id);
            if (btnTitleLeft == null) {
                break missingId;
            }

            id = R.id.btn_title_right;
            TextView btnTitleRight = rootView.findViewById(id);
            if (btnTitleRight == null) {
                break missingId;
            }

            id = R.id.iv_right_view;
            ImageView ivRightView = rootView.findViewById(id);
            if (ivRightView == null) {
                break missingId;
            }

            // rlParent is not looked up; it is the root itself, so rlParent and getRoot() return
            // the same RelativeLayout. This step cannot break out, so id is not changed, and the
            // cast fails if the layout root has another type.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ViewTitleviewCommonBinding((RelativeLayout) rootView, btnTitleLeft, btnTitleRight, ivRightView,
                    rlParent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
