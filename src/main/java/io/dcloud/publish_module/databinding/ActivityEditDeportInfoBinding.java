/*
 * Binds the activity_edit_deport_info layout, rooted in a FrameLayout, to the TextView
 * tvDeportInfoSubmit and the three LinearCellLayouts viewDeportMoney, viewDeportSize and
 * viewDeportType. inflate always passes through bind, and bind builds an instance only when all
 * four views exist under the root; the instance then just holds those references.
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

public final class ActivityEditDeportInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDeportInfoSubmit;

  @NonNull
  public final LinearCellLayout viewDeportMoney;

  @NonNull
  public final LinearCellLayout viewDeportSize;

  @NonNull
  public final LinearCellLayout viewDeportType;

  /**
   * Private, so each instance comes from bind with all four views already found.
   */
  private ActivityEditDeportInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDeportInfoSubmit, @NonNull LinearCellLayout viewDeportMoney,
      @NonNull LinearCellLayout viewDeportSize, @NonNull LinearCellLayout viewDeportType) {
    this.rootView = rootView;
    this.tvDeportInfoSubmit = tvDeportInfoSubmit;
    this.viewDeportMoney = viewDeportMoney;
    this.viewDeportSize = viewDeportSize;
    this.viewDeportType = viewDeportType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDeportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDeportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater does not attach, so the parent only lends layout params. Attaching is done by
    // hand, which requires a non-null parent whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_edit_deport_info, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDeportInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break out of the labeled block leaves the missing
      // view's id behind. With four checks in field order, only the first absent view is named.
      id = R.id.tvDeportInfoSubmit;
      TextView tvDeportInfoSubmit = rootView.findViewById(id);
      if (tvDeportInfoSubmit == null) {
        break missingId;
      }

      id = R.id.viewDeportMoney;
      LinearCellLayout viewDeportMoney = rootView.findViewById(id);
      if (viewDeportMoney == null) {
        break missingId;
      }

      id = R.id.viewDeportSize;
      LinearCellLayout viewDeportSize = rootView.findViewById(id);
      if (viewDeportSize == null) {
        break missingId;
      }

      id = R.id.viewDeportType;
      LinearCellLayout viewDeportType = rootView.findViewById(id);
      if (viewDeportType == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, for example a root
      // taken from a layout with a different root type.
      return new ActivityEditDeportInfoBinding((FrameLayout) rootView, tvDeportInfoSubmit,
          viewDeportMoney, viewDeportSize, viewDeportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
