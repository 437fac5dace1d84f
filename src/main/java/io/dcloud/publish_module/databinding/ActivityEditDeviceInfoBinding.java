/*
 * Binds the activity_edit_device_info layout, rooted in a FrameLayout, to five typed views: the
 * TextViews tvDeviceSubmit and tvMoneyUnit and the LinearCellLayouts viewDeviceCount,
 * viewDeviceMoney and viewDeviceType. Both inflate overloads end in bind. bind returns an instance
 * only when all five views are found, and otherwise throws naming the first missing one.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.publish_module.R;

public final class ActivityEditDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDeviceSubmit;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final LinearCellLayout viewDeviceCount;

  @NonNull
  public final LinearCellLayout viewDeviceMoney;

  @NonNull
  public final LinearCellLayout viewDeviceType;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityEditDeviceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeviceSubmit, @NonNull TextView tvMoneyUnit,
      @NonNull LinearCellLayout viewDeviceCount, @NonNull LinearCellLayout viewDeviceMoney,
      @NonNull LinearCellLayout viewDeviceType) {
    this.rootView = rootView;
    this.tvDeviceSubmit = tvDeviceSubmit;
    this.tvMoneyUnit = tvMoneyUnit;
    this.viewDeviceCount = viewDeviceCount;
    this.viewDeviceMoney = viewDeviceMoney;
    this.viewDeviceType = viewDeviceType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no layout params, so the root takes
    // defaults when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation is always done unattached, so the parent only supplies layout params. The manual
    // addView needs a non-null parent whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_edit_device_info, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is stored before each lookup, so when a check breaks out of the labeled block, id still
      // identifies the missing view. The five checks run in field order and stop at the first
      // miss.
      id = R.id.tvDeviceSubmit;
      TextView tvDeviceSubmit = rootView.findViewById(id);
      if (tvDeviceSubmit == null) {
        break missingId;
      }

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = rootView.findViewById(id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.viewDeviceCount;
      LinearCellLayout viewDeviceCount = rootView.findViewById(id);
      if (viewDeviceCount == null) {
        break missingId;
      }

      id = R.id.viewDeviceMoney;
      LinearCellLayout viewDeviceMoney = rootView.findViewById(id);
      if (viewDeviceMoney == null) {
        break missingId;
      }

      id = R.id.viewDeviceType;
      LinearCellLayout viewDeviceType = rootView.findViewById(id);
      if (viewDeviceType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example a root
      // taken from a layout with a different root type.
      return new ActivityEditDeviceInfoBinding((FrameLayout) rootView, tvDeviceSubmit, tvMoneyUnit,
          viewDeviceCount, viewDeviceMoney, viewDeviceType);
    }
    // The message carries the full resource name, for example one ending in id/tvMoneyUnit when
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
