/*
 * Inflates fragment_home and gives typed access to its views, including a nested binding for an
 * included menu layout. inflate builds the tree unattached, optionally adds it to a parent, then
 * calls bind. bind finds each required view under the FrameLayout root and either calls the
 * private constructor or throws with the resource name of the first id it could not find.
 * Construction happens only after all sixteen lookups succeed, so every public field of an
 * instance is non-null.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.widget.bannerview.ViewPageAdvSlider;
import io.dcloud.home_module.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * FrameLayout root; bind casts the view it is given to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPageAdvSlider advViewPage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final LinearLayout collapsingLinearLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final RecyclerView homeTypeRecycleView;

  @NonNull
  public final ViewPager homeViewPage;

  @NonNull
  public final FrameLayout hotContent;

  /**
   * Held as the include's own binding rather than a raw View, so callers reach the included
   * layout's views through it.
   */
  @NonNull
  public final ItemHomeThreadViewBinding includeMenu;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivJumpTop;

  @NonNull
  public final ViewPageAdvSlider middleViewPage;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvHomeSearchValue;

  /**
   * Private; bind is its only caller and runs it only after every lookup has passed.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ViewPageAdvSlider advViewPage,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull LinearLayout collapsingLinearLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull TabLayout homeTabLayout, @NonNull RecyclerView homeTypeRecycleView,
      @NonNull ViewPager homeViewPage, @NonNull FrameLayout hotContent,
      @NonNull ItemHomeThreadViewBinding includeMenu, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivJumpTop, @NonNull ViewPageAdvSlider middleViewPage,
      @NonNull MotionLayout motionLayout, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvHomeSearchValue) {
    this.rootView = rootView;
    this.advViewPage = advViewPage;
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.collapsingLinearLayout = collapsingLinearLayout;
    this.coordinator = coordinator;
    this.homeTabLayout = homeTabLayout;
    this.homeTypeRecycleView = homeTypeRecycleView;
    this.homeViewPage = homeViewPage;
    this.hotContent = hotContent;
    this.includeMenu = includeMenu;
    this.ivHomeLogo = ivHomeLogo;
    this.ivJumpTop = ivJumpTop;
    this.middleViewPage = middleViewPage;
    this.motionLayout = motionLayout;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeSearchValue = tvHomeSearchValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root receives no parent layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent. Any attaching happens through addView below, so
    // both overloads share the same bind path.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true with a null parent fails at addView, so a true flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root. findViewById searches the root and all its descendants, so
   * the bound views may sit at any depth.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the latest lookup, so after a break it names the missing view. The
    // order of these blocks decides which id is reported when several are absent: with both
    // ivJumpTop and tvHomeAddress missing, the error names ivJumpTop.
    missingId: {
      id = R.id.advViewPage;
      ViewPageAdvSlider advViewPage = rootView.findViewById(id);
      if (advViewPage == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLayout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.collapsingLinearLayout;
      LinearLayout collapsingLinearLayout = rootView.findViewById(id);
      if (collapsingLinearLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.homeTypeRecycleView;
      RecyclerView homeTypeRecycleView = rootView.findViewById(id);
      if (homeTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.homeViewPage;
      ViewPager homeViewPage = rootView.findViewById(id);
      if (homeViewPage == null) {
        break missingId;
      }

      id = R.id.hotContent;
      FrameLayout hotContent = rootView.findViewById(id);
      if (hotContent == null) {
        break missingId;
      }

      id = R.id.includeMenu;
      // Found as a plain View; the null check runs before it is wrapped.
      View includeMenu = rootView.findViewById(id);
      if (includeMenu == null) {
        break missingId;
      }
      // Wrapped at once, before the remaining lookups run, and the nested binding, not the View,
      // is what reaches the constructor.
      ItemHomeThreadViewBinding binding_includeMenu = ItemHomeThreadViewBinding.bind(includeMenu);

      id = R.id.ivHomeLogo;
      ImageView ivHomeLogo = rootView.findViewById(id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivJumpTop;
      ImageView ivJumpTop = rootView.findViewById(id);
      if (ivJumpTop == null) {
        break missingId;
      }

      id = R.id.middleViewPage;
      ViewPageAdvSlider middleViewPage = rootView.findViewById(id);
      if (middleViewPage == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tvHomeAddress;
      TextView tvHomeAddress = rootView.findViewById(id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeSearchValue;
      TextView tvHomeSearchValue = rootView.findViewById(id);
      if (tvHomeSearchValue == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException, not the missing-view error, if the root
      // has another type.
      return new FragmentHomeBinding((FrameLayout) rootView, advViewPage, appBarLayout,
          collapsingLayout, collapsingLinearLayout, coordinator, homeTabLayout, homeTypeRecycleView,
          homeViewPage, hotContent, binding_includeMenu, ivHomeLogo, ivJumpTop, middleViewPage,
          motionLayout, tvHomeAddress, tvHomeSearchValue);
    }
    // Only reached by a break. getResourceName converts the int id into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
