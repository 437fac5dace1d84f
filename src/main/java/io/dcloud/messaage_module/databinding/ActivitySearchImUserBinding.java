/*
 * Binds R.layout.activity_search_im_user: a LinearLayout root holding a RecyclerView and an
 * included search title layout. bind wraps the included view in its own
 * IncludeSearchTitleLayoutBinding, so mImRoot gives access to the included views through a nested
 * binding instead of one view. inflate inflates the layout and calls bind, which throws naming the
 * first id it cannot find.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.databinding.IncludeSearchTitleLayoutBinding;
import io.dcloud.messaage_module.R;

public final class ActivitySearchImUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout, not a View; its root is the view found under
   * R.id.mImRoot.
   */
  @NonNull
  public final IncludeSearchTitleLayoutBinding mImRoot;

  @NonNull
  public final RecyclerView mRecycleView;

  private ActivitySearchImUserBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchTitleLayoutBinding mImRoot, @NonNull RecyclerView mRecycleView) {
    this.rootView = rootView;
    this.mImRoot = mImRoot;
    this.mRecycleView = mRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchImUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchImUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; attaching is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_im_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchImUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mImRoot;
      // Looked up as a plain View, since its type is checked by the nested binding rather than by
      // a cast here.
      View mImRoot = rootView.findViewById(id);
      if (mImRoot == null) {
        break missingId;
      }
      // Runs only once the include was found, so a missing include is reported by this method
      // under R.id.mImRoot.
      IncludeSearchTitleLayoutBinding binding_mImRoot = IncludeSearchTitleLayoutBinding.bind(mImRoot);

      // Checked after the include; if both are missing, the message names mImRoot.
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      return new ActivitySearchImUserBinding((LinearLayout) rootView, binding_mImRoot,
          mRecycleView);
    }
    // For example, a missing list leaves id at R.id.mRecycleView, giving a name like
    // package:id/mRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
