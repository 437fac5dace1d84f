/*
 * Binds item_picture_image_grid, whose root is a SquareRelativeLayout containing two TextViews,
 * two ImageViews and two LinearLayouts. bind searches for the six children in a fixed order and
 * constructs the instance only after all of them are found. The first missing id produces an
 * exception naming it.
 */
package io.dcloud.publish_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.SquareRelativeLayout;
import io.dcloud.publish_module.R;

public final class ItemPictureImageGridBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView check;

  @NonNull
  public final ImageView ivVideoFlag;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView picture;

  /**
   * Despite its prefix, this field is typed and looked up as a LinearLayout. The layout must
   * declare rl_duration as a LinearLayout or subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDuration;

  @NonNull
  public final TextView tvDuration;

  /**
   * Arguments follow the lookup order in bind. check and tvDuration are both TextViews, and
   * picture and ivVideoFlag are both ImageViews, so a swapped pair would still compile.
   */
  private ItemPictureImageGridBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView check, @NonNull ImageView ivVideoFlag, @NonNull LinearLayout llCheck,
      @NonNull ImageView picture, @NonNull LinearLayout rlDuration, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.check = check;
    this.ivVideoFlag = ivVideoFlag;
    this.llCheck = llCheck;
    this.picture = picture;
    this.rlDuration = rlDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps root as the SquareRelativeLayout itself rather than
    // parent.
    View root = inflater.inflate(R.layout.item_picture_image_grid, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureImageGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check;
      TextView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.ivVideoFlag;
      ImageView ivVideoFlag = rootView.findViewById(id);
      if (ivVideoFlag == null) {
        break missingId;
      }

      // The id names are snake case (ll_check, rl_duration, tv_duration) while the fields are
      // camel case, so the exception message shows the snake-case name.
      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // If check, ivVideoFlag, ll_check and picture are all found but rl_duration is not, id
      // equals R.id.rl_duration at the throw, and tv_duration is never looked up.
      id = R.id.rl_duration;
      LinearLayout rlDuration = rootView.findViewById(id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // All six views are non-null here. The root must be a SquareRelativeLayout or the cast
      // fails.
      return new ItemPictureImageGridBinding((SquareRelativeLayout) rootView, check, ivVideoFlag,
          llCheck, picture, rlDuration, tvDuration);
    }
    // id holds whichever of the six ids returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
