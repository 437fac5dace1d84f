/*
 * Binds the fragment_order_state layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate creates the tree and bind looks up both children by id, throwing
 * with the missing id's name if either is absent.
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

public final class FragmentOrderStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentOrderStateBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params for it. Attaching is done
    // separately so the returned view is the layout root, and asking to attach with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here; mRecycleView is checked before mSmartRefresh, so it
    // is the one reported if both are missing.
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      // Because the root is cast to FrameLayout only after the lookups, a mismatched root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentOrderStateBinding((FrameLayout) rootView, mRecycleView, mSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
