/*
 * Binds the item_vip_cre_doc layout, a FrameLayout root with the TextViews tvActionJump and
 * tvShowTitle. The inflate overloads and bind form a single path: layout to view tree to checked
 * holder. Because the constructor is private, every instance has passed the ID checks in bind.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemVipCreDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvActionJump;

  @NonNull
  public final TextView tvShowTitle;

  private ItemVipCreDocBinding(@NonNull FrameLayout rootView, @NonNull TextView tvActionJump,
      @NonNull TextView tvShowTitle) {
    this.rootView = rootView;
    this.tvActionJump = tvActionJump;
    this.tvShowTitle = tvShowTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCreDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters keeps the returned view as the layout root rather
    // than parent, and bind then casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.item_vip_cre_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCreDocBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvActionJump;
      TextView tvActionJump = rootView.findViewById(id);
      if (tvActionJump == null) {
        break missingId;
      }

      id = R.id.tvShowTitle;
      TextView tvShowTitle = rootView.findViewById(id);
      if (tvShowTitle == null) {
        break missingId;
      }

      // At this point both lookups have returned non-null views. A root element other than
      // FrameLayout fails the cast with ClassCastException.
      return new ItemVipCreDocBinding((FrameLayout) rootView, tvActionJump, tvShowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
