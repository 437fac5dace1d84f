/*
 * Binds the item_home_hotdevice layout, a CardView root holding a device image and a name label,
 * to typed fields. The inflate overloads create the layout and pass the root to bind. bind looks
 * up the image and then the label by ID. It builds the binding only if both are found; otherwise
 * it throws a NullPointerException naming the missing ID.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemHomeHotdeviceBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so the layout's top view must be a CardView or a subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivHomeDevice;

  @NonNull
  public final TextView tvHomeDeviceName;

  private ItemHomeHotdeviceBinding(@NonNull CardView rootView, @NonNull ImageView ivHomeDevice,
      @NonNull TextView tvHomeDeviceName) {
    this.rootView = rootView;
    this.ivHomeDevice = ivHomeDevice;
    this.tvHomeDeviceName = tvHomeDeviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotdeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent with attachToParent false gives the card layout params for that parent
   * without adding it; addView runs only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ItemHomeHotdeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_hotdevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotdeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // The image is checked before the label, so if both IDs are absent, ivHomeDevice is the one
    // reported.
    missingId: {
      id = R.id.ivHomeDevice;
      ImageView ivHomeDevice = rootView.findViewById(id);
      if (ivHomeDevice == null) {
        break missingId;
      }

      id = R.id.tvHomeDeviceName;
      TextView tvHomeDeviceName = rootView.findViewById(id);
      if (tvHomeDeviceName == null) {
        break missingId;
      }

      // Only reached when both lookups have returned views.
      return new ItemHomeHotdeviceBinding((CardView) rootView, ivHomeDevice, tvHomeDeviceName);
    }
    // id holds the ID of the failed lookup when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
