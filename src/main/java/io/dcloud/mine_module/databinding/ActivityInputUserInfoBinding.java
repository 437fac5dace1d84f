/*
 * Binds the activity_input_user_info layout to its root LinearLayout plus two children, the
 * cellInputUserInfo cell and the title view. inflate creates the tree and hands the root to bind,
 * which finds both children by ID and builds the binding only when both exist.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.R;

public final class ActivityInputUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearCellLayout cellInputUserInfo;

  @NonNull
  public final CommonTitleView mCommonTitle;

  private ActivityInputUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout cellInputUserInfo, @NonNull CommonTitleView mCommonTitle) {
    this.rootView = rootView;
    this.cellInputUserInfo = cellInputUserInfo;
    this.mCommonTitle = mCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, since the inflater itself never
   * attaches.
   */
  @NonNull
  public static ActivityInputUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup break straight to the shared throw;
    // cellInputUserInfo is checked first, so if both are missing only it is reported.
    missingId: {
      id = R.id.cellInputUserInfo;
      LinearCellLayout cellInputUserInfo = rootView.findViewById(id);
      if (cellInputUserInfo == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      return new ActivityInputUserInfoBinding((LinearLayout) rootView, cellInputUserInfo,
          mCommonTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
