/*
 * Wraps the root of R.layout.activity_user_avatar and exposes no child views. inflate builds the
 * tree and calls bind. bind rejects a null root with a NullPointerException and casts the root to
 * LinearLayout, so a root of any other class causes a ClassCastException.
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

public final class ActivityUserAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUserAvatarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; when attachToParent is true, attaching
    // is done through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUserAvatarBinding((LinearLayout) rootView);
  }
}
