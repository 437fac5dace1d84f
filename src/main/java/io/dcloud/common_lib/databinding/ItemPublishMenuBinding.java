/*
 * Holds typed references to the views of the publish menu item layout: a LinearLayout root with
 * one icon image and one title text. Both inflate overloads inflate the layout and end in bind.
 * Callers can also pass a view inflated elsewhere straight to bind.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class ItemPublishMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPublishMenuIcon;

    @NonNull
    public final TextView ivPublishMenuTitle;

    private ItemPublishMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPublishMenuIcon,
            @NonNull TextView ivPublishMenuTitle) {
        this.rootView = rootView;
        this.ivPublishMenuIcon = ivPublishMenuIcon;
        this.ivPublishMenuTitle = ivPublishMenuTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPublishMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPublishMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout parameters.
        // Attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_publish_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPublishMenuBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // A break leaves id holding the view that was not found. For example, if the icon exists
        // but the title does not, id is R.id.ivPublishMenuTitle when the block is left, and the
        // message names that resource.
        missingId: {
            id = R.id.ivPublishMenuIcon;
            ImageView ivPublishMenuIcon = rootView.findViewById(id);
            if (ivPublishMenuIcon == null) {
                break missingId;
            }

            id = R.id.ivPublishMenuTitle;
            TextView ivPublishMenuTitle = rootView.findViewById(id);
            if (ivPublishMenuTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new ItemPublishMenuBinding((LinearLayout) rootView, ivPublishMenuIcon, ivPublishMenuTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
