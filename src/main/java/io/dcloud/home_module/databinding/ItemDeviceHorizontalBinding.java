/*
 * Binds the item_device_horizontal layout, a LinearLayout root holding an icon ImageView and a
 * name TextView, to typed fields. The inflate overloads create the layout and pass the root to
 * bind. bind looks up the two children by ID, icon first. If either is missing, it throws a
 * NullPointerException naming that ID instead of building the binding.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemDeviceHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeIvIcon;

  @NonNull
  public final TextView itemHomeTvName;

  private ItemDeviceHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHomeIvIcon, @NonNull TextView itemHomeTvName) {
    this.rootView = rootView;
    this.itemHomeIvIcon = itemHomeIvIcon;
    this.itemHomeTvName = itemHomeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; with false, parent only supplies
   * layout params, and the caller must add the view itself.
   */
  @NonNull
  public static ItemDeviceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceHorizontalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // The icon is looked up before the name, so if both are missing only item_home_iv_icon appears
    // in the exception.
    missingId: {
      // The resource ID uses underscores while the field is camel case; the field names are
      // independent of this lookup.
      id = R.id.item_home_iv_icon;
      ImageView itemHomeIvIcon = rootView.findViewById(id);
      if (itemHomeIvIcon == null) {
        break missingId;
      }

      id = R.id.item_home_tv_name;
      TextView itemHomeTvName = rootView.findViewById(id);
      if (itemHomeTvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires the top view to be a
      // LinearLayout.
      return new ItemDeviceHorizontalBinding((LinearLayout) rootView, itemHomeIvIcon,
          itemHomeTvName);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
