/*
 * Binds the activity_source_mine layout, rooted at a CoordinatorLayout, to eight child views: a
 * RecyclerView, a SmartRefreshLayout, a WaveProgressView, four text views and a plain View.
 * inflate produces the tree and bind resolves each child by id, returning a binding only when
 * every one is found. Otherwise the first missing id is reported by resource name in a
 * NullPointerException.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.common_lib.widget.WaveProgressView;
import io.dcloud.source_module.R;

/**
 * All fields are final and set once in the private constructor, so a binding refers to the views
 * of the one tree it was built from; each inflate or bind call gives a new instance.
 */
public final class ActivitySourceMineBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final WaveProgressView mWaveProgressView;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSourceCompanyName;

  @NonNull
  public final TextView tvSourceLevel;

  @NonNull
  public final TextView tvSourceReport;

  @NonNull
  public final View view1;

  private ActivitySourceMineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull WaveProgressView mWaveProgressView, @NonNull TextView tvSearch,
      @NonNull TextView tvSourceCompanyName, @NonNull TextView tvSourceLevel,
      @NonNull TextView tvSourceReport, @NonNull View view1) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
    this.mWaveProgressView = mWaveProgressView;
    this.tvSearch = tvSearch;
    this.tvSourceCompanyName = tvSourceCompanyName;
    this.tvSourceLevel = tvSourceLevel;
    this.tvSourceReport = tvSourceReport;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, and the later addView
    // attaches it. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_source_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, leaving id set to that view's id for the error message built
    // after the block.
    missingId: {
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

      id = R.id.mWaveProgressView;
      WaveProgressView mWaveProgressView = (WaveProgressView) rootView.findViewById(id);
      if (mWaveProgressView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSourceCompanyName;
      TextView tvSourceCompanyName = (TextView) rootView.findViewById(id);
      if (tvSourceCompanyName == null) {
        break missingId;
      }

      id = R.id.tvSourceLevel;
      TextView tvSourceLevel = (TextView) rootView.findViewById(id);
      if (tvSourceLevel == null) {
        break missingId;
      }

      id = R.id.tvSourceReport;
      TextView tvSourceReport = (TextView) rootView.findViewById(id);
      if (tvSourceReport == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is kept as a plain View, so no cast is made and a view of any type with this id is
      // accepted.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a CoordinatorLayout, matching the
      // declared type of rootView and getRoot.
      return new ActivitySourceMineBinding((CoordinatorLayout) rootView, mRecycleView,
          mSmartRefresh, mWaveProgressView, tvSearch, tvSourceCompanyName, tvSourceLevel,
          tvSourceReport, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
