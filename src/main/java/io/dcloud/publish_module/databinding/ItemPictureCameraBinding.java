/*
 * Binds item_picture_camera, whose root is a SquareFrameLayout holding one ImageView found by
 * R.id.camera. inflate creates the tree and bind wraps it, or throws when the camera view is
 * absent.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.SquareFrameLayout;
import io.dcloud.publish_module.R;

public final class ItemPictureCameraBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView camera;

  /**
   * Only bind calls this constructor, after the camera view has been confirmed non-null.
   */
  private ItemPictureCameraBinding(@NonNull SquareFrameLayout rootView, @NonNull ImageView camera) {
    this.rootView = rootView;
    this.camera = camera;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the SquareFrameLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_picture_camera, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      // bind must receive a SquareFrameLayout root; any other view type fails this cast.
      return new ItemPictureCameraBinding((SquareFrameLayout) rootView, camera);
    }
    // id is R.id.camera here, since that is the only lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
