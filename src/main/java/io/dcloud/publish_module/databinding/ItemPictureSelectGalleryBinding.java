/*
 * Binds item_picture_select_gallery, a FrameLayout root holding two ImageViews found by
 * R.id.iv_gallery_close_image and R.id.iv_gallery_select_image. bind finds the close image first
 * and the select image second, then builds the instance. A missing view throws an exception naming
 * its id.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class ItemPictureSelectGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGalleryCloseImage;

  @NonNull
  public final ImageView ivGallerySelectImage;

  /**
   * Both parameters are ImageViews, so the compiler would not catch a swap. The order here matches
   * the order in which bind passes them.
   */
  private ItemPictureSelectGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGalleryCloseImage, @NonNull ImageView ivGallerySelectImage) {
    this.rootView = rootView;
    this.ivGalleryCloseImage = ivGalleryCloseImage;
    this.ivGallerySelectImage = ivGallerySelectImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureSelectGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureSelectGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is the FrameLayout root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_picture_select_gallery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureSelectGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The close image is checked first. A layout missing both views reports
      // iv_gallery_close_image, and the select image is not searched for.
      id = R.id.iv_gallery_close_image;
      ImageView ivGalleryCloseImage = rootView.findViewById(id);
      if (ivGalleryCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_gallery_select_image;
      ImageView ivGallerySelectImage = rootView.findViewById(id);
      if (ivGallerySelectImage == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a FrameLayout.
      return new ItemPictureSelectGalleryBinding((FrameLayout) rootView, ivGalleryCloseImage,
          ivGallerySelectImage);
    }
    // id is R.id.iv_gallery_close_image or R.id.iv_gallery_select_image, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
