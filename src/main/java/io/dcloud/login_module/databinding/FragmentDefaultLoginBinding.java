/*
 * Binds the fragment_default_login layout to typed fields. inflate builds the view tree from a
 * LayoutInflater and passes its root to bind. bind looks up each required child by ID, then either
 * builds an instance holding them or throws. Callers reach the children through the public final
 * fields and the root through getRoot. Nothing changes after construction, so one instance matches
 * exactly one inflated tree.
 */
package io.dcloud.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.dcloud.login_module.R;

public final class FragmentDefaultLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView tvLogin1;

  @NonNull
  public final TextView tvLogin2;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentDefaultLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull ImageView ivLogo, @NonNull ImageView ivWxLogin,
      @NonNull TextView tvLogin1, @NonNull TextView tvLogin2) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.tvLogin1 = tvLogin1;
    this.tvLogin2 = tvLogin2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root receives layout parameters suited to it, with
   * attaching forced off. The separate addView does the attaching, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentDefaultLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_default_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is set
    // before each lookup, so after a break it still holds the first missing ID in the order
    // guide1, ivLogo, ivWxLogin, tvLogin1, tvLogin2.
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin1;
      TextView tvLogin1 = rootView.findViewById(id);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = R.id.tvLogin2;
      TextView tvLogin2 = rootView.findViewById(id);
      if (tvLogin2 == null) {
        break missingId;
      }

      return new FragmentDefaultLoginBinding((ConstraintLayout) rootView, guide1, ivLogo,
          ivWxLogin, tvLogin1, tvLogin2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
