/*
 * Binds the fragment_concerns layout. It holds the FrameLayout root, a RecyclerView and a
 * SmartRefreshLayout from the scwang library. bind finds the two children in order, and the
 * private constructor keeps them. Callers must go through inflate or bind.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.mine_module.R;

public final class FragmentConcernsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Typed as SmartRefreshLayout, so the XML element with this id must be that class for the
   * assignment in bind to hold.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentConcernsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConcernsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConcernsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, not by the inflater, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_concerns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConcernsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mRecycleView;
      // id is set first so that, if this lookup returns null, the error path names mRecycleView.
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // Cast to FrameLayout; a different root element type makes this throw ClassCastException.
      return new FragmentConcernsBinding((FrameLayout) rootView, mRecycleView, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
