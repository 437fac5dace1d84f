/*
 * Binds the activity_depot layout, rooted in a LinearLayout, to nine typed view fields: two
 * EditTexts, a FrameLayout, a CommonTitleView, three TextViews and two LinearCellLayouts. Both
 * inflate overloads end in bind, which can also be called on a view that is already inflated. bind
 * returns an instance only when all nine views are found. The instance only holds references, so
 * each field stays the same view for the binding's life.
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

public final class ActivityDepotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDeportDetail;

  @NonNull
  public final EditText edtMaterialTitle;

  @NonNull
  public final FrameLayout flDeportContent;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvDeportSubmit;

  @NonNull
  public final TextView tvDeportTitle;

  @NonNull
  public final TextView tvPublishLook;

  @NonNull
  public final LinearCellLayout viewDeportAddress;

  @NonNull
  public final LinearCellLayout viewDeportInfo;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityDepotBinding(@NonNull LinearLayout rootView, @NonNull EditText edtDeportDetail,
      @NonNull EditText edtMaterialTitle, @NonNull FrameLayout flDeportContent,
      @NonNull CommonTitleView mCommonTitle, @NonNull TextView tvDeportSubmit,
      @NonNull TextView tvDeportTitle, @NonNull TextView tvPublishLook,
      @NonNull LinearCellLayout viewDeportAddress, @NonNull LinearCellLayout viewDeportInfo) {
    this.rootView = rootView;
    this.edtDeportDetail = edtDeportDetail;
    this.edtMaterialTitle = edtMaterialTitle;
    this.flDeportContent = flDeportContent;
    this.mCommonTitle = mCommonTitle;
    this.tvDeportSubmit = tvDeportSubmit;
    this.tvDeportTitle = tvDeportTitle;
    this.tvPublishLook = tvPublishLook;
    this.viewDeportAddress = viewDeportAddress;
    this.viewDeportInfo = viewDeportInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params; use the
    // three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is told not to attach, so the parent only supplies layout params. The manual
    // addView below means parent must be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.activity_depot, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when a check breaks out of the labeled
      // block, id still holds the missing view's id. Checks run in field order and stop at the
      // first miss, so only that view is reported, even if later ones are absent too.
      id = R.id.edtDeportDetail;
      EditText edtDeportDetail = rootView.findViewById(id);
      if (edtDeportDetail == null) {
        break missingId;
      }

      id = R.id.edtMaterialTitle;
      EditText edtMaterialTitle = rootView.findViewById(id);
      if (edtMaterialTitle == null) {
        break missingId;
      }

      id = R.id.flDeportContent;
      FrameLayout flDeportContent = rootView.findViewById(id);
      if (flDeportContent == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvDeportSubmit;
      TextView tvDeportSubmit = rootView.findViewById(id);
      if (tvDeportSubmit == null) {
        break missingId;
      }

      id = R.id.tvDeportTitle;
      TextView tvDeportTitle = rootView.findViewById(id);
      if (tvDeportTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishLook;
      TextView tvPublishLook = rootView.findViewById(id);
      if (tvPublishLook == null) {
        break missingId;
      }

      id = R.id.viewDeportAddress;
      LinearCellLayout viewDeportAddress = rootView.findViewById(id);
      if (viewDeportAddress == null) {
        break missingId;
      }

      id = R.id.viewDeportInfo;
      LinearCellLayout viewDeportInfo = rootView.findViewById(id);
      if (viewDeportInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example a root
      // taken from a layout with a different root type.
      return new ActivityDepotBinding((LinearLayout) rootView, edtDeportDetail, edtMaterialTitle,
          flDeportContent, mCommonTitle, tvDeportSubmit, tvDeportTitle, tvPublishLook,
          viewDeportAddress, viewDeportInfo);
    }
    // The id becomes a full resource name ending in id/ plus the view name, for example
    // id/tvPublishLook when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
