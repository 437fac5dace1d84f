/*
 * Binds the item_source_history layout, rooted at a ConstraintLayout, to three text views found by
 * the ids tvSourceTime, tvSourceTitle and tvSourceValue. inflate hands the created root to bind,
 * which returns a binding only when all three views exist. Otherwise bind throws a
 * NullPointerException naming the first missing one.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.source_module.R;

public final class ItemSourceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvSourceValue;

  private ItemSourceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSourceTime, @NonNull TextView tvSourceTitle,
      @NonNull TextView tvSourceValue) {
    this.rootView = rootView;
    this.tvSourceTime = tvSourceTime;
    this.tvSourceTitle = tvSourceTitle;
    this.tvSourceValue = tvSourceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row shown in a RecyclerView, pass the RecyclerView as parent with attachToParent
    // false: the row then gets layout params from it while the RecyclerView stays in charge of
    // adding the view.
    View root = inflater.inflate(R.layout.item_source_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id keeps the last attempted id so the error names the exact
    // view that was missing.
    missingId: {
      id = R.id.tvSourceTime;
      TextView tvSourceTime = (TextView) rootView.findViewById(id);
      if (tvSourceTime == null) {
        break missingId;
      }

      id = R.id.tvSourceTitle;
      TextView tvSourceTitle = (TextView) rootView.findViewById(id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tvSourceValue;
      TextView tvSourceValue = (TextView) rootView.findViewById(id);
      if (tvSourceValue == null) {
        break missingId;
      }

      return new ItemSourceHistoryBinding((ConstraintLayout) rootView, tvSourceTime, tvSourceTitle,
          tvSourceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
