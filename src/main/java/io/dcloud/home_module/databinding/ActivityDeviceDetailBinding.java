/*
 * Holds typed references to the views of the device-detail layout so callers can use them without
 * repeated lookups. Either inflate overload creates R.layout.activity_device_detail and hands the
 * root to bind. bind finds each required child by id in declaration order, wraps the included top
 * section in its own binding, and passes the results to the private constructor. If any of the
 * nineteen lookups returns null, bind throws a NullPointerException naming that id, so an instance
 * is only built when all of them were found. The fields are final and set once, and nothing else
 * is stored.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import io.dcloud.common_lib.widget.ObservableNestedScrollView;
import io.dcloud.common_lib.widget.StatusBarWidget;
import io.dcloud.common_lib.widget.bannerview.ViewPageAdvSlider;
import io.dcloud.home_module.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; the constructor is
 * private, so instances come only from bind or the inflate overloads that call it.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts its argument to FrameLayout, so the layout's
   * top element has to be a FrameLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCallPhone;

  @NonNull
  public final ShapeableImageView ivDeviceDetailCallKefu;

  @NonNull
  public final ImageView ivDeviceDetailShare;

  @NonNull
  public final FrameLayout mDetailContent;

  @NonNull
  public final LinearLayout mDeviceDetailBottomBar;

  @NonNull
  public final View mDeviceDetailTopBj;

  @NonNull
  public final ViewPageAdvSlider mViewBanner;

  @NonNull
  public final ObservableNestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout shopContent;

  @NonNull
  public final StatusBarWidget statueBar;

  @NonNull
  public final TabLayout tabDeviceDetailTop;

  /**
   * Unlike the other fields this holds a nested binding rather than a view, so the included
   * section's children are reached through it.
   */
  @NonNull
  public final IncludeDeviceDetailTopBinding topInclude;

  @NonNull
  public final TextView tvDeviceDetailBack;

  @NonNull
  public final TextView tvDeviceDetailChat;

  @NonNull
  public final TextView tvDeviceDetailCollection;

  @NonNull
  public final TextView tvDeviceDetailTips;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityDeviceDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCallPhone,
      @NonNull ShapeableImageView ivDeviceDetailCallKefu, @NonNull ImageView ivDeviceDetailShare,
      @NonNull FrameLayout mDetailContent, @NonNull LinearLayout mDeviceDetailBottomBar,
      @NonNull View mDeviceDetailTopBj, @NonNull ViewPageAdvSlider mViewBanner,
      @NonNull ObservableNestedScrollView nestedScrollView, @NonNull FrameLayout shopContent,
      @NonNull StatusBarWidget statueBar, @NonNull TabLayout tabDeviceDetailTop,
      @NonNull IncludeDeviceDetailTopBinding topInclude, @NonNull TextView tvDeviceDetailBack,
      @NonNull TextView tvDeviceDetailChat, @NonNull TextView tvDeviceDetailCollection,
      @NonNull TextView tvDeviceDetailTips, @NonNull LinearLayout view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.flCallPhone = flCallPhone;
    this.ivDeviceDetailCallKefu = ivDeviceDetailCallKefu;
    this.ivDeviceDetailShare = ivDeviceDetailShare;
    this.mDetailContent = mDetailContent;
    this.mDeviceDetailBottomBar = mDeviceDetailBottomBar;
    this.mDeviceDetailTopBj = mDeviceDetailTopBj;
    this.mViewBanner = mViewBanner;
    this.nestedScrollView = nestedScrollView;
    this.shopContent = shopContent;
    this.statueBar = statueBar;
    this.tabDeviceDetailTop = tabDeviceDetailTop;
    this.topInclude = topInclude;
    this.tvDeviceDetailBack = tvDeviceDetailBack;
    this.tvDeviceDetailChat = tvDeviceDetailChat;
    this.tvDeviceDetailCollection = tvDeviceDetailCollection;
    this.tvDeviceDetailTips = tvDeviceDetailTips;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes have no container to produce layout params
   * from, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params for the root
    // while inflate still returns the root itself; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails during inflation
    // rather than on first use.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; findViewById searches rootView and its descendants,
   * so a matching id anywhere below the root is accepted.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups stop at the first null: if both tvDeviceDetailChat and view3 were absent, the error
    // would name only tvDeviceDetailChat.
    missingId: {
      id = R.id.flCallPhone;
      FrameLayout flCallPhone = rootView.findViewById(id);
      if (flCallPhone == null) {
        break missingId;
      }

      id = R.id.ivDeviceDetailCallKefu;
      ShapeableImageView ivDeviceDetailCallKefu = rootView.findViewById(id);
      if (ivDeviceDetailCallKefu == null) {
        break missingId;
      }

      id = R.id.ivDeviceDetailShare;
      ImageView ivDeviceDetailShare = rootView.findViewById(id);
      if (ivDeviceDetailShare == null) {
        break missingId;
      }

      id = R.id.mDetailContent;
      FrameLayout mDetailContent = rootView.findViewById(id);
      if (mDetailContent == null) {
        break missingId;
      }

      id = R.id.mDeviceDetailBottomBar;
      LinearLayout mDeviceDetailBottomBar = rootView.findViewById(id);
      if (mDeviceDetailBottomBar == null) {
        break missingId;
      }

      id = R.id.mDeviceDetailTopBj;
      View mDeviceDetailTopBj = rootView.findViewById(id);
      if (mDeviceDetailTopBj == null) {
        break missingId;
      }

      id = R.id.mViewBanner;
      ViewPageAdvSlider mViewBanner = rootView.findViewById(id);
      if (mViewBanner == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ObservableNestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.shopContent;
      FrameLayout shopContent = rootView.findViewById(id);
      if (shopContent == null) {
        break missingId;
      }

      id = R.id.statueBar;
      StatusBarWidget statueBar = rootView.findViewById(id);
      if (statueBar == null) {
        break missingId;
      }

      id = R.id.tabDeviceDetailTop;
      TabLayout tabDeviceDetailTop = rootView.findViewById(id);
      if (tabDeviceDetailTop == null) {
        break missingId;
      }

      // The resource id is top_include while the field is topInclude; the raw view is found first
      // and then wrapped below.
      id = R.id.top_include;
      View topInclude = rootView.findViewById(id);
      if (topInclude == null) {
        break missingId;
      }
      // Built immediately after the null check, so any exception from the nested bind propagates
      // before tvDeviceDetailBack and the later views are looked up.
      IncludeDeviceDetailTopBinding binding_topInclude = IncludeDeviceDetailTopBinding.bind(topInclude);

      id = R.id.tvDeviceDetailBack;
      TextView tvDeviceDetailBack = rootView.findViewById(id);
      if (tvDeviceDetailBack == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailChat;
      TextView tvDeviceDetailChat = rootView.findViewById(id);
      if (tvDeviceDetailChat == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailCollection;
      TextView tvDeviceDetailCollection = rootView.findViewById(id);
      if (tvDeviceDetailCollection == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailTips;
      TextView tvDeviceDetailTips = rootView.findViewById(id);
      if (tvDeviceDetailTips == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast of rootView is checked only at
      // runtime and is not covered by the null checks above.
      return new ActivityDeviceDetailBinding((FrameLayout) rootView, flCallPhone,
          ivDeviceDetailCallKefu, ivDeviceDetailShare, mDetailContent, mDeviceDetailBottomBar,
          mDeviceDetailTopBj, mViewBanner, nestedScrollView, shopContent, statueBar,
          tabDeviceDetailTop, binding_topInclude, tvDeviceDetailBack, tvDeviceDetailChat,
          tvDeviceDetailCollection, tvDeviceDetailTips, view1, view2, view3);
    }
    // getResourceName converts the int id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers wanting to handle a layout mismatch must catch NullPointerException from bind or
    // from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
