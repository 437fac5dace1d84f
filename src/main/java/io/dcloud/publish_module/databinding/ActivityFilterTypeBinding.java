/*
 * Binds the activity_filter_type layout, whose root is a ConstraintLayout, to four typed fields: a
 * RecyclerView, confirm and reset TextViews, and a plain View. inflate inflates the layout and
 * hands its root to bind. bind looks up each child by id and throws on the first one it cannot
 * find, so a returned instance holds no null view.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.publish_module.R;

public final class ActivityFilterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView tvFilterConfirm;

  @NonNull
  public final TextView tvFilterReset;

  /**
   * Typed only as View, so any widget carrying this id is accepted by bind.
   */
  @NonNull
  public final View viewFlag;

  private ActivityFilterTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycleView, @NonNull TextView tvFilterConfirm,
      @NonNull TextView tvFilterReset, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
    this.tvFilterConfirm = tvFilterConfirm;
    this.tvFilterReset = tvFilterReset;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately below so that bind gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_filter_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; a missing view leaves the block with id set to that view's id.
    missingId: {
      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvFilterConfirm;
      TextView tvFilterConfirm = rootView.findViewById(id);
      if (tvFilterConfirm == null) {
        break missingId;
      }

      id = R.id.tvFilterReset;
      TextView tvFilterReset = rootView.findViewById(id);
      if (tvFilterReset == null) {
        break missingId;
      }

      id = R.id.viewFlag;
      View viewFlag = rootView.findViewById(id);
      if (viewFlag == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new ActivityFilterTypeBinding((ConstraintLayout) rootView, mRecycleView,
          tvFilterConfirm, tvFilterReset, viewFlag);
    }
    // The message carries the missing view's full resource name, for example one ending in
    // :id/tvFilterReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
