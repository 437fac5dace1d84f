/*
 * Binds the activity_startup_page layout: a FrameLayout root with a ViewPager, a LinearLayout
 * named lldotRoot and two TextViews. inflate inflates the layout and hands the root to bind. bind
 * finds all four children by id, in a fixed order, and either returns a binding with every field
 * set or throws, naming the first id it could not find.
 */
package io.dcloud.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.login_module.R;

/**
 * All fields are final and set once by the private constructor, so a binding can only be obtained
 * through bind.
 */
public final class ActivityStartupPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lldotRoot;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final TextView tvJumpMain;

  @NonNull
  public final TextView tvTiaoGuo;

  private ActivityStartupPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lldotRoot, @NonNull ViewPager mViewPage, @NonNull TextView tvJumpMain,
      @NonNull TextView tvTiaoGuo) {
    this.rootView = rootView;
    this.lldotRoot = lldotRoot;
    this.mViewPage = mViewPage;
    this.tvJumpMain = tvJumpMain;
    this.tvTiaoGuo = tvTiaoGuo;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. The parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_startup_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupPageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Order matters only for errors. If lldotRoot and tvJumpMain are both absent, only lldotRoot
      // is reported.
      id = R.id.lldotRoot;
      LinearLayout lldotRoot = rootView.findViewById(id);
      if (lldotRoot == null) {
        break missingId;
      }

      id = R.id.mViewPage;
      ViewPager mViewPage = rootView.findViewById(id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.tvJumpMain;
      TextView tvJumpMain = rootView.findViewById(id);
      if (tvJumpMain == null) {
        break missingId;
      }

      id = R.id.tvTiaoGuo;
      TextView tvTiaoGuo = rootView.findViewById(id);
      if (tvTiaoGuo == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityStartupPageBinding((FrameLayout) rootView, lldotRoot, mViewPage,
          tvJumpMain, tvTiaoGuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
