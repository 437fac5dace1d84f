/*
 * Wraps the fragment_type layout, a LinearLayout root that holds a CommonTitleView and a
 * RecyclerView. Control runs from inflate to bind to the private constructor. bind returns only
 * after both children are found, so neither public field can be null.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.publish_module.R;

public final class FragmentTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.mCommonTitle under this binding's root. FragmentShopBinding uses the same id
   * name, but each bind searches only the tree it is given.
   */
  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView rvType;

  private FragmentTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent-generated layout params, and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type, parent, false);
    // A true flag with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked before rvType. If a layout lacks both, the exception names
      // mCommonTitle and rvType is never looked up.
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when bind is given a root of
      // another type.
      return new FragmentTypeBinding((LinearLayout) rootView, mCommonTitle, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
