/*
 * Binds the item_goodinfo_viewpage_layout tree, a FrameLayout root with two ImageViews. Inflating
 * runs through bind, which looks up img_viewpave_pic and then img_viewpave_play. It throws on the
 * first that is absent and otherwise returns an instance with both. HomeBannerLayoutBinding uses
 * the same two ids and also requires a TextView.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class ItemGoodinfoViewpageLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up first, so it is the one reported when both image views are absent.
     */
    @NonNull
    public final ImageView imgViewpavePic;

    /**
     * Looked up second, after img_viewpave_pic has been found.
     */
    @NonNull
    public final ImageView imgViewpavePlay;

    private ItemGoodinfoViewpageLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgViewpavePic, @NonNull ImageView imgViewpavePlay) {
        this.rootView = rootView;
        this.imgViewpavePic = imgViewpavePic;
        this.imgViewpavePlay = imgViewpavePlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodinfoViewpageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodinfoViewpageLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params, and addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_goodinfo_viewpage_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodinfoViewpageLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Example: if img_viewpave_pic is absent, the break happens at the first check and id
        // stays at R.id.img_viewpave_pic.
        missingId: {
            id = R.id.img_viewpave_pic;
            ImageView imgViewpavePic = rootView.findViewById(id);
            if (imgViewpavePic == null) {
                break missingId;
            }

            id = R.id.img_viewpave_play;
            // Reached only after the first image view was found.
            ImageView imgViewpavePlay = rootView.findViewById(id);
            if (imgViewpavePlay == null) {
                break missingId;
            }

            // Both lookups succeeded. The cast requires a FrameLayout root.
            return new ItemGoodinfoViewpageLayoutBinding((FrameLayout) rootView, imgViewpavePic,
                    imgViewpavePlay);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
