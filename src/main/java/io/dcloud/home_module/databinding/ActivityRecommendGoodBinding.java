/*
 * Gives typed access to the activity_recommend_good layout: a ConstraintLayout root with a
 * MaterialCardView, a CheckBox, a LinearLayout named llroot, a CommonTitleView, a TabLayout, a
 * ViewPager2 and a TextView. Both inflate overloads lead to bind, which looks up the seven
 * children in a fixed order and passes them with the root to the private constructor. Any missing
 * child aborts the build with a NullPointerException naming that id, so bind never returns a
 * holder with a null field.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.home_module.R;

public final class ActivityRecommendGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewBottom;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPage2;

  @NonNull
  public final TextView tvInvoiceSubmit;

  /**
   * Only bind calls this constructor, after checking every view argument for null. The fields are
   * final and fixed for the holder's lifetime.
   */
  private ActivityRecommendGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewBottom, @NonNull CheckBox cbSelectAll,
      @NonNull LinearLayout llroot, @NonNull CommonTitleView mCommonTitle,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPage2,
      @NonNull TextView tvInvoiceSubmit) {
    this.rootView = rootView;
    this.cardViewBottom = cardViewBottom;
    this.cbSelectAll = cbSelectAll;
    this.llroot = llroot;
    this.mCommonTitle = mCommonTitle;
    this.mTabLayout = mTabLayout;
    this.mViewPage2 = mViewPage2;
    this.tvInvoiceSubmit = tvInvoiceSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here without attaching lets the ConstraintLayout root take layout params from
    // that parent.
    View root = inflater.inflate(R.layout.activity_recommend_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendGoodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The first lookup that returns null breaks out of missingId. For example, with
      // cardViewBottom and cbSelectAll present but llroot absent, id is R.id.llroot and the four
      // later lookups never run.
      id = R.id.cardViewBottom;
      MaterialCardView cardViewBottom = (MaterialCardView) rootView.findViewById(id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.llroot;
      LinearLayout llroot = (LinearLayout) rootView.findViewById(id);
      if (llroot == null) {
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

      id = R.id.mViewPage2;
      ViewPager2 mViewPage2 = (ViewPager2) rootView.findViewById(id);
      if (mViewPage2 == null) {
        break missingId;
      }

      id = R.id.tvInvoiceSubmit;
      TextView tvInvoiceSubmit = (TextView) rootView.findViewById(id);
      if (tvInvoiceSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ActivityRecommendGoodBinding((ConstraintLayout) rootView, cardViewBottom,
          cbSelectAll, llroot, mCommonTitle, mTabLayout, mViewPage2, tvInvoiceSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the text as the fixed prefix followed by the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
