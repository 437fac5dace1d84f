/*
 * Binds the fragment__user_ocr_info layout to three LinearCellLayout cells and two TextViews under
 * a FrameLayout root. inflate builds the tree and passes it to bind, which finds each view by id
 * in order and constructs the binding once all five exist. The first absent id ends binding with
 * an exception that names it, so a returned binding has no null fields.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;
import io.dcloud.common_lib.widget.LinearCellLayout;

public final class FragmentUserOcrInfoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other layouts here, and getRoot
   * returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearCellLayout celUserInfoCid;

  @NonNull
  public final LinearCellLayout celUserInfoName;

  @NonNull
  public final LinearCellLayout celUserInfoPhone;

  @NonNull
  public final TextView tvCreTips;

  @NonNull
  public final TextView tvNext;

  private FragmentUserOcrInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LinearCellLayout celUserInfoCid, @NonNull LinearCellLayout celUserInfoName,
      @NonNull LinearCellLayout celUserInfoPhone, @NonNull TextView tvCreTips,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.celUserInfoCid = celUserInfoCid;
    this.celUserInfoName = celUserInfoName;
    this.celUserInfoPhone = celUserInfoPhone;
    this.tvCreTips = tvCreTips;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOcrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserOcrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name has two underscores, so it must match the resource file name exactly for
    // R.layout to resolve it.
    View root = inflater.inflate(R.layout.fragment__user_ocr_info, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOcrInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.celUserInfoCid;
      LinearCellLayout celUserInfoCid = rootView.findViewById(id);
      if (celUserInfoCid == null) {
        break missingId;
      }

      id = R.id.celUserInfoName;
      LinearCellLayout celUserInfoName = rootView.findViewById(id);
      if (celUserInfoName == null) {
        break missingId;
      }

      id = R.id.celUserInfoPhone;
      LinearCellLayout celUserInfoPhone = rootView.findViewById(id);
      if (celUserInfoPhone == null) {
        break missingId;
      }

      id = R.id.tvCreTips;
      TextView tvCreTips = rootView.findViewById(id);
      if (tvCreTips == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier view was found.
      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; any other root type throws ClassCastException.
      return new FragmentUserOcrInfoBinding((FrameLayout) rootView, celUserInfoCid, celUserInfoName,
          celUserInfoPhone, tvCreTips, tvNext);
    }
    // id holds the id of the failed lookup, e.g. R.id.tvCreTips when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
