/*
 * Binds the custom info window layout by inflating it, or wrapping an existing view, and then
 * finding its button and text view by id. Both inflate overloads end in bind, so the id checks run
 * the same way whether the view is new or already on screen.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.gaodemap_lib.R;

/**
 * A view binding for the {@code custom_info_window.xml} layout resource.
 */
@SuppressWarnings("ALL")
public final class CustomInfoWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button inforwindowBtn;

    @NonNull
    public final TextView inforwindowText;

    private CustomInfoWindowBinding(@NonNull LinearLayout rootView, @NonNull Button inforwindowBtn,
            @NonNull TextView inforwindowText) {
        this.rootView = rootView;
        this.inforwindowBtn = inforwindowBtn;
        this.inforwindowText = inforwindowText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand afterwards, so bind always gets the
        // layout's own root and not the parent; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.custom_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets either failed lookup jump to the shared error path with id still
        // holding the missing view's id; on success it returns from inside the block.
        missingId: {
            id = R.id.inforwindow_btn;
            Button inforwindowBtn = rootView.findViewById(id);
            if (inforwindowBtn == null) {
                break missingId;
            }

            id = R.id.inforwindow_text;
            TextView inforwindowText = rootView.findViewById(id);
            if (inforwindowText == null) {
                break missingId;
            }

            return new CustomInfoWindowBinding((LinearLayout) rootView, inforwindowBtn, inforwindowText);
        }
        // Turns the id into its resource name for the message, e.g. the text view's name when only
        // the second lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
