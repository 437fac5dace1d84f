/*
 * Wraps the root of R.layout.activity_system_credit and exposes no child views. inflate builds the
 * tree and passes it to bind. bind throws a NullPointerException when given a null root, and casts
 * the root to LinearLayout, so a layout with another root class fails with a ClassCastException.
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

public final class ActivitySystemCreditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySystemCreditBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_system_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemCreditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySystemCreditBinding((LinearLayout) rootView);
  }
}
