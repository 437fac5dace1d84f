/*
 * Binds the activity_device_action layout, with a ConstraintLayout root, to eight typed child
 * fields. The inflate overloads build the tree and pass its root to bind. bind finds each child by
 * ID, throws on the first one missing, and otherwise constructs the immutable binding.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.home_module.R;

/**
 * Each public field is final and refers to one view under the ConstraintLayout root returned by
 * getRoot.
 */
public final class ActivityDeviceActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bottomDeviceRoot;

  @NonNull
  public final ConstraintLayout clRefreshDeviceRoot;

  @NonNull
  public final LinearLayout llActionRoot;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView refreshRecycleView;

  @NonNull
  public final TextView tvRefreshCount;

  @NonNull
  public final TextView tvRefreshDevice;

  /**
   * Private; bind calls it only after confirming all eight children exist.
   */
  private ActivityDeviceActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bottomDeviceRoot, @NonNull ConstraintLayout clRefreshDeviceRoot,
      @NonNull LinearLayout llActionRoot, @NonNull CommonTitleView mCommonTitle,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RecyclerView refreshRecycleView,
      @NonNull TextView tvRefreshCount, @NonNull TextView tvRefreshDevice) {
    this.rootView = rootView;
    this.bottomDeviceRoot = bottomDeviceRoot;
    this.clRefreshDeviceRoot = clRefreshDeviceRoot;
    this.llActionRoot = llActionRoot;
    this.mCommonTitle = mCommonTitle;
    this.mSmartRefresh = mSmartRefresh;
    this.refreshRecycleView = refreshRecycleView;
    this.tvRefreshCount = tvRefreshCount;
    this.tvRefreshDevice = tvRefreshDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is invoked on it with no
   * null check.
   */
  @NonNull
  public static ActivityDeviceActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching, if requested,
    // happens on the next step.
    View root = inflater.inflate(R.layout.activity_device_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ActivityDeviceActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out of this block leaves it naming the first
    // absent view.
    missingId: {
      // The resource ID is bottom_device_root while the field is bottomDeviceRoot.
      id = R.id.bottom_device_root;
      CardView bottomDeviceRoot = rootView.findViewById(id);
      if (bottomDeviceRoot == null) {
        break missingId;
      }

      id = R.id.clRefreshDeviceRoot;
      ConstraintLayout clRefreshDeviceRoot = rootView.findViewById(id);
      if (clRefreshDeviceRoot == null) {
        break missingId;
      }

      id = R.id.llActionRoot;
      LinearLayout llActionRoot = rootView.findViewById(id);
      if (llActionRoot == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      // R.id.mSmartRefresh is shared with the detection-device layout; the search is limited to
      // this rootView, so only this layout's view is found.
      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.refreshRecycleView;
      RecyclerView refreshRecycleView = rootView.findViewById(id);
      if (refreshRecycleView == null) {
        break missingId;
      }

      id = R.id.tvRefreshCount;
      TextView tvRefreshCount = rootView.findViewById(id);
      if (tvRefreshCount == null) {
        break missingId;
      }

      id = R.id.tvRefreshDevice;
      TextView tvRefreshDevice = rootView.findViewById(id);
      if (tvRefreshDevice == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so a wrong root type fails
      // here rather than on the missing-ID path.
      return new ActivityDeviceActionBinding((ConstraintLayout) rootView, bottomDeviceRoot,
          clRefreshDeviceRoot, llActionRoot, mCommonTitle, mSmartRefresh, refreshRecycleView,
          tvRefreshCount, tvRefreshDevice);
    }
    // Converts the failing integer ID to its resource name for the exception message; with a
    // missing tvRefreshCount, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
