/*
 * Binds the fragment_violations layout: a LinearLayout root with a RecyclerView and two TextViews.
 * inflate creates the tree and bind finds the three children by id, throwing a
 * NullPointerException that names the first id not found.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class FragmentViolationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A bare list view: the binding sets no adapter or layout manager, so the caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView rvViolationsList;

  @NonNull
  public final TextView tvCheckViolations;

  @NonNull
  public final TextView tvReportPass;

  private FragmentViolationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViolationsList, @NonNull TextView tvCheckViolations,
      @NonNull TextView tvReportPass) {
    this.rootView = rootView;
    this.rvViolationsList = rvViolationsList;
    this.tvCheckViolations = tvCheckViolations;
    this.tvReportPass = tvReportPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned for bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_violations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViolationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id set to that view; for example, with tvCheckViolations and
    // tvReportPass both missing, tvCheckViolations is the one named.
    missingId: {
      id = R.id.rvViolationsList;
      RecyclerView rvViolationsList = rootView.findViewById(id);
      if (rvViolationsList == null) {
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

      // The root is cast to LinearLayout only after all lookups succeed.
      return new FragmentViolationsBinding((LinearLayout) rootView, rvViolationsList,
          tvCheckViolations, tvReportPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
