/*
 * Binds the fragment_shop_default layout, whose ConstraintLayout root holds a single required
 * TextView, tvOpenShop. inflate builds the tree and hands it to bind. bind either returns an
 * instance holding both views or throws with the name of the missing id.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class FragmentShopDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOpenShop;

  private FragmentShopDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOpenShop) {
    this.rootView = rootView;
    this.tvOpenShop = tvOpenShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the returned view is the layout root that bind
    // expects rather than parent.
    View root = inflater.inflate(R.layout.fragment_shop_default, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOpenShop;
      TextView tvOpenShop = rootView.findViewById(id);
      if (tvOpenShop == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout. A root of any other type fails
      // here even though the lookup succeeded.
      return new FragmentShopDefaultBinding((ConstraintLayout) rootView, tvOpenShop);
    }
    // Only reached through the break, with id still set to R.id.tvOpenShop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
