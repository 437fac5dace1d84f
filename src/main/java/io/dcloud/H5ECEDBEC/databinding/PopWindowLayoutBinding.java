/*
 * View binding for R.layout.pop_window_layout. It exposes only the ConstraintLayout root, since no
 * child views are bound. inflate creates the layout unattached, adds it to the parent when asked,
 * and hands it to bind, which wraps it.
 */
package io.dcloud.H5ECEDBEC.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.H5ECEDBEC.R;

public final class PopWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PopWindowLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the layout's own root view;
    // attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.pop_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception naming the argument. Any other view must be a
    // ConstraintLayout, or the cast below throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopWindowLayoutBinding((ConstraintLayout) rootView);
  }
}
