/*
 * Binds the activity_edit_company_cre_info layout to typed fields: three LinearCellLayout cells, a
 * CommonTitleView and a TextView. The inflate overloads build the view tree and hand its root to
 * bind, which looks up each view by id in a fixed order and constructs the binding only when all
 * five are present. Fields are final and set once, so the binding reflects the tree it was bound
 * against and must be rebuilt if that tree is replaced.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;

public final class ActivityEditCompanyCreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearCellLayout celCompanyAddress;

  @NonNull
  public final LinearCellLayout celCompanyArea;

  @NonNull
  public final LinearCellLayout celCompanyName;

  /**
   * Refers to the view with id mCommonTitle; the field name copies the id as it stands.
   */
  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvCreTips;

  private ActivityEditCompanyCreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout celCompanyAddress, @NonNull LinearCellLayout celCompanyArea,
      @NonNull LinearCellLayout celCompanyName, @NonNull CommonTitleView mCommonTitle,
      @NonNull TextView tvCreTips) {
    this.rootView = rootView;
    this.celCompanyAddress = celCompanyAddress;
    this.celCompanyArea = celCompanyArea;
    this.celCompanyName = celCompanyName;
    this.mCommonTitle = mCommonTitle;
    this.tvCreTips = tvCreTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCompanyCreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; useful when the caller later passes getRoot to
    // a method that attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCompanyCreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, so the root keeps the sizes declared in XML without
    // being attached yet.
    View root = inflater.inflate(R.layout.activity_edit_company_cre_info, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, requires a non-null parent; a null parent with true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCompanyCreInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // Checks run top to bottom, so a failing earlier lookup means later ones are never tried.
      id = R.id.celCompanyAddress;
      LinearCellLayout celCompanyAddress = rootView.findViewById(id);
      if (celCompanyAddress == null) {
        break missingId;
      }

      id = R.id.celCompanyArea;
      LinearCellLayout celCompanyArea = rootView.findViewById(id);
      if (celCompanyArea == null) {
        break missingId;
      }

      id = R.id.celCompanyName;
      LinearCellLayout celCompanyName = rootView.findViewById(id);
      if (celCompanyName == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvCreTips;
      TextView tvCreTips = rootView.findViewById(id);
      if (tvCreTips == null) {
        break missingId;
      }

      // A successful return proves all five lookups found a view, which is what lets the
      // constructor take non-null arguments.
      return new ActivityEditCompanyCreInfoBinding((LinearLayout) rootView, celCompanyAddress,
          celCompanyArea, celCompanyName, mCommonTitle, tvCreTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
