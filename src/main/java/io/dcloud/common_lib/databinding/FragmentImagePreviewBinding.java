/*
 * Wraps the fragment_image_preview tree, a FrameLayout root with a single PinchImageView child.
 * inflate builds the tree, optionally attaches it to a parent, and hands the root to bind. bind
 * finds the image view under preview_image and throws with that id's name if it is absent.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.widget.PinchImageView;

public final class FragmentImagePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under the id preview_image, which differs in spelling from this field name.
     */
    @NonNull
    public final PinchImageView previewImage;

    private FragmentImagePreviewBinding(@NonNull FrameLayout rootView,
            @NonNull PinchImageView previewImage) {
        this.rootView = rootView;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment is left to the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
        // The labeled block gives one exit path for a failed lookup, the same shape the multi-view
        // bindings use.
        int id;
        missingId: {
            id = R.id.preview_image;
            // If a view under preview_image is not a PinchImageView, this assignment throws
            // ClassCastException instead of reaching the null check.
            PinchImageView previewImage = rootView.findViewById(id);
            if (previewImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws.
            return new FragmentImagePreviewBinding((FrameLayout) rootView, previewImage);
        }
        // Builds the message from the resource name of preview_image, the only id this method ever
        // checks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
