/*
 * Binds the home_banner_layout tree, a FrameLayout root with two ImageViews and one TextView.
 * Inflating runs through bind, which finds the three children by id in order. It throws on the
 * first child that is absent and otherwise returns an instance with all four views. Its first two
 * ids are the same ones ItemGoodinfoViewpageLayoutBinding looks up, and this layout adds
 * tvStoreLabel.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class HomeBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up under img_viewpave_pic; the field name is the camel-case form of that id.
     */
    @NonNull
    public final ImageView imgViewpavePic;

    @NonNull
    public final ImageView imgViewpavePlay;

    /**
     * Checked last, so it is named in the exception only when both image views were found.
     */
    @NonNull
    public final TextView tvStoreLabel;

    private HomeBannerLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgViewpavePic, @NonNull ImageView imgViewpavePlay,
            @NonNull TextView tvStoreLabel) {
        this.rootView = rootView;
        this.imgViewpavePic = imgViewpavePic;
        this.imgViewpavePlay = imgViewpavePlay;
        this.tvStoreLabel = tvStoreLabel;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and addView below needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Example: if img_viewpave_play is missing, the break leaves id at R.id.img_viewpave_play
        // and tvStoreLabel is never searched.
        missingId: {
            id = R.id.img_viewpave_pic;
            ImageView imgViewpavePic = rootView.findViewById(id);
            if (imgViewpavePic == null) {
                break missingId;
            }

            id = R.id.img_viewpave_play;
            ImageView imgViewpavePlay = rootView.findViewById(id);
            if (imgViewpavePlay == null) {
                break missingId;
            }

            id = R.id.tvStoreLabel;
            TextView tvStoreLabel = rootView.findViewById(id);
            if (tvStoreLabel == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. It requires a FrameLayout root, or the
            // cast throws.
            return new HomeBannerLayoutBinding((FrameLayout) rootView, imgViewpavePic,
                    imgViewpavePlay, tvStoreLabel);
        }
        // Names the first missing id, in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
