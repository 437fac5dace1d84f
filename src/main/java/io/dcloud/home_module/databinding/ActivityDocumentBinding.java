/*
 * Holds typed references to the twenty-seven required child views of the document layout, whose
 * root is a MotionLayout. Either inflate overload creates R.layout.activity_document and passes
 * its root to bind. bind looks up each child by id in declaration order and stops at the first
 * null, throwing a NullPointerException built from that id's resource name. Only when every lookup
 * succeeds does it cast the root and call the private constructor, which just stores the
 * references. The binding configures none of these views, so adapters, web content and listeners
 * are left to the caller.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.bannerview.ViewPageAdvSlider;
import io.dcloud.home_module.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class ActivityDocumentBinding implements ViewBinding {
  /**
   * bind casts the given root to MotionLayout, so the layout's top element must be one; otherwise
   * a ClassCastException is thrown after all lookups have passed.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout actionMenu;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final TextView btnDetailBack;

  /**
   * Only the reference is held; settings such as JavaScript support, a client and the loaded URL
   * must be applied by the caller.
   */
  @NonNull
  public final WebView detailWebView;

  @NonNull
  public final RelativeLayout deviceRoot;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivExpandOrder;

  /**
   * Declared and looked up as a TextView, so text APIs apply to it, not image ones.
   */
  @NonNull
  public final TextView ivHomeLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToKeFu;

  @NonNull
  public final ImageView ivToOrder;

  /**
   * One of two RecyclerViews here; each needs its own layout manager and adapter from the caller
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView listInstitution;

  @NonNull
  public final ViewPageAdvSlider mDetailBanner;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Typed as the library's own refresh container rather than a platform view, so its specific API
   * is reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  /**
   * Bound from the id rl_root; the underscore is dropped in the camel-case field name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCheapBean;

  @NonNull
  public final TextView tvCreateCheckOrder;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvDetailTopName;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvHomeSearchValue;

  @NonNull
  public final TextView tvPayBean;

  @NonNull
  public final ScrollView vDetail;

  @NonNull
  public final RelativeLayout vDetailAdd;

  /**
   * Receives values already checked non-null by bind, so it performs no validation of its own.
   */
  private ActivityDocumentBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout actionMenu, @NonNull ImageView btnCloseSearch,
      @NonNull TextView btnDetailBack, @NonNull WebView detailWebView,
      @NonNull RelativeLayout deviceRoot, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivExpandOrder, @NonNull TextView ivHomeLogo, @NonNull ImageView ivShare,
      @NonNull ImageView ivToKeFu, @NonNull ImageView ivToOrder,
      @NonNull RecyclerView listInstitution, @NonNull ViewPageAdvSlider mDetailBanner,
      @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvCheapBean,
      @NonNull TextView tvCreateCheckOrder, @NonNull TextView tvDetailName,
      @NonNull TextView tvDetailPrice, @NonNull TextView tvDetailTopName,
      @NonNull TextView tvGoodCount, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvHomeSearchValue, @NonNull TextView tvPayBean, @NonNull ScrollView vDetail,
      @NonNull RelativeLayout vDetailAdd) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
    this.btnCloseSearch = btnCloseSearch;
    this.btnDetailBack = btnDetailBack;
    this.detailWebView = detailWebView;
    this.deviceRoot = deviceRoot;
    this.flRoot = flRoot;
    this.ivExpandOrder = ivExpandOrder;
    this.ivHomeLogo = ivHomeLogo;
    this.ivShare = ivShare;
    this.ivToKeFu = ivToKeFu;
    this.ivToOrder = ivToOrder;
    this.listInstitution = listInstitution;
    this.mDetailBanner = mDetailBanner;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
    this.rlRoot = rlRoot;
    this.tvCheapBean = tvCheapBean;
    this.tvCreateCheckOrder = tvCreateCheckOrder;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailTopName = tvDetailTopName;
    this.tvGoodCount = tvGoodCount;
    this.tvHomeAddress = tvHomeAddress;
    this.tvHomeSearchValue = tvHomeSearchValue;
    this.tvPayBean = tvPayBean;
    this.vDetail = vDetail;
    this.vDetailAdd = vDetailAdd;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places getRoot() in a container, for
   * example via setContentView.
   */
  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the false flag keeps inflate returning the
    // root so this code can attach it explicitly.
    View root = inflater.inflate(R.layout.activity_document, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout without one of the required ids fails at
    // inflation.
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere; findViewById matches rootView itself or any descendant
   * carrying the id.
   */
  @NonNull
  public static ActivityDocumentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Order matters only for reporting: with actionMenu present but both btnCloseSearch and
    // vDetailAdd missing, the message names btnCloseSearch.
    missingId: {
      id = R.id.actionMenu;
      LinearLayout actionMenu = rootView.findViewById(id);
      if (actionMenu == null) {
        break missingId;
      }

      id = R.id.btnCloseSearch;
      ImageView btnCloseSearch = rootView.findViewById(id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.btnDetailBack;
      TextView btnDetailBack = rootView.findViewById(id);
      if (btnDetailBack == null) {
        break missingId;
      }

      // A WebView found here is returned as-is; a missing one ends the binding with an exception
      // like any other view.
      id = R.id.detailWebView;
      WebView detailWebView = rootView.findViewById(id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.deviceRoot;
      RelativeLayout deviceRoot = rootView.findViewById(id);
      if (deviceRoot == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = rootView.findViewById(id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivExpandOrder;
      ImageView ivExpandOrder = rootView.findViewById(id);
      if (ivExpandOrder == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      TextView ivHomeLogo = rootView.findViewById(id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivToKeFu;
      ImageView ivToKeFu = rootView.findViewById(id);
      if (ivToKeFu == null) {
        break missingId;
      }

      id = R.id.ivToOrder;
      ImageView ivToOrder = rootView.findViewById(id);
      if (ivToOrder == null) {
        break missingId;
      }

      id = R.id.listInstitution;
      RecyclerView listInstitution = rootView.findViewById(id);
      if (listInstitution == null) {
        break missingId;
      }

      id = R.id.mDetailBanner;
      ViewPageAdvSlider mDetailBanner = rootView.findViewById(id);
      if (mDetailBanner == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      // Lookup by concrete type compiles because findViewById is generic; the returned view is
      // cast to SmartRefreshLayout at assignment.
      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvCheapBean;
      TextView tvCheapBean = rootView.findViewById(id);
      if (tvCheapBean == null) {
        break missingId;
      }

      id = R.id.tvCreateCheckOrder;
      TextView tvCreateCheckOrder = rootView.findViewById(id);
      if (tvCreateCheckOrder == null) {
        break missingId;
      }

      id = R.id.tvDetailName;
      TextView tvDetailName = rootView.findViewById(id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tvDetailPrice;
      TextView tvDetailPrice = rootView.findViewById(id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tvDetailTopName;
      TextView tvDetailTopName = rootView.findViewById(id);
      if (tvDetailTopName == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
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

      id = R.id.tvPayBean;
      TextView tvPayBean = rootView.findViewById(id);
      if (tvPayBean == null) {
        break missingId;
      }

      id = R.id.vDetail;
      ScrollView vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vDetailAdd;
      RelativeLayout vDetailAdd = rootView.findViewById(id);
      if (vDetailAdd == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null values.
      return new ActivityDocumentBinding((MotionLayout) rootView, actionMenu, btnCloseSearch,
          btnDetailBack, detailWebView, deviceRoot, flRoot, ivExpandOrder, ivHomeLogo, ivShare,
          ivToKeFu, ivToOrder, listInstitution, mDetailBanner, mRecycleView, mSmartRefresh, rlRoot,
          tvCheapBean, tvCreateCheckOrder, tvDetailName, tvDetailPrice, tvDetailTopName,
          tvGoodCount, tvHomeAddress, tvHomeSearchValue, tvPayBean, vDetail, vDetailAdd);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException from
    // bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
