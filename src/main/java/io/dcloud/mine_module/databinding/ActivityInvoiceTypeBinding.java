/*
 * Holds typed references to the views of one inflated layout, so callers do not have to look them
 * up by id again. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds six required children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Every field is final and set only by the private constructor, so
 * an instance exists only once all six views were found. getRoot returns the ConstraintLayout the
 * tree was bound from.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

public final class ActivityInvoiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBottom;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView tvInvoiceSubmit;

  private ActivityInvoiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewBottom, @NonNull CheckBox cbSelectAll,
      @NonNull CommonTitleView mCommonTitle, @NonNull RecyclerView mRecycleView,
      @NonNull TextView orderInfo, @NonNull TextView tvInvoiceSubmit) {
    this.rootView = rootView;
    this.cardViewBottom = cardViewBottom;
    this.cbSelectAll = cbSelectAll;
    this.mCommonTitle = mCommonTitle;
    this.mRecycleView = mRecycleView;
    this.orderInfo = orderInfo;
    this.tvInvoiceSubmit = tvInvoiceSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // false here, so the addView below is the only place the root joins the parent. With
    // attachToParent true and parent null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_invoice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceTypeBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw while id still holds the id that was not found. Lookups run in
    // the order written, so if cbSelectAll and orderInfo are both missing, the message names
    // cbSelectAll.
    missingId: {
      id = R.id.cardViewBottom;
      MaterialCardView cardViewBottom = rootView.findViewById(id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      TextView orderInfo = rootView.findViewById(id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceSubmit;
      TextView tvInvoiceSubmit = rootView.findViewById(id);
      if (tvInvoiceSubmit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityInvoiceTypeBinding((ConstraintLayout) rootView, cardViewBottom, cbSelectAll,
          mCommonTitle, mRecycleView, orderInfo, tvInvoiceSubmit);
    }
    // getResourceName turns the int id into its full resource name, so the exception message can
    // be read without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
