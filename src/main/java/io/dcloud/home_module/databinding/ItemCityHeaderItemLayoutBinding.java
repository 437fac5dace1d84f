/*
 * Binds the item_city_header_item_layout layout, whose root is a single TextView. The inflate
 * overloads build the layout and pass the root to bind. bind exposes that root both through
 * getRoot and through the tvName field, so no child lookups take place.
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

public final class ItemCityHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, not a separate child; changes made through either reference show in
   * both.
   */
  @NonNull
  public final TextView tvName;

  private ItemCityHeaderItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Guard against a null root, which would otherwise be cast and stored without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself rather than searching by ID, because the layout's only view is the
    // root.
    TextView tvName = (TextView) rootView;

    return new ItemCityHeaderItemLayoutBinding((TextView) rootView, tvName);
  }
}
