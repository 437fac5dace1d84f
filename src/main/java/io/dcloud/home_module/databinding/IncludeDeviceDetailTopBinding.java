/*
 * Binds the include_device_detail_top layout, a LinearLayout holding ten TextViews, and exposes
 * each as a typed field. The class can inflate the layout itself, or bind can wrap a view tree
 * inflated elsewhere. Either way, every TextView is looked up and null-checked before the private
 * constructor runs, so no field of a constructed instance is null. A missing view stops binding
 * with a NullPointerException carrying that view's resource name.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class IncludeDeviceDetailTopBinding implements ViewBinding {
  /**
   * Root LinearLayout; bind requires the view it receives to be of this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeviceDetailAddress;

  @NonNull
  public final TextView tvDeviceDetailArea;

  @NonNull
  public final TextView tvDeviceDetailCount;

  @NonNull
  public final TextView tvDeviceDetailDetail;

  @NonNull
  public final TextView tvDeviceDetailDistance;

  @NonNull
  public final TextView tvDeviceDetailMoney;

  @NonNull
  public final TextView tvDeviceDetailSpec;

  @NonNull
  public final TextView tvDeviceDetailTime;

  @NonNull
  public final TextView tvDeviceDetailTitle;

  @NonNull
  public final TextView tvDeviceDetailType;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private IncludeDeviceDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDeviceDetailAddress, @NonNull TextView tvDeviceDetailArea,
      @NonNull TextView tvDeviceDetailCount, @NonNull TextView tvDeviceDetailDetail,
      @NonNull TextView tvDeviceDetailDistance, @NonNull TextView tvDeviceDetailMoney,
      @NonNull TextView tvDeviceDetailSpec, @NonNull TextView tvDeviceDetailTime,
      @NonNull TextView tvDeviceDetailTitle, @NonNull TextView tvDeviceDetailType) {
    this.rootView = rootView;
    this.tvDeviceDetailAddress = tvDeviceDetailAddress;
    this.tvDeviceDetailArea = tvDeviceDetailArea;
    this.tvDeviceDetailCount = tvDeviceDetailCount;
    this.tvDeviceDetailDetail = tvDeviceDetailDetail;
    this.tvDeviceDetailDistance = tvDeviceDetailDistance;
    this.tvDeviceDetailMoney = tvDeviceDetailMoney;
    this.tvDeviceDetailSpec = tvDeviceDetailSpec;
    this.tvDeviceDetailTime = tvDeviceDetailTime;
    this.tvDeviceDetailTitle = tvDeviceDetailTitle;
    this.tvDeviceDetailType = tvDeviceDetailType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static IncludeDeviceDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDeviceDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if any, only shapes layout params, and attaching
    // is done below by addView.
    View root = inflater.inflate(R.layout.include_device_detail_top, parent, false);
    // Calling addView needs a non-null parent, so a true flag must come with one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root, including one created outside inflate. findViewById
   * searches the root and its descendants, so the TextViews may be nested at any depth.
   */
  @NonNull
  public static IncludeDeviceDetailTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before searching, so after a break id names the absent view. The
    // ten checks run in a fixed order: with both tvDeviceDetailArea and tvDeviceDetailType
    // missing, the error names tvDeviceDetailArea.
    missingId: {
      id = R.id.tvDeviceDetailAddress;
      TextView tvDeviceDetailAddress = rootView.findViewById(id);
      if (tvDeviceDetailAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailArea;
      TextView tvDeviceDetailArea = rootView.findViewById(id);
      if (tvDeviceDetailArea == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailCount;
      TextView tvDeviceDetailCount = rootView.findViewById(id);
      if (tvDeviceDetailCount == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailDetail;
      TextView tvDeviceDetailDetail = rootView.findViewById(id);
      if (tvDeviceDetailDetail == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailDistance;
      TextView tvDeviceDetailDistance = rootView.findViewById(id);
      if (tvDeviceDetailDistance == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailMoney;
      TextView tvDeviceDetailMoney = rootView.findViewById(id);
      if (tvDeviceDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailSpec;
      TextView tvDeviceDetailSpec = rootView.findViewById(id);
      if (tvDeviceDetailSpec == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailTime;
      TextView tvDeviceDetailTime = rootView.findViewById(id);
      if (tvDeviceDetailTime == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailTitle;
      TextView tvDeviceDetailTitle = rootView.findViewById(id);
      if (tvDeviceDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceDetailType;
      TextView tvDeviceDetailType = rootView.findViewById(id);
      if (tvDeviceDetailType == null) {
        break missingId;
      }

      // Reached only when all ten TextViews were found. A root of a type other than LinearLayout
      // fails here with ClassCastException.
      return new IncludeDeviceDetailTopBinding((LinearLayout) rootView, tvDeviceDetailAddress,
          tvDeviceDetailArea, tvDeviceDetailCount, tvDeviceDetailDetail, tvDeviceDetailDistance,
          tvDeviceDetailMoney, tvDeviceDetailSpec, tvDeviceDetailTime, tvDeviceDetailTitle,
          tvDeviceDetailType);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
