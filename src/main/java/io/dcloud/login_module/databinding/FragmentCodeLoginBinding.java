/*
 * Binds the fragment_code_login layout: a ConstraintLayout root with phone and code inputs, a
 * guideline, two ImageViews, a title view, a code row, three TextViews and a CheckBox. Either
 * inflate overload inflates the layout detached, optionally adds it to a parent, and passes the
 * root to bind. bind checks eleven ids in field order and builds the binding only when every view
 * exists. Otherwise it throws, naming the first missing id.
 */
package io.dcloud.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ClearEditText;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.login_module.R;

/**
 * Each public field is final and non-null once built, since the constructor is private and only
 * bind calls it, after all lookups succeed.
 */
public final class FragmentCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLoginCode;

  @NonNull
  public final ClearEditText edtLoginPhone;

  /**
   * Guideline is an invisible ConstraintLayout helper, but it must still exist in the layout,
   * since bind requires it like any drawn view.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RelativeLayout relLoginCodeRoot;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginSubmit;

  /**
   * This field is a CheckBox despite the tv prefix. The lookup in bind fails with
   * ClassCastException if the layout gives this id another widget type.
   */
  @NonNull
  public final CheckBox tvLoginTips;

  @NonNull
  public final TextView tvPwdLogin;

  private FragmentCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLoginCode, @NonNull ClearEditText edtLoginPhone,
      @NonNull Guideline guide1, @NonNull ImageView ivLogo, @NonNull ImageView ivWxLogin,
      @NonNull CommonTitleView mCommonTitle, @NonNull RelativeLayout relLoginCodeRoot,
      @NonNull TextView tvLoginGetCode, @NonNull TextView tvLoginSubmit,
      @NonNull CheckBox tvLoginTips, @NonNull TextView tvPwdLogin) {
    this.rootView = rootView;
    this.edtLoginCode = edtLoginCode;
    this.edtLoginPhone = edtLoginPhone;
    this.guide1 = guide1;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.mCommonTitle = mCommonTitle;
    this.relLoginCodeRoot = relLoginCodeRoot;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginTips = tvLoginTips;
    this.tvPwdLogin = tvPwdLogin;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the view has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. Attaching, if
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // id is overwritten before every lookup, so after a break it names the view that failed, the
      // first missing one of the eleven.
      id = R.id.edtLoginCode;
      EditText edtLoginCode = rootView.findViewById(id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.edtLoginPhone;
      ClearEditText edtLoginPhone = rootView.findViewById(id);
      if (edtLoginPhone == null) {
        break missingId;
      }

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

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.relLoginCodeRoot;
      RelativeLayout relLoginCodeRoot = rootView.findViewById(id);
      if (relLoginCodeRoot == null) {
        break missingId;
      }

      id = R.id.tvLoginGetCode;
      TextView tvLoginGetCode = rootView.findViewById(id);
      if (tvLoginGetCode == null) {
        break missingId;
      }

      id = R.id.tvLoginSubmit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      id = R.id.tvLoginTips;
      CheckBox tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tvPwdLogin;
      TextView tvPwdLogin = rootView.findViewById(id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      // Only reached once all eleven views exist. A root that is not a ConstraintLayout makes the
      // cast throw.
      return new FragmentCodeLoginBinding((ConstraintLayout) rootView, edtLoginCode, edtLoginPhone,
          guide1, ivLogo, ivWxLogin, mCommonTitle, relLoginCodeRoot, tvLoginGetCode, tvLoginSubmit,
          tvLoginTips, tvPwdLogin);
    }
    // For example, a layout lacking tvPwdLogin but holding the other ten fails here, with its
    // package:id/tvPwdLogin name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
