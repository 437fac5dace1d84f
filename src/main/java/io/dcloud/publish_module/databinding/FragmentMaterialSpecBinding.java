/*
 * Binds the material-spec fragment layout, a CommonTitleView and a RecyclerView under a
 * LinearLayout root, to final typed fields. inflate hands the new tree to bind. bind finds the
 * title and then the list, and throws naming the first one absent.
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

public final class FragmentMaterialSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentMaterialSpecBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull RecyclerView mRecycleView) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mRecycleView = mRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so it is the one reported when both views are missing.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMaterialSpecBinding((LinearLayout) rootView, mCommonTitle, mRecycleView);
    }
    // Example: a missing mRecycleView yields a message ending in package:id/mRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
