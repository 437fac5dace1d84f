/*
 * Binds the add-device order dialog layout, a LinearLayout root, to a RecyclerView, a
 * NumberAddSubView and five TextViews. Inflate, with or without a parent, creates
 * R.layout.dialog_add_device_order and passes the root to bind. Bind finds all seven children
 * once, so code using the dialog reads the public fields directly; a layout lacking any of them
 * fails fast in bind instead of later on first use.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.NumberAddSubView;
import io.dcloud.home_module.R;

public final class DialogAddDeviceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * This is the common_lib counter widget; findViewById returns it already typed through the
   * generic lookup, with no cast needed.
   */
  @NonNull
  public final NumberAddSubView numberAddSub;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectTips;

  private DialogAddDeviceOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull NumberAddSubView numberAddSub,
      @NonNull TextView tvAddDevice, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectTips) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.numberAddSub = numberAddSub;
    this.tvAddDevice = tvAddDevice;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSelectTips = tvSelectTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDeviceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attaching; the caller adds the root
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDeviceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflated root, not the parent, reaches bind; the
    // caller's attach request is honoured below.
    View root = inflater.inflate(R.layout.dialog_add_device_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDeviceOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in declaration order, each setting id first. For example, if the first
    // four views exist but tvName does not, the block exits with id set to R.id.tvName, and
    // tvPrice and tvSelectTips are never searched.
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.numberAddSub;
      NumberAddSubView numberAddSub = rootView.findViewById(id);
      if (numberAddSub == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = rootView.findViewById(id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelectTips;
      TextView tvSelectTips = rootView.findViewById(id);
      if (tvSelectTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind given any other root type throws
      // ClassCastException.
      return new DialogAddDeviceOrderBinding((LinearLayout) rootView, mRecycleView, numberAddSub,
          tvAddDevice, tvCity, tvName, tvPrice, tvSelectTips);
    }
    // This is the common exit for every failed lookup above; only the first missing view is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
