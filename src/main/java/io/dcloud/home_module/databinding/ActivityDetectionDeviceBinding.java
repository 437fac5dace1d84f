/*
 * Wraps the view tree of the activity_detection_device layout so callers reach its twenty-six
 * named child views through typed final fields instead of repeated lookups. Either inflate
 * overload builds the tree and hands its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It resolves every required child by resource ID, then calls the private
 * constructor. The root must be a MotionLayout and every listed ID must exist beneath it;
 * otherwise bind throws and no binding is produced. A binding holds only references fixed at
 * construction and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.bannerview.ViewPageAdvSlider;
import io.dcloud.home_module.R;

/**
 * Immutable holder: each public field points at one descendant of the root, is set once in the
 * constructor and is never reassigned.
 */
public final class ActivityDetectionDeviceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as MotionLayout so callers
   * get that type without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final LinearLayout actionMenu;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final TextView btnDetailBack;

  @NonNull
  public final WebView detailWebView;

  @NonNull
  public final ConstraintLayout deviceRoot;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivExpandOrder;

  @NonNull
  public final TextView ivHomeLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToKeFu;

  @NonNull
  public final ImageView ivToOrder;

  @NonNull
  public final ViewPageAdvSlider mDetailBanner;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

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
   * Private so that bind is the only way to create a binding. bind has already checked every
   * argument for null before calling it, and that check is what backs the NonNull annotations on
   * the fields.
   */
  private ActivityDetectionDeviceBinding(@NonNull MotionLayout rootView,
      @NonNull LinearLayout actionMenu, @NonNull ImageView btnCloseSearch,
      @NonNull TextView btnDetailBack, @NonNull WebView detailWebView,
      @NonNull ConstraintLayout deviceRoot, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivExpandOrder, @NonNull TextView ivHomeLogo, @NonNull ImageView ivShare,
      @NonNull ImageView ivToKeFu, @NonNull ImageView ivToOrder,
      @NonNull ViewPageAdvSlider mDetailBanner, @NonNull RecyclerView mRecycleView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvCheapBean, @NonNull TextView tvCreateCheckOrder,
      @NonNull TextView tvDetailName, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvDetailTopName, @NonNull TextView tvGoodCount,
      @NonNull TextView tvHomeAddress, @NonNull TextView tvHomeSearchValue,
      @NonNull TextView tvPayBean, @NonNull ScrollView vDetail,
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

  /**
   * Returns the same MotionLayout that bind received. When the binding was inflated without
   * attaching, this is the view the caller must place in a window or parent.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is left to put getRoot() into the
   * hierarchy.
   */
  @NonNull
  public static ActivityDetectionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityDetectionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so that inflate returns the
    // layout's own root rather than the parent. The parent is still passed in so the root's layout
    // parameters are built for that parent type.
    View root = inflater.inflate(R.layout.activity_detection_device, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root, which bind needs
    // in order to find children beneath it and cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by ID beneath rootView and builds the binding. It throws
   * NullPointerException naming the first ID not found, or ClassCastException if rootView is not a
   * MotionLayout.
   */
  @NonNull
  public static ActivityDetectionDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below the block. id
    // always holds the ID of the lookup just attempted, so after a break it names the missing
    // view. For example, if actionMenu and btnCloseSearch resolve but btnDetailBack does not, id
    // equals R.id.btnDetailBack when control leaves the block.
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

      id = R.id.detailWebView;
      WebView detailWebView = rootView.findViewById(id);
      if (detailWebView == null) {
        break missingId;
      }

      id = R.id.deviceRoot;
      ConstraintLayout deviceRoot = rootView.findViewById(id);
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

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // The resource ID is rl_root while the field is rlRoot, so searching the layout for the
      // field name will not find this view.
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

      // Reached only when all twenty-six lookups succeed. The cast runs last, so a tree with every
      // child present but a root that is not a MotionLayout fails here with ClassCastException
      // rather than with the missing-ID error.
      return new ActivityDetectionDeviceBinding((MotionLayout) rootView, actionMenu,
          btnCloseSearch, btnDetailBack, detailWebView, deviceRoot, flRoot, ivExpandOrder,
          ivHomeLogo, ivShare, ivToKeFu, ivToOrder, mDetailBanner, mRecycleView, mSmartRefresh,
          rlRoot, tvCheapBean, tvCreateCheckOrder, tvDetailName, tvDetailPrice, tvDetailTopName,
          tvGoodCount, tvHomeAddress, tvHomeSearchValue, tvPayBean, vDetail, vDetailAdd);
    }
    // Turns the integer ID into its package:type/entry resource name so the message identifies the
    // view. In the example above, the message ends with the resource name for btnDetailBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
