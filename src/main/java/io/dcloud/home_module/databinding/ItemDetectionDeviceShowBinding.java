/*
 * Binds the item_detection_device_show layout, whose root is a single ImageView. The inflate
 * overloads create the layout and hand it to bind. bind returns a binding in which getRoot and the
 * iv field both refer to that same ImageView, with no lookups by ID.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemDetectionDeviceShowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Alias of rootView: the root ImageView is the view exposed under this name.
   */
  @NonNull
  public final ImageView iv;

  private ItemDetectionDeviceShowBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectionDeviceShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectionDeviceShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detection_device_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectionDeviceShowBinding bind(@NonNull View rootView) {
    // Throws before the casts so a null root never produces a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means a layout whose top view is not an ImageView fails here with
    // a ClassCastException.
    ImageView iv = (ImageView) rootView;

    return new ItemDetectionDeviceShowBinding((ImageView) rootView, iv);
  }
}
