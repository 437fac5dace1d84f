/*
 * Keeps typed references to the views of the item_source_rank layout, so callers can reach them
 * without looking them up again. Both inflate overloads inflate the layout and hand the root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required view by id. It then either builds the binding or throws, naming the first id it could
 * not find. The root is cast to ConstraintLayout, so the layout's root view must be one.
 */
package io.dcloud.source_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.WaveProgressView;
import io.dcloud.source_module.R;

public final class ItemSourceRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final WaveProgressView srourceProgress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ImageView tvUserHead;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private ItemSourceRankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLeft,
      @NonNull WaveProgressView srourceProgress, @NonNull TextView tvCompanyName,
      @NonNull TextView tvPosition, @NonNull ImageView tvUserHead, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.srourceProgress = srourceProgress;
    this.tvCompanyName = tvCompanyName;
    this.tvPosition = tvPosition;
    this.tvUserHead = tvUserHead;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's own layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_source_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceRankBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break out of this labelled block therefore leaves id
    // holding the view that was missing, and the code after the block reports that id.
    missingId: {
      id = R.id.flLeft;
      FrameLayout flLeft = rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.srourceProgress;
      WaveProgressView srourceProgress = rootView.findViewById(id);
      if (srourceProgress == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUserHead;
      ImageView tvUserHead = rootView.findViewById(id);
      if (tvUserHead == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemSourceRankBinding((ConstraintLayout) rootView, flLeft, srourceProgress,
          tvCompanyName, tvPosition, tvUserHead, tvUserName);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
