/*
 * Binds the activity_source_default layout, whose root must be a LinearLayout, to typed fields: a
 * logo image, a common title bar, a TabLayout, a ViewPager and a search text view. inflate creates
 * the views and hands the root to bind, which looks each child up by id in a fixed order and
 * builds the binding only when all five exist.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.source_module.R;

public final class ActivitySourceDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSourceLogo;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final TextView tvHomeSearchValue;

  private ActivitySourceDefaultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSourceLogo,
      @NonNull CommonTitleView mCommonTitle, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager mViewPage, @NonNull TextView tvHomeSearchValue) {
    this.rootView = rootView;
    this.ivSourceLogo = ivSourceLogo;
    this.mCommonTitle = mCommonTitle;
    this.mTabLayout = mTabLayout;
    this.mViewPage = mViewPage;
    this.tvHomeSearchValue = tvHomeSearchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_width and layout_height attributes are dropped at
    // inflation, and it gets default params only when some container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several views are missing, the error names the
    // first absent one of ivSourceLogo, mCommonTitle, mTabLayout, mViewPage and tvHomeSearchValue.
    missingId: {
      id = R.id.ivSourceLogo;
      ImageView ivSourceLogo = (ImageView) rootView.findViewById(id);
      if (ivSourceLogo == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = (CommonTitleView) rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = (TabLayout) rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPage;
      ViewPager mViewPage = (ViewPager) rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.tvHomeSearchValue;
      TextView tvHomeSearchValue = (TextView) rootView.findViewById(id);
      if (tvHomeSearchValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivitySourceDefaultBinding((LinearLayout) rootView, ivSourceLogo, mCommonTitle,
          mTabLayout, mViewPage, tvHomeSearchValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
