/*
 * Binds the dialog_pay_call layout, a FrameLayout root holding an ImageView and two TextViews,
 * each exposed as a final field. inflate builds the tree and delegates to bind. bind finds each
 * child by id in field order and throws a NullPointerException naming the first id it cannot find.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class DialogPayCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvState;

  private DialogPayCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCallPhone, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCallPhone = tvCallPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root carries no parent-derived layout
   * params.
   */
  @NonNull
  public static DialogPayCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the explicit addView below attaches, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is ivClose, tvCallPhone, tvState. If only tvState is absent, the first two succeed and
    // id holds R.id.tvState when the break leaves the block.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCallPhone;
      TextView tvCallPhone = (TextView) rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; any other type makes bind throw ClassCastException.
      return new DialogPayCallBinding((FrameLayout) rootView, ivClose, tvCallPhone, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
