/*
 * Binds the activity_device layout, rooted in a LinearLayout, to nine typed view fields: two
 * EditTexts, the FrameLayout flMaterialContent, a CommonTitleView, three TextViews and two
 * LinearCellLayouts. Callers either inflate, which inflates the layout and hands the result to
 * bind, or call bind on a view they already hold. Either way, an instance exists only when all
 * nine views were found under the root. The instance adds no behavior and each field keeps the
 * same view for its whole life.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.publish_module.R;

public final class ActivityDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDeviceDetail;

  @NonNull
  public final EditText edtDeviceTitle;

  @NonNull
  public final FrameLayout flMaterialContent;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvDeviceSubmit;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvPublishLook;

  @NonNull
  public final LinearCellLayout viewDeviceAddress;

  @NonNull
  public final LinearCellLayout viewDeviceInfo;

  /**
   * Private, so instances are built only by bind, after every view it passes in has been found.
   */
  private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDeviceDetail,
      @NonNull EditText edtDeviceTitle, @NonNull FrameLayout flMaterialContent,
      @NonNull CommonTitleView mCommonTitle, @NonNull TextView tvDeviceSubmit,
      @NonNull TextView tvDeviceTitle, @NonNull TextView tvPublishLook,
      @NonNull LinearCellLayout viewDeviceAddress, @NonNull LinearCellLayout viewDeviceInfo) {
    this.rootView = rootView;
    this.edtDeviceDetail = edtDeviceDetail;
    this.edtDeviceTitle = edtDeviceTitle;
    this.flMaterialContent = flMaterialContent;
    this.mCommonTitle = mCommonTitle;
    this.tvDeviceSubmit = tvDeviceSubmit;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvPublishLook = tvPublishLook;
    this.viewDeviceAddress = viewDeviceAddress;
    this.viewDeviceInfo = viewDeviceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes yield no layout params, so the root
    // gets defaults when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is never delegated to the inflater. The parent only supplies layout params, and
    // the addView below needs a non-null parent whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup, so a failed check that breaks out of the labeled block
      // leaves the missing view's id in it. Lookups run in field order; the first absent view ends
      // the search, and any later absent views go unreported.
      id = R.id.edtDeviceDetail;
      EditText edtDeviceDetail = rootView.findViewById(id);
      if (edtDeviceDetail == null) {
        break missingId;
      }

      id = R.id.edtDeviceTitle;
      EditText edtDeviceTitle = rootView.findViewById(id);
      if (edtDeviceTitle == null) {
        break missingId;
      }

      id = R.id.flMaterialContent;
      FrameLayout flMaterialContent = rootView.findViewById(id);
      if (flMaterialContent == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviceSubmit;
      TextView tvDeviceSubmit = rootView.findViewById(id);
      if (tvDeviceSubmit == null) {
        break missingId;
      }

      id = R.id.tvDeviceTitle;
      TextView tvDeviceTitle = rootView.findViewById(id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishLook;
      TextView tvPublishLook = rootView.findViewById(id);
      if (tvPublishLook == null) {
        break missingId;
      }

      id = R.id.viewDeviceAddress;
      LinearCellLayout viewDeviceAddress = rootView.findViewById(id);
      if (viewDeviceAddress == null) {
        break missingId;
      }

      id = R.id.viewDeviceInfo;
      LinearCellLayout viewDeviceInfo = rootView.findViewById(id);
      if (viewDeviceInfo == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a LinearLayout, for example a root
      // taken from a layout with a different root type.
      return new ActivityDeviceBinding((LinearLayout) rootView, edtDeviceDetail, edtDeviceTitle,
          flMaterialContent, mCommonTitle, tvDeviceSubmit, tvDeviceTitle, tvPublishLook,
          viewDeviceAddress, viewDeviceInfo);
    }
    // getResourceName turns the id into a full name ending in id/ plus the entry, for example
    // id/viewDeviceInfo when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
