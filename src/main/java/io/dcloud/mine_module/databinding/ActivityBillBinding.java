/*
 * View binding for the bill layout, exposing the root LinearLayout, the view under includeStick,
 * the RecyclerView and the bill-type label. inflate builds the layout unattached, adds it to the
 * parent only on request, and passes the root to bind. bind looks up includeStick, then
 * mRecycleView, then tvBillType. It returns a binding only if all three are found; otherwise it
 * throws NullPointerException naming the first missing one.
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

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so whatever view type carries this id is accepted.
   */
  @NonNull
  public final View includeStick;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvBillType;

  private ActivityBillBinding(@NonNull LinearLayout rootView, @NonNull View includeStick,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.includeStick = includeStick;
    this.mRecycleView = mRecycleView;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id first, so if both includeStick and tvBillType were absent, the
    // message would name includeStick because it is checked first.
    missingId: {
      id = R.id.includeStick;
      View includeStick = rootView.findViewById(id);
      if (includeStick == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextView tvBillType = rootView.findViewById(id);
      if (tvBillType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, includeStick, mRecycleView, tvBillType);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
