/*
 * Binds the stick action dialog layout, a LinearLayout root, to an ImageView, a RecyclerView and a
 * TextView. Callers obtain it from inflate, which inflates R.layout.dialog_stick_action and
 * forwards the root, or from bind on an existing view. Bind looks up the three children once, so
 * later code reads the public fields with no lookups.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class DialogStickActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvStickSubmit;

  private DialogStickActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RecyclerView mRecycleView,
      @NonNull TextView tvStickSubmit) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.mRecycleView = mRecycleView;
    this.tvStickSubmit = tvStickSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStickActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStickActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind always gets the dialog's own root; the conditional addView below
    // performs any attaching the caller asked for.
    View root = inflater.inflate(R.layout.dialog_stick_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStickActionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups go ivCloseDialog, then mRecycleView, then tvStickSubmit. If only tvStickSubmit
    // is missing, id ends as R.id.tvStickSubmit after the first two succeed.
    missingId: {
      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = rootView.findViewById(id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvStickSubmit;
      TextView tvStickSubmit = rootView.findViewById(id);
      if (tvStickSubmit == null) {
        break missingId;
      }

      // All three children were found by this point; the cast still requires the root to be a
      // LinearLayout.
      return new DialogStickActionBinding((LinearLayout) rootView, ivCloseDialog, mRecycleView,
          tvStickSubmit);
    }
    // This runs only after a break, so id always names a view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
