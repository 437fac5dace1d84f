/*
 * Builds a typed holder for the activity_hostory layout. inflate turns the layout into a view tree
 * and hands its root to bind, which finds the RecyclerView and SmartRefreshLayout by id and stores
 * them with the LinearLayout root. Callers use getRoot as the content view and reach the two
 * children through the public fields instead of repeated lookups.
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

import io.dcloud.home_module.R;

public final class ActivityHostoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  private ActivityHostoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull SmartRefreshLayout mSmartRefresh) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout params while
    // attaching stays a separate step. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_hostory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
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

      return new ActivityHostoryBinding((LinearLayout) rootView, mRecycleView, mSmartRefresh);
    }
    // Example: if mRecycleView is found but mSmartRefresh is not, id still holds
    // R.id.mSmartRefresh, so that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
