/*
 * Wraps the activity_select_product layout, whose FrameLayout root is the same view exposed as
 * mContent. No child is looked up by id, so bind only checks the root for null and casts it.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mContent;

  private ActivitySelectProductBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mContent) {
    this.rootView = rootView;
    this.mContent = mContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; there is no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mContent and rootView end up as the same object, so views added to mContent go directly into
    // the root returned by getRoot.
    FrameLayout mContent = (FrameLayout) rootView;

    return new ActivitySelectProductBinding((FrameLayout) rootView, mContent);
  }
}
