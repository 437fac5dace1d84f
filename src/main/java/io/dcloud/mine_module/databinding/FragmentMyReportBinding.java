/*
 * Holds the views of the fragment_my_report layout, whose root is a CoordinatorLayout. inflate
 * builds the tree and passes it to bind, which resolves the four required children by id before
 * the private constructor stores them.
 */
package io.dcloud.mine_module.databinding;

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

import io.dcloud.mine_module.R;

public final class FragmentMyReportBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id among the root's descendants; the root itself is a CoordinatorLayout, not this
   * refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView rvReportList;

  @NonNull
  public final TextView tvCheckViolations;

  @NonNull
  public final TextView tvReportPass;

  private FragmentMyReportBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RecyclerView rvReportList,
      @NonNull TextView tvCheckViolations, @NonNull TextView tvReportPass) {
    this.rootView = rootView;
    this.mSmartRefresh = mSmartRefresh;
    this.rvReportList = rvReportList;
    this.tvCheckViolations = tvCheckViolations;
    this.tvReportPass = tvReportPass;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind receives the layout root;
    // a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id naming the first missing view; the lookups
    // after it are not attempted.
    missingId: {
      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvReportList;
      RecyclerView rvReportList = rootView.findViewById(id);
      if (rvReportList == null) {
        break missingId;
      }

      id = R.id.tvCheckViolations;
      TextView tvCheckViolations = rootView.findViewById(id);
      if (tvCheckViolations == null) {
        break missingId;
      }

      id = R.id.tvReportPass;
      TextView tvReportPass = rootView.findViewById(id);
      if (tvReportPass == null) {
        break missingId;
      }

      // The root cast happens only here, after all four lookups succeed; a root of another type
      // throws ClassCastException.
      return new FragmentMyReportBinding((CoordinatorLayout) rootView, mSmartRefresh, rvReportList,
          tvCheckViolations, tvReportPass);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
