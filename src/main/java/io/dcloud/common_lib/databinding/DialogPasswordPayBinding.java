/*
 * Wraps the dialog_password_pay layout: a ConstraintLayout root with an ImageView, a
 * PassWordInputWidget and three TextViews, all exposed as final fields. The inflate overloads
 * create the tree and delegate to bind. bind resolves all five children in field order and returns
 * a binding only if none is missing; otherwise it throws a NullPointerException whose message
 * holds the resource name of the first absent id.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.widget.PassWordInputWidget;

public final class DialogPasswordPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPasswordClose;

  /**
   * A custom widget type, so the element with this id must be a PassWordInputWidget or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final PassWordInputWidget passWordInputWidget;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPassWordHint;

  @NonNull
  public final TextView tvPassWordMoney;

  private DialogPasswordPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPasswordClose, @NonNull PassWordInputWidget passWordInputWidget,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPassWordHint,
      @NonNull TextView tvPassWordMoney) {
    this.rootView = rootView;
    this.ivPasswordClose = ivPasswordClose;
    this.passWordInputWidget = passWordInputWidget;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPassWordHint = tvPassWordHint;
    this.tvPassWordMoney = tvPassWordMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, leaving the root without container layout params until the
   * caller places it.
   */
  @NonNull
  public static DialogPasswordPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach; addView below does it, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_password_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in field order: close icon, input widget, then the three TextViews. If
    // tvForgetPwd is missing, id is R.id.tvForgetPwd at the break, the last two lookups are
    // skipped, and the message ends with "id/tvForgetPwd".
    missingId: {
      id = R.id.ivPasswordClose;
      ImageView ivPasswordClose = (ImageView) rootView.findViewById(id);
      if (ivPasswordClose == null) {
        break missingId;
      }

      id = R.id.passWordInputWidget;
      PassWordInputWidget passWordInputWidget = (PassWordInputWidget) rootView.findViewById(id);
      if (passWordInputWidget == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvPassWordHint;
      TextView tvPassWordHint = (TextView) rootView.findViewById(id);
      if (tvPassWordHint == null) {
        break missingId;
      }

      id = R.id.tvPassWordMoney;
      TextView tvPassWordMoney = (TextView) rootView.findViewById(id);
      if (tvPassWordMoney == null) {
        break missingId;
      }

      return new DialogPasswordPayBinding((ConstraintLayout) rootView, ivPasswordClose,
          passWordInputWidget, tvForgetPwd, tvPassWordHint, tvPassWordMoney);
    }
    // getResourceName converts the numeric id into readable "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
