/*
 * Wraps the fragment_pwd_login layout in an object with one typed field for each of twelve
 * required child views, plus the ConstraintLayout root. inflate builds the view tree, then bind
 * resolves each child by ID with findViewById and passes them all to the private constructor. A
 * missing child stops the process with a NullPointerException naming that ID. The fields are
 * final, so the binding reflects the tree as it was when bind ran.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ClearEditText;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.login_module.R;

public final class FragmentPwdLoginBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLoginCode;

  /**
   * Typed as ClearEditText from common_lib, so bind throws ClassCastException rather than the
   * missing-view error if the layout puts a different view type under this ID.
   */
  @NonNull
  public final ClearEditText edtLoginPhone;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final ToggleButton lookPwd;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RelativeLayout relLoginCodeRoot;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvLoginSubmit;

  /**
   * Declared as CheckBox, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox tvLoginTips;

  @NonNull
  public final TextView tvSelectPwd;

  private FragmentPwdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtLoginCode, @NonNull ClearEditText edtLoginPhone,
      @NonNull Guideline guide1, @NonNull ImageView ivLogo, @NonNull ImageView ivWxLogin,
      @NonNull ToggleButton lookPwd, @NonNull CommonTitleView mCommonTitle,
      @NonNull RelativeLayout relLoginCodeRoot, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvLoginSubmit, @NonNull CheckBox tvLoginTips,
      @NonNull TextView tvSelectPwd) {
    this.rootView = rootView;
    this.edtLoginCode = edtLoginCode;
    this.edtLoginPhone = edtLoginPhone;
    this.guide1 = guide1;
    this.ivLogo = ivLogo;
    this.ivWxLogin = ivWxLogin;
    this.lookPwd = lookPwd;
    this.mCommonTitle = mCommonTitle;
    this.relLoginCodeRoot = relLoginCodeRoot;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginTips = tvLoginTips;
    this.tvSelectPwd = tvSelectPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attaching forced to false, so the root gets layout
   * parameters for parent without being added to it. The later addView does the attaching, so a
   * null parent with attachToParent true ends in a NullPointerException.
   */
  @NonNull
  public static FragmentPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before calling findViewById, which searches rootView and its
    // descendants. On the first null, the break leaves the block with id still naming that view.
    // The error therefore reports the earliest missing view in field order: if both lookPwd and
    // tvSelectPwd are absent, only lookPwd is named.
    missingId: {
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

      id = R.id.lookPwd;
      ToggleButton lookPwd = rootView.findViewById(id);
      if (lookPwd == null) {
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

      id = R.id.tvCodeLogin;
      TextView tvCodeLogin = rootView.findViewById(id);
      if (tvCodeLogin == null) {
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

      id = R.id.tvSelectPwd;
      TextView tvSelectPwd = rootView.findViewById(id);
      if (tvSelectPwd == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all child checks have passed.
      return new FragmentPwdLoginBinding((ConstraintLayout) rootView, edtLoginCode, edtLoginPhone,
          guide1, ivLogo, ivWxLogin, lookPwd, mCommonTitle, relLoginCodeRoot, tvCodeLogin,
          tvLoginSubmit, tvLoginTips, tvSelectPwd);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
