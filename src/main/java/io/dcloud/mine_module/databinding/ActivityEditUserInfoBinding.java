/*
 * Ties the activity_edit_user_info layout to typed references for its eight child views: five
 * LinearCellLayout cells, a FrameLayout, an ImageView and the title view. inflate builds the tree
 * and passes the root to bind, which looks up each child by ID in one labeled block and constructs
 * the binding only if every lookup succeeds. The first missing ID aborts the block and is reported
 * by resource name in a NullPointerException.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field, so a root of another type fails with a
   * ClassCastException only after all eight lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child fields are final and set once by the constructor, so they refer to the views of the
   * one tree bind was given.
   */
  @NonNull
  public final LinearCellLayout cellUserInfoAddress;

  @NonNull
  public final LinearCellLayout cellUserInfoCreName;

  @NonNull
  public final LinearCellLayout cellUserInfoNiceName;

  @NonNull
  public final LinearCellLayout cellUserInfoPhone;

  @NonNull
  public final LinearCellLayout cellUserInfoWX;

  @NonNull
  public final FrameLayout flyHeadRoot;

  @NonNull
  public final ImageView ivUserInfoCreName;

  @NonNull
  public final CommonTitleView mCommonTitle;

  /**
   * Called only from bind once every argument is known to be non-null; it stores them without
   * checks.
   */
  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout cellUserInfoAddress,
      @NonNull LinearCellLayout cellUserInfoCreName,
      @NonNull LinearCellLayout cellUserInfoNiceName,
      @NonNull LinearCellLayout cellUserInfoPhone,
      @NonNull LinearCellLayout cellUserInfoWX, @NonNull FrameLayout flyHeadRoot,
      @NonNull ImageView ivUserInfoCreName, @NonNull CommonTitleView mCommonTitle) {
    this.rootView = rootView;
    this.cellUserInfoAddress = cellUserInfoAddress;
    this.cellUserInfoCreName = cellUserInfoCreName;
    this.cellUserInfoNiceName = cellUserInfoNiceName;
    this.cellUserInfoPhone = cellUserInfoPhone;
    this.cellUserInfoWX = cellUserInfoWX;
    this.flyHeadRoot = flyHeadRoot;
    this.ivUserInfoCreName = ivUserInfoCreName;
    this.mCommonTitle = mCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout parameters only, because the inflater never attaches; addView attaches
   * afterwards and needs parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the throw after the block can name the view that was not
    // found.
    int id;
    // A break from any check skips the return and falls through to the throw; checks run in field
    // order, so with both cellUserInfoWX and mCommonTitle absent the message names cellUserInfoWX.
    missingId: {
      id = R.id.cellUserInfoAddress;
      LinearCellLayout cellUserInfoAddress = rootView.findViewById(id);
      if (cellUserInfoAddress == null) {
        break missingId;
      }

      id = R.id.cellUserInfoCreName;
      LinearCellLayout cellUserInfoCreName = rootView.findViewById(id);
      if (cellUserInfoCreName == null) {
        break missingId;
      }

      id = R.id.cellUserInfoNiceName;
      LinearCellLayout cellUserInfoNiceName = rootView.findViewById(id);
      if (cellUserInfoNiceName == null) {
        break missingId;
      }

      id = R.id.cellUserInfoPhone;
      LinearCellLayout cellUserInfoPhone = rootView.findViewById(id);
      if (cellUserInfoPhone == null) {
        break missingId;
      }

      id = R.id.cellUserInfoWX;
      LinearCellLayout cellUserInfoWX = rootView.findViewById(id);
      if (cellUserInfoWX == null) {
        break missingId;
      }

      id = R.id.flyHeadRoot;
      FrameLayout flyHeadRoot = rootView.findViewById(id);
      if (flyHeadRoot == null) {
        break missingId;
      }

      id = R.id.ivUserInfoCreName;
      ImageView ivUserInfoCreName = rootView.findViewById(id);
      if (ivUserInfoCreName == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((LinearLayout) rootView, cellUserInfoAddress,
          cellUserInfoCreName, cellUserInfoNiceName, cellUserInfoPhone, cellUserInfoWX, flyHeadRoot,
          ivUserInfoCreName, mCommonTitle);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
