/*
 * Binds the item_device_model layout, made up solely of a root TextView. The inflate overloads
 * create the layout and call bind, which wraps the root without looking up any children.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemDeviceModelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDeviceModelBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is optional unless attachToParent is true, in which case addView is called on it and a
   * null parent would throw.
   */
  @NonNull
  public static ItemDeviceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceModelBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the cast below would pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a TextView raises a ClassCastException here.
    return new ItemDeviceModelBinding((TextView) rootView);
  }
}
