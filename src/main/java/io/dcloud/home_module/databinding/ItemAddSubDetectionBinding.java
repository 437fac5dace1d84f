/*
 * Binds the item_add_sub_detection layout, a LinearLayout root holding a product image, three text
 * views and a NumberAddSubView, to typed fields. The inflate overloads create the layout and
 * forward its root to bind. bind fetches the five children by ID, one after another. The first ID
 * that cannot be found ends the lookups and causes a NullPointerException naming that resource, so
 * callers never receive a partly filled binding.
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

import io.dcloud.common_lib.widget.NumberAddSubView;
import io.dcloud.home_module.R;

public final class ItemAddSubDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Custom counter widget from the shared widget package; the view under this ID must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NumberAddSubView numberAddSub;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private ItemAddSubDetectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull NumberAddSubView numberAddSub, @NonNull TextView tvModelName,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.numberAddSub = numberAddSub;
    this.tvModelName = tvModelName;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSubDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView. With it false, parent only
   * shapes the layout params, and the caller adds the root later.
   */
  @NonNull
  public static ItemAddSubDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_sub_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSubDetectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each lookup writes its ID into id before testing the result, so on a break id names exactly
    // the missing view; for example, a missing tvModelName skips the two later lookups.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.numberAddSub;
      NumberAddSubView numberAddSub = rootView.findViewById(id);
      if (numberAddSub == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout.
      return new ItemAddSubDetectionBinding((LinearLayout) rootView, ivProduct, numberAddSub,
          tvModelName, tvProductName, tvProductPrice);
    }
    // Converts the failed integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
