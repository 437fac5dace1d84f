/*
 * Wraps the activity_search_result layout: a LinearLayout root, an included search title section
 * exposed as IncludeSearchTitleLayoutBinding, two RecyclerViews and a SmartRefreshLayout. bind
 * resolves them by id in order, turning the include's view into a nested binding first. It returns
 * a holder only when all are found and otherwise throws a NullPointerException naming the first
 * missing id. Both inflate overloads inflate the layout and end in bind.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.databinding.IncludeSearchTitleLayoutBinding;
import io.dcloud.home_module.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title; its child views are reached through it.
   */
  @NonNull
  public final IncludeSearchTitleLayoutBinding includeResult;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  /**
   * Both RecyclerView fields share a type, so each is told apart only by its own id; swapping the
   * ids in the layout would swap the fields without any error.
   */
  @NonNull
  public final RecyclerView rvSearchFilterBar;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchTitleLayoutBinding includeResult,
      @NonNull RecyclerView mRecycleView,
      @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull RecyclerView rvSearchFilterBar) {
    this.rootView = rootView;
    this.includeResult = includeResult;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
    this.rvSearchFilterBar = rvSearchFilterBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.includeResult;
      // The include's root is taken as a plain View and only checked for null here, before the
      // nested bind.
      View includeResult = rootView.findViewById(id);
      if (includeResult == null) {
        break missingId;
      }
      // This runs before the three later lookups; if it throws, mRecycleView, mSmartRefresh and
      // rvSearchFilterBar are never searched.
      IncludeSearchTitleLayoutBinding binding_includeResult = IncludeSearchTitleLayoutBinding.bind(includeResult);

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvSearchFilterBar;
      RecyclerView rvSearchFilterBar = (RecyclerView) rootView.findViewById(id);
      if (rvSearchFilterBar == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((LinearLayout) rootView, binding_includeResult,
          mRecycleView, mSmartRefresh, rvSearchFilterBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
