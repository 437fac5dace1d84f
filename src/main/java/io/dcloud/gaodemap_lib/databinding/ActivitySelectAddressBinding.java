/*
 * Binds the four child views of activity_select_address to fields on a ConstraintLayout root: a
 * LinearLayout, a CommonTitleView, a RecyclerView and a TextView. inflate inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind checks the views
 * in field order and throws a NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.gaodemap_lib.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lltop;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvAddressAdd;

  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lltop, @NonNull CommonTitleView mCommonTitle,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvAddressAdd) {
    this.rootView = rootView;
    this.lltop = lltop;
    this.mCommonTitle = mCommonTitle;
    this.mRecycleView = mRecycleView;
    this.tvAddressAdd = tvAddressAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is stored before each lookup, so a break leaves it set to the missing view's id and
    // skips the remaining lookups.
    missingId: {
      id = R.id.lltop;
      LinearLayout lltop = rootView.findViewById(id);
      if (lltop == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvAddressAdd;
      TextView tvAddressAdd = rootView.findViewById(id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, lltop, mCommonTitle,
          mRecycleView, tvAddressAdd);
    }
    // For example, if mRecycleView is absent the lookups stop there, tvAddressAdd is never
    // searched, and the message ends with the full resource name of R.id.mRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
