/*
 * Exposes the nine children of the activity_materials layout as typed fields under a LinearLayout
 * root: two EditTexts, three TextViews, a FrameLayout, a title view and two LinearCellLayout rows.
 * The constructor is private, so instances come only from the static methods. inflate creates the
 * view tree and forwards its root to bind, which resolves each child by id. If any id is absent,
 * bind throws a NullPointerException naming it instead of returning, so every field of a returned
 * binding refers to a view inside the given tree.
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

public final class ActivityMaterialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMaterialDetail;

  @NonNull
  public final EditText edtMaterialTitle;

  @NonNull
  public final FrameLayout flMaterialContent;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvMaterialSubmit;

  @NonNull
  public final TextView tvMaterialTitle;

  @NonNull
  public final TextView tvPublishLook;

  @NonNull
  public final LinearCellLayout viewMaterialAddress;

  @NonNull
  public final LinearCellLayout viewMaterialInfo;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtMaterialDetail, @NonNull EditText edtMaterialTitle,
      @NonNull FrameLayout flMaterialContent, @NonNull CommonTitleView mCommonTitle,
      @NonNull TextView tvMaterialSubmit, @NonNull TextView tvMaterialTitle,
      @NonNull TextView tvPublishLook, @NonNull LinearCellLayout viewMaterialAddress,
      @NonNull LinearCellLayout viewMaterialInfo) {
    this.rootView = rootView;
    this.edtMaterialDetail = edtMaterialDetail;
    this.edtMaterialTitle = edtMaterialTitle;
    this.flMaterialContent = flMaterialContent;
    this.mCommonTitle = mCommonTitle;
    this.tvMaterialSubmit = tvMaterialSubmit;
    this.tvMaterialTitle = tvMaterialTitle;
    this.tvPublishLook = tvPublishLook;
    this.viewMaterialAddress = viewMaterialAddress;
    this.viewMaterialInfo = viewMaterialInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. A given parent is still used for
    // layout params, and addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_materials, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. At that point, id
    // holds the id looked up last, which is the missing one.
    missingId: {
      id = R.id.edtMaterialDetail;
      EditText edtMaterialDetail = rootView.findViewById(id);
      if (edtMaterialDetail == null) {
        break missingId;
      }

      id = R.id.edtMaterialTitle;
      EditText edtMaterialTitle = rootView.findViewById(id);
      if (edtMaterialTitle == null) {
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

      id = R.id.tvMaterialSubmit;
      TextView tvMaterialSubmit = rootView.findViewById(id);
      if (tvMaterialSubmit == null) {
        break missingId;
      }

      id = R.id.tvMaterialTitle;
      TextView tvMaterialTitle = rootView.findViewById(id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      id = R.id.tvPublishLook;
      TextView tvPublishLook = rootView.findViewById(id);
      if (tvPublishLook == null) {
        break missingId;
      }

      id = R.id.viewMaterialAddress;
      LinearCellLayout viewMaterialAddress = rootView.findViewById(id);
      if (viewMaterialAddress == null) {
        break missingId;
      }

      id = R.id.viewMaterialInfo;
      LinearCellLayout viewMaterialInfo = rootView.findViewById(id);
      if (viewMaterialInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityMaterialsBinding((LinearLayout) rootView, edtMaterialDetail,
          edtMaterialTitle, flMaterialContent, mCommonTitle, tvMaterialSubmit, tvMaterialTitle,
          tvPublishLook, viewMaterialAddress, viewMaterialInfo);
    }
    // For a missing edtMaterialTitle, the check on edtMaterialDetail has already passed, so the
    // message names edtMaterialTitle and never a view checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
