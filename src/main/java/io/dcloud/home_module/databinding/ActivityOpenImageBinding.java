/*
 * Binds the activity_open_image layout, whose FrameLayout root holds a ViewPagerFixed and a
 * TextView named tvPosition. inflate creates the tree and delegates to bind. bind searches the
 * root for both ids and either returns a holder with all three views or throws, naming the first
 * id it could not find.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ViewPagerFixed;
import io.dcloud.home_module.R;

public final class ActivityOpenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPagerFixed mViewPage;

  @NonNull
  public final TextView tvPosition;

  private ActivityOpenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPagerFixed mViewPage, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.mViewPage = mViewPage;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null and attachToParent is false, so the root comes
    // back detached and without layout params from a parent.
    View root = inflater.inflate(R.layout.activity_open_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.mViewPage;
      // The cast assumes the view with this id is a ViewPagerFixed; any other type throws
      // ClassCastException here, not the missing-view exception.
      ViewPagerFixed mViewPage = (ViewPagerFixed) rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ActivityOpenImageBinding((FrameLayout) rootView, mViewPage, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
