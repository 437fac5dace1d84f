/*
 * Gives typed access to the activity_invitation layout, whose only required child is an ImageView
 * with id tv_top under a LinearLayout root. inflate passes the new tree to bind, which throws if
 * that view is absent.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/** Binding for activity_invitation.xml */
public final class ActivityInvitationBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView tvTop;

    private ActivityInvitationBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView tvTop) {
        this.rootView = rootView;
        this.tvTop = tvTop;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityInvitationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityInvitationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so root is the layout root; any attach is done explicitly
        // next.
        View root = inflater.inflate(R.layout.activity_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityInvitationBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // The resource id is tv_top and the field is tvTop; assigning to ImageView casts the
            // lookup result, so another view class under this id throws ClassCastException here.
            id = R.id.tv_top;
            ImageView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            return new ActivityInvitationBinding((LinearLayout) rootView, tvTop);
        }
        // id can only be tv_top here, since it is the single lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
