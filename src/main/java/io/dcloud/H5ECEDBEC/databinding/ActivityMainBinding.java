/*
 * View binding for R.layout.activity_main. inflate builds the layout and passes it to bind, which
 * looks up the container FrameLayout and the bottom navigation view by id and wraps them with the
 * root LinearLayout. The root is never attached during inflation; when attachToParent is true it
 * is added to the parent afterwards. bind throws if either required view is absent.
 */
package io.dcloud.H5ECEDBEC.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.dcloud.H5ECEDBEC.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView mBottomNavigationView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull BottomNavigationView mBottomNavigationView) {
    this.rootView = rootView;
    this.container = container;
    this.mBottomNavigationView = mBottomNavigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, and bind casts
    // that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the exception after the labelled block can name
    // whichever view was missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.mBottomNavigationView;
      BottomNavigationView mBottomNavigationView = rootView.findViewById(R.id.mBottomNavigationView);
      if (mBottomNavigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, container, mBottomNavigationView);
    }
    // getResourceName gives the full entry name, such as package:id/container, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
