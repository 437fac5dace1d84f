/*
 * Binds the activity_user_manager_info layout. inflate builds the tree from that layout and passes
 * its root to bind. bind looks up eight views by id (four LinearCellLayout cells, an ImageView and
 * three TextViews) and returns them with the root in one object that does not change. Any view it
 * cannot find stops bind with a NullPointerException naming that id, so a returned binding has
 * every field set. getRoot returns the LinearLayout that bind was given.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.messaage_module.R;

public final class ActivityUserManagerInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout. If the layout's root is another type, this fails with
   * a ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearCellLayout celCompanyName;

  @NonNull
  public final LinearCellLayout celSource;

  @NonNull
  public final LinearCellLayout celTouShu;

  @NonNull
  public final LinearCellLayout celWorkYear;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityUserManagerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout celCompanyName, @NonNull LinearCellLayout celSource,
      @NonNull LinearCellLayout celTouShu, @NonNull LinearCellLayout celWorkYear,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvLevel, @NonNull TextView tvUserName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.celCompanyName = celCompanyName;
    this.celSource = celSource;
    this.celTouShu = celTouShu;
    this.celWorkYear = celWorkYear;
    this.ivUserIcon = ivUserIcon;
    this.tvLevel = tvLevel;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses a null parent and does not attach, so the root gets no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached. When a parent is given, it only decides the layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_user_manager_info, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserManagerInfoBinding bind(@NonNull View rootView) {
    // Holds the last id tried. It is read after the block only when a lookup returned null.
    int id;
    // The lookups run in field order and stop at the first miss. For example, a layout missing
    // both celSource and tvValue is reported as missing celSource.
    missingId: {
      id = R.id.celCompanyName;
      LinearCellLayout celCompanyName = rootView.findViewById(id);
      if (celCompanyName == null) {
        break missingId;
      }

      id = R.id.celSource;
      LinearCellLayout celSource = rootView.findViewById(id);
      if (celSource == null) {
        break missingId;
      }

      id = R.id.celTouShu;
      LinearCellLayout celTouShu = rootView.findViewById(id);
      if (celTouShu == null) {
        break missingId;
      }

      id = R.id.celWorkYear;
      LinearCellLayout celWorkYear = rootView.findViewById(id);
      if (celWorkYear == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ActivityUserManagerInfoBinding((LinearLayout) rootView, celCompanyName, celSource,
          celTouShu, celWorkYear, ivUserIcon, tvLevel, tvUserName, tvValue);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
