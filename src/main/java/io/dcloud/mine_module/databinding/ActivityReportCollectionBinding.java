/*
 * Binds a layout holding a TabLayout and a ViewPager under a LinearLayout root and gives typed
 * references to both. Either inflate overload builds the tree and passes the root to bind. bind
 * finds the two views by id in order and throws a NullPointerException naming the first missing
 * one. The private constructor runs only after both are found.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.mine_module.R;

public final class ActivityReportCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPage;

  private ActivityReportCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPage) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPage = mViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and addView
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportCollectionBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // If mTabLayout is missing, the break happens with id still set to its id, so the ViewPager
    // lookup is skipped and only the tab layout is named. If only mViewPage is missing, id has
    // moved on, and the message names mViewPage.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPage;
      ViewPager mViewPage = rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; both lookups have succeeded by this point.
      return new ActivityReportCollectionBinding((LinearLayout) rootView, mTabLayout, mViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
