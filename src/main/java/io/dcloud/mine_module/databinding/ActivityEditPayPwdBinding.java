/*
 * Binds the activity_edit_pay_pwd layout by keeping just its root LinearLayout, with no child
 * fields. inflate creates the tree and hands its root to bind.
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

public final class ActivityEditPayPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEditPayPwdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPayPwdBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case bind reports itself, as a
    // NullPointerException with the message rootView; a root of another type fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEditPayPwdBinding((LinearLayout) rootView);
  }
}
