/*
 * Wraps the activity_vip_open layout, whose root is a FrameLayout. inflate builds the tree, then
 * bind finds five children by id in order. Only after all five are found does bind call the
 * private constructor with them. A missing view stops bind with a NullPointerException that names
 * the missing id.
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

public final class ActivityVipOpenBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a layout whose root is not a FrameLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child distinct from the root; bind checks it first.
   */
  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvGiftCoin;

  @NonNull
  public final TextView tvPaySubmit;

  @NonNull
  public final TextView tvVipTips;

  private ActivityVipOpenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mContent,
      @NonNull TextView price, @NonNull TextView tvGiftCoin, @NonNull TextView tvPaySubmit,
      @NonNull TextView tvVipTips) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.price = price;
    this.tvGiftCoin = tvGiftCoin;
    this.tvPaySubmit = tvPaySubmit;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so attaching happens only through addView
    // below, which dereferences parent.
    View root = inflater.inflate(R.layout.activity_vip_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Storing each id before its lookup lets the error path after the block report exactly the
      // view that was absent.
      id = R.id.mContent;
      FrameLayout mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvGiftCoin;
      TextView tvGiftCoin = rootView.findViewById(id);
      if (tvGiftCoin == null) {
        break missingId;
      }

      id = R.id.tvPaySubmit;
      TextView tvPaySubmit = rootView.findViewById(id);
      if (tvPaySubmit == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = rootView.findViewById(id);
      if (tvVipTips == null) {
        break missingId;
      }

      return new ActivityVipOpenBinding((FrameLayout) rootView, mContent, price, tvGiftCoin,
          tvPaySubmit, tvVipTips);
    }
    // getResourceName turns the stored integer into a readable package-qualified name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
