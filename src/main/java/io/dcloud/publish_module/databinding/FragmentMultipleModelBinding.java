/*
 * Binds the multiple-model fragment layout, a CommonTitleView and a RecyclerView under a
 * LinearLayout root, to final typed fields. inflate builds the tree and calls bind. bind looks up
 * the title and then the list, and throws with the resource name of the first one it cannot find.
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

public final class FragmentMultipleModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Private, so bind is the only creator, and it passes only views it has found.
   */
  private FragmentMultipleModelBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMultipleModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_multiple_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because of the lookup order, mCommonTitle is reported when both views are missing.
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

      // Runs only when both views exist; the root must be a LinearLayout for the cast.
      return new FragmentMultipleModelBinding((LinearLayout) rootView, mCommonTitle, mRecycleView);
    }
    // id holds the failing lookup, e.g. R.id.mRecycleView, which becomes a name of the form
    // package:id/mRecycleView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
