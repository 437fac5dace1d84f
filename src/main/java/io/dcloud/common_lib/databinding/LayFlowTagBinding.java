/*
 * Wraps the flow tag layout, whose root is itself the tag's TextView, so the root and tagText are
 * the same view. bind only casts the view and makes no child lookups, so no missing-view error can
 * arise.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class LayFlowTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tagText;

    private LayFlowTagBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayFlowTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayFlowTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_flow_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayFlowTagBinding bind(@NonNull View rootView) {
        // The explicit check gives a null root a named NullPointerException before the casts below
        // run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No findViewById is needed because the whole layout is a single TextView. A root of any
        // other type fails this cast.
        TextView tagText = (TextView) rootView;

        return new LayFlowTagBinding((TextView) rootView, tagText);
    }
}
