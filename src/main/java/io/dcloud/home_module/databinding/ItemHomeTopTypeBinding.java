/*
 * Binds the item_home_top_type layout: a LinearLayout root with an ImageView and a TextView,
 * looked up by the IDs item_home_iv_icon and item_home_tv_name. inflate creates the tree and bind
 * resolves both children, so a returned holder always exposes the icon and name views ready for a
 * caller to fill.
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

public final class ItemHomeTopTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeIvIcon;

  @NonNull
  public final TextView itemHomeTvName;

  private ItemHomeTopTypeBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeTopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_type, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // The cast assumes the layout's root element is a LinearLayout. The argument order matches
      // the constructor's parameter order, icon before name.
      return new ItemHomeTopTypeBinding((LinearLayout) rootView, itemHomeIvIcon, itemHomeTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
