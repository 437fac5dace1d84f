/*
 * Holds the views of the activity_report layout: a LinearLayout root with an EditText, a
 * RecyclerView and two TextViews. inflate produces the view tree and bind resolves the four
 * children by id in declaration order, so code using the holder reads edtInfo or tvReportSubmit
 * from fields instead of searching the tree. A layout lacking any of the four ids cannot be bound;
 * bind throws instead.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvReportLabel;

  @NonNull
  public final TextView tvReportSubmit;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInfo,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvReportLabel,
      @NonNull TextView tvReportSubmit) {
    this.rootView = rootView;
    this.edtInfo = edtInfo;
    this.mRecycleView = mRecycleView;
    this.tvReportLabel = tvReportLabel;
    this.tvReportSubmit = tvReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Each step sets id before the search, so a break leaves id naming exactly the view that was
      // not found.
      id = R.id.edtInfo;
      EditText edtInfo = (EditText) rootView.findViewById(id);
      if (edtInfo == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvReportLabel;
      TextView tvReportLabel = (TextView) rootView.findViewById(id);
      if (tvReportLabel == null) {
        break missingId;
      }

      id = R.id.tvReportSubmit;
      TextView tvReportSubmit = (TextView) rootView.findViewById(id);
      if (tvReportSubmit == null) {
        break missingId;
      }

      // All four checks have passed at this point, so every argument is non-null. Only the root
      // cast can still fail, with ClassCastException if the root is not a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, edtInfo, mRecycleView, tvReportLabel,
          tvReportSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
