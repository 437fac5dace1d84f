/*
 * Binds the lay_discount_layout layout, whose root is a FrameLayout holding two text views.
 * inflate builds the view and delegates to bind. bind either returns an instance holding both
 * views or throws a NullPointerException that names the first missing id.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class LayDiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOrderDetailDisCountName;

  @NonNull
  public final TextView tvOrderDetailYouHui;

  private LayDiscountLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvOrderDetailDisCountName, @NonNull TextView tvOrderDetailYouHui) {
    this.rootView = rootView;
    this.tvOrderDetailDisCountName = tvOrderDetailDisCountName;
    this.tvOrderDetailYouHui = tvOrderDetailYouHui;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached view without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching manually afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_discount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDiscountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id always holds the id currently being checked, so the break
    // leads to a message about that exact view.
    missingId: {
      id = R.id.tvOrderDetailDisCountName;
      TextView tvOrderDetailDisCountName = rootView.findViewById(id);
      if (tvOrderDetailDisCountName == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailYouHui;
      TextView tvOrderDetailYouHui = rootView.findViewById(id);
      if (tvOrderDetailYouHui == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new LayDiscountLayoutBinding((FrameLayout) rootView, tvOrderDetailDisCountName,
          tvOrderDetailYouHui);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
