/*
 * Binds the gallery-images fragment layout, a FrameLayout root holding one RecyclerView, to a
 * final field. inflate builds the tree and passes it to bind, which throws naming
 * rvUploadImageView if that view cannot be found.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class FragmentGalleryImagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvUploadImageView;

  private FragmentGalleryImagesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvUploadImageView) {
    this.rootView = rootView;
    this.rvUploadImageView = rvUploadImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the view is added by hand after an
   * unattached inflate.
   */
  @NonNull
  public static FragmentGalleryImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here id is assigned only on the failing branch, and that branch is the only way to reach
      // the throw, so id is always set when it is read below.
      RecyclerView rvUploadImageView = rootView.findViewById(R.id.rvUploadImageView);
      if (rvUploadImageView == null) {
        id = R.id.rvUploadImageView;
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout rather than the LinearLayout used by
      // the other layouts.
      return new FragmentGalleryImagesBinding((FrameLayout) rootView, rvUploadImageView);
    }
    // The message ends in a name of the form package:id/rvUploadImageView, the only view this
    // binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
