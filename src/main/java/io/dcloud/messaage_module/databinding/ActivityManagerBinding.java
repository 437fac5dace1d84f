/*
 * Binds the layout R.layout.activity_manager, exposing its RecyclerView and its empty-state text
 * view as final fields beside the LinearLayout root. inflate creates the hierarchy and calls bind,
 * which looks up both children by id and throws if either is missing.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;

public final class ActivityManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvEmptyTips;

  private ActivityManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecycleView,
      @NonNull TextView tvEmptyTips) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.tvEmptyTips = tvEmptyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; addView then attaches it only when
    // asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagerBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      // Checked only after mRecycleView was found; if both are absent, the message names
      // mRecycleView.
      id = R.id.tvEmptyTips;
      TextView tvEmptyTips = (TextView) rootView.findViewById(id);
      if (tvEmptyTips == null) {
        break missingId;
      }

      return new ActivityManagerBinding((LinearLayout) rootView, mRecycleView, tvEmptyTips);
    }
    // Resolves the numeric id to a name such as package:id/tvEmptyTips before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
