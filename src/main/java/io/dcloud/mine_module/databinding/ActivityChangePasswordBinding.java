/*
 * Wraps the activity_change_password layout, whose FrameLayout root also serves as
 * passwordContent. The two fields therefore reference one object, and nothing is looked up by id.
 * inflate produces the tree, and bind performs the casts and builds the binding.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

/**
 * 修改密码
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout passwordContent;

  private ActivityChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout passwordContent) {
    this.rootView = rootView;
    this.passwordContent = passwordContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; attaching to parent is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Null is the only input rejected here; a root of any other type than FrameLayout fails in the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // passwordContent is the root itself rather than a child found by id, so views added to it go
    // straight into the root.
    FrameLayout passwordContent = (FrameLayout) rootView;

    return new ActivityChangePasswordBinding((FrameLayout) rootView, passwordContent);
  }
}
