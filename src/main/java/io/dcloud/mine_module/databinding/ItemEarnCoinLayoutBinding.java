/*
 * Binds the item_earn_coin_layout layout, a ConstraintLayout with an ImageView and three
 * TextViews. inflate creates the tree, optionally under a parent, and bind looks up the four
 * children by id before the private constructor stores them. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ItemEarnCoinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityRule;

  @NonNull
  public final TextView tvJumpTask;

  /**
   * Private; instances come only from bind, after each reference has been checked for null.
   */
  private ItemEarnCoinLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTask,
      @NonNull TextView tvActivityName, @NonNull TextView tvActivityRule,
      @NonNull TextView tvJumpTask) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.tvActivityName = tvActivityName;
    this.tvActivityRule = tvActivityRule;
    this.tvJumpTask = tvJumpTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params for that parent
   * without adding it, which suits cases where another component adds the view later. With true,
   * the root is added at once, and a null parent then throws at addView.
   */
  @NonNull
  public static ItemEarnCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_earn_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnCoinLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left at the first missing view, so lookups after it never run and id names that
    // view.
    missingId: {
      id = R.id.ivTask;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = rootView.findViewById(id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityRule;
      TextView tvActivityRule = rootView.findViewById(id);
      if (tvActivityRule == null) {
        break missingId;
      }

      id = R.id.tvJumpTask;
      TextView tvJumpTask = rootView.findViewById(id);
      if (tvJumpTask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, reached only when all four lookups succeed.
      return new ItemEarnCoinLayoutBinding((ConstraintLayout) rootView, ivTask, tvActivityName,
          tvActivityRule, tvJumpTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
