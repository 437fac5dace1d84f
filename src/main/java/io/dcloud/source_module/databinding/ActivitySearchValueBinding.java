/*
 * Binds the activity_search_value layout: inflate builds the view tree, then bind finds an
 * included search title and a RecyclerView by id and wraps them. The included part is bound
 * through its own binding class. If a required view is absent, bind stops at the first one and
 * throws a NullPointerException naming its resource.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.databinding.IncludeSearchTitleLayoutBinding;
import io.dcloud.source_module.R;

public final class ActivitySearchValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSearchTitleLayoutBinding includeTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  private ActivitySearchValueBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchTitleLayoutBinding includeTitle,
      @NonNull RecyclerView mRecycleView) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mRecycleView = mRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflated root, not the parent, comes back. A non-null
    // parent still lends its layout params to the root, and attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchValueBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, which
    // the lines after it turn into a resource name for the error.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The include's root view is handed to the included layout's own bind, so its children are
      // reached through binding_includeTitle rather than through fields of this class.
      IncludeSearchTitleLayoutBinding binding_includeTitle = IncludeSearchTitleLayoutBinding.bind(includeTitle);

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      return new ActivitySearchValueBinding((LinearLayout) rootView, binding_includeTitle,
          mRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
