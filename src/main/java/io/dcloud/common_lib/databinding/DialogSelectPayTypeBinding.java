/*
 * Binds the dialog_select_pay_type layout: a LinearLayout root with an ImageView, a FrameLayout
 * and a TextView, each exposed as a final field. inflate creates the tree and hands it to bind.
 * bind looks up the three children by id in field order and throws a NullPointerException with the
 * resource name of the first missing one.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class DialogSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectTypeClose;

  /**
   * Typed as FrameLayout, so if the view with this id becomes a different container class, the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final TextView tvGoPay;

  private DialogSelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectTypeClose, @NonNull FrameLayout mContent,
      @NonNull TextView tvGoPay) {
    this.rootView = rootView;
    this.ivSelectTypeClose = ivSelectTypeClose;
    this.mContent = mContent;
    this.tvGoPay = tvGoPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation and done by addView below, so a null parent with
    // attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose mContent is absent. ivSelectTypeClose is found, id becomes R.id.mContent, the break
    // fires, and tvGoPay is never looked up.
    missingId: {
      id = R.id.ivSelectTypeClose;
      ImageView ivSelectTypeClose = (ImageView) rootView.findViewById(id);
      if (ivSelectTypeClose == null) {
        break missingId;
      }

      id = R.id.mContent;
      FrameLayout mContent = (FrameLayout) rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.tvGoPay;
      TextView tvGoPay = (TextView) rootView.findViewById(id);
      if (tvGoPay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogSelectPayTypeBinding((LinearLayout) rootView, ivSelectTypeClose, mContent,
          tvGoPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
