/*
 * Binds the activity_concerns layout: a LinearLayout root holding a CommonTitleView, a Material
 * TabLayout and a ViewPager. bind looks these three up by id in that order and constructs the
 * binding only if all are found. A caller that gets an instance can therefore use every field
 * without null checks. Nothing here connects the TabLayout to the ViewPager or sets an adapter.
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

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

/**
 * 我的关注
 */
public final class ActivityConcernsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityConcernsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcernsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; because attachToRoot is false, the
    // inflated view itself is returned and attached below if requested.
    View root = inflater.inflate(R.layout.activity_concerns, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcernsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // On a failed lookup, control leaves this block with id naming that view, skipping
    // construction.
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityConcernsBinding((LinearLayout) rootView, mCommonTitle, mTabLayout,
          mViewPager);
    }
    // Example: if mCommonTitle resolves but mTabLayout does not, id is R.id.mTabLayout here;
    // mViewPager is never looked up, and the message gives the mTabLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
