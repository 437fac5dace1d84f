/*
 * Wraps the activity_certification_center layout, whose LinearLayout root is the only view
 * exposed; no child is looked up by id. inflate creates the tree and bind casts it, so getRoot
 * returns exactly the inflated view.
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

/**
 * 认证中心
 */
public final class ActivityCertificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCertificationCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.activity_certification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationCenterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure bind
    // checks explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityCertificationCenterBinding((LinearLayout) rootView);
  }
}
