/*
 * Inflates fragment_home_device, whose root is a SmartRefreshLayout, and binds the RecyclerView
 * inside it along with that root. bind checks only the RecyclerView and reuses the root as the
 * refresh layout before the private constructor runs.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.home_module.R;

public final class FragmentHomeDeviceBinding implements ViewBinding {
  /**
   * The same object as mSmartRefresh; both fields come from the single root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mHomeRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private FragmentHomeDeviceBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mHomeRecycleView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mHomeRecycleView = mHomeRecycleView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. A true attachToParent then adds it with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDeviceBinding bind(@NonNull View rootView) {
    int id;
    // mHomeRecycleView is the single checked lookup, so any missing-view error names it.
    missingId: {
      id = R.id.mHomeRecycleView;
      RecyclerView mHomeRecycleView = rootView.findViewById(id);
      if (mHomeRecycleView == null) {
        break missingId;
      }

      // Taken from the root by cast with no search. A root of another type throws
      // ClassCastException instead of reaching the error below.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      return new FragmentHomeDeviceBinding((SmartRefreshLayout) rootView, mHomeRecycleView,
          mSmartRefresh);
    }
    // getResourceName turns the unfound id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
