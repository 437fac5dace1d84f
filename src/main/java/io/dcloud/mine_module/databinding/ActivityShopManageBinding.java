/*
 * Wraps the root of R.layout.activity_shop_manage, a layout with no child views exposed, so
 * getRoot is the only accessor. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException for a null root and otherwise casts it to LinearLayout, which fails with a
 * ClassCastException for any other root class.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ActivityShopManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityShopManageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root gets the parent's layout params;
    // attachToParent then calls addView on parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopManageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShopManageBinding((LinearLayout) rootView);
  }
}
