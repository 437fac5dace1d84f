/*
 * Binds the views of the item_action_device layout to typed fields so callers can reach them
 * without looking each one up again. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up ten child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. If any lookup returns null, the sequence stops and bind throws
 * with the resource name of that ID, so a binding object exists only when every field is set.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemActionDeviceBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the supplied root to LinearLayout, so a layout whose top
   * view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLeftRoot;

  /**
   * Declared as a TextView, so the view under this ID must be a TextView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView ivActionEdit;

  @NonNull
  public final ImageView ivRefreshDeviceIcon;

  @NonNull
  public final ImageView ivStateFlag;

  @NonNull
  public final LinearLayout layActionRoot;

  @NonNull
  public final LinearLayout llActionRoot;

  @NonNull
  public final TextView tvHomeItemTagLabel;

  @NonNull
  public final TextView tvRefreshDeviceTime;

  @NonNull
  public final TextView tvRefreshDeviceTitle;

  /**
   * Reached only from bind, after all ten lookups have returned non-null views.
   */
  private ItemActionDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flLeftRoot,
      @NonNull TextView ivActionEdit, @NonNull ImageView ivRefreshDeviceIcon,
      @NonNull ImageView ivStateFlag, @NonNull LinearLayout layActionRoot,
      @NonNull LinearLayout llActionRoot, @NonNull TextView tvHomeItemTagLabel,
      @NonNull TextView tvRefreshDeviceTime, @NonNull TextView tvRefreshDeviceTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flLeftRoot = flLeftRoot;
    this.ivActionEdit = ivActionEdit;
    this.ivRefreshDeviceIcon = ivRefreshDeviceIcon;
    this.ivStateFlag = ivStateFlag;
    this.layActionRoot = layActionRoot;
    this.llActionRoot = llActionRoot;
    this.tvHomeItemTagLabel = tvHomeItemTagLabel;
    this.tvRefreshDeviceTime = tvRefreshDeviceTime;
    this.tvRefreshDeviceTitle = tvRefreshDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToParent false lets it build layout params for the
   * parent's type without adding the view; the add, if requested, is done separately. When
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ItemActionDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Lookups run in declaration order, so only the first absent ID is reported; if both clRoot
    // and flLeftRoot are missing, the message names clRoot.
    missingId: {
      id = R.id.clRoot;
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the LinearLayout.
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.flLeftRoot;
      FrameLayout flLeftRoot = rootView.findViewById(id);
      if (flLeftRoot == null) {
        break missingId;
      }

      id = R.id.ivActionEdit;
      TextView ivActionEdit = rootView.findViewById(id);
      if (ivActionEdit == null) {
        break missingId;
      }

      id = R.id.ivRefreshDeviceIcon;
      ImageView ivRefreshDeviceIcon = rootView.findViewById(id);
      if (ivRefreshDeviceIcon == null) {
        break missingId;
      }

      id = R.id.ivStateFlag;
      ImageView ivStateFlag = rootView.findViewById(id);
      if (ivStateFlag == null) {
        break missingId;
      }

      id = R.id.layActionRoot;
      LinearLayout layActionRoot = rootView.findViewById(id);
      if (layActionRoot == null) {
        break missingId;
      }

      id = R.id.llActionRoot;
      LinearLayout llActionRoot = rootView.findViewById(id);
      if (llActionRoot == null) {
        break missingId;
      }

      id = R.id.tvHomeItemTagLabel;
      TextView tvHomeItemTagLabel = rootView.findViewById(id);
      if (tvHomeItemTagLabel == null) {
        break missingId;
      }

      id = R.id.tvRefreshDeviceTime;
      TextView tvRefreshDeviceTime = rootView.findViewById(id);
      if (tvRefreshDeviceTime == null) {
        break missingId;
      }

      id = R.id.tvRefreshDeviceTitle;
      TextView tvRefreshDeviceTitle = rootView.findViewById(id);
      if (tvRefreshDeviceTitle == null) {
        break missingId;
      }

      // All ten locals are non-null here, because each null check above would have left the block
      // first.
      return new ItemActionDeviceBinding((LinearLayout) rootView, clRoot, flLeftRoot, ivActionEdit,
          ivRefreshDeviceIcon, ivStateFlag, layActionRoot, llActionRoot, tvHomeItemTagLabel,
          tvRefreshDeviceTime, tvRefreshDeviceTitle);
    }
    // Reached only by a break, with id still holding the ID whose lookup failed. getResourceName
    // turns that integer into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
