/*
 * Binds the check-device dialog layout, a LinearLayout root, to one RecyclerView and one TextView.
 * Inflate creates R.layout.dialog_show_check_device and hands its root to bind. Bind finds both
 * children once and builds the binding, or throws NullPointerException naming whichever is missing
 * first.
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

import io.dcloud.home_module.R;

public final class DialogShowCheckDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvDeleteData;

  private DialogShowCheckDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvDeleteData) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.tvDeleteData = tvDeleteData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCheckDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCheckDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater runs without attaching, so the root reaches bind; parent, if not null, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_show_check_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCheckDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // mRecycleView is checked before tvDeleteData, so if both are missing the message names
    // mRecycleView.
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvDeleteData;
      TextView tvDeleteData = rootView.findViewById(id);
      if (tvDeleteData == null) {
        break missingId;
      }

      // The cast on the root means bind fails with ClassCastException if the given view is not a
      // LinearLayout.
      return new DialogShowCheckDeviceBinding((LinearLayout) rootView, mRecycleView, tvDeleteData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
