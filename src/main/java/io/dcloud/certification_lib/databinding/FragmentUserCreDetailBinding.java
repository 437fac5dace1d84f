/*
 * Binds the fragment_user_cre_detail layout to three LinearCellLayout cells and two ImageViews,
 * ivClientFalse and ivClientTrue, under a LinearLayout root. Callers use an inflate method, which
 * builds the tree and passes its root to bind, or call bind on an existing tree. bind checks each
 * id in order and throws a named exception at the first one missing, so every field of a returned
 * binding is non-null.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;
import io.dcloud.common_lib.widget.LinearCellLayout;

public final class FragmentUserCreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearCellLayout celUserInfoCid;

  @NonNull
  public final LinearCellLayout celUserInfoName;

  @NonNull
  public final LinearCellLayout celUserInfoPhone;

  /**
   * Bound independently of ivClientTrue; both must exist in the layout, since either one missing
   * stops binding.
   */
  @NonNull
  public final ImageView ivClientFalse;

  @NonNull
  public final ImageView ivClientTrue;

  private FragmentUserCreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout celUserInfoCid, @NonNull LinearCellLayout celUserInfoName,
      @NonNull LinearCellLayout celUserInfoPhone, @NonNull ImageView ivClientFalse,
      @NonNull ImageView ivClientTrue) {
    this.rootView = rootView;
    this.celUserInfoCid = celUserInfoCid;
    this.celUserInfoName = celUserInfoName;
    this.celUserInfoPhone = celUserInfoPhone;
    this.ivClientFalse = ivClientFalse;
    this.ivClientTrue = ivClientTrue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which leaves the root's XML layout
    // params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to create layout params for the root.
    View root = inflater.inflate(R.layout.fragment_user_cre_detail, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with null fails with NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCreDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // The cell ids are checked before the image ids, so a layout missing both celUserInfoPhone
      // and ivClientTrue reports celUserInfoPhone.
      id = R.id.celUserInfoCid;
      LinearCellLayout celUserInfoCid = rootView.findViewById(id);
      if (celUserInfoCid == null) {
        break missingId;
      }

      id = R.id.celUserInfoName;
      LinearCellLayout celUserInfoName = rootView.findViewById(id);
      if (celUserInfoName == null) {
        break missingId;
      }

      id = R.id.celUserInfoPhone;
      LinearCellLayout celUserInfoPhone = rootView.findViewById(id);
      if (celUserInfoPhone == null) {
        break missingId;
      }

      id = R.id.ivClientFalse;
      ImageView ivClientFalse = rootView.findViewById(id);
      if (ivClientFalse == null) {
        break missingId;
      }

      id = R.id.ivClientTrue;
      ImageView ivClientTrue = rootView.findViewById(id);
      if (ivClientTrue == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; another root type throws
      // ClassCastException.
      return new FragmentUserCreDetailBinding((LinearLayout) rootView, celUserInfoCid,
          celUserInfoName, celUserInfoPhone, ivClientFalse, ivClientTrue);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
