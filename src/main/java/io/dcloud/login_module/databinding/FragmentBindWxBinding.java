/*
 * Binds the fragment_bind_wx layout: a ConstraintLayout root with phone and code inputs, an image,
 * a title view, a code row, three TextViews and a CheckBox. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds nine views by id in
 * field order and returns a binding only when all are present. Otherwise it throws with the
 * resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ClearEditText;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.login_module.R;

public final class FragmentBindWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtLoginCode;

  /**
   * The lookup in bind assigns to this type, so the layout must declare edtLoginPhone as a
   * ClearEditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditText edtLoginPhone;

  @NonNull
  public final ImageView ivWxHead;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final RelativeLayout relLoginCodeRoot;

  @NonNull
  public final TextView tvBindLabel;

  @NonNull
  public final TextView tvLoginGetCode;

  @NonNull
  public final TextView tvLoginSubmit;

  /**
   * Despite the tv prefix this field is a CheckBox, and the view in the layout must be one for
   * bind to succeed.
   */
  @NonNull
  public final CheckBox tvLoginTips;

  private FragmentBindWxBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtLoginCode,
      @NonNull ClearEditText edtLoginPhone, @NonNull ImageView ivWxHead,
      @NonNull CommonTitleView mCommonTitle, @NonNull RelativeLayout relLoginCodeRoot,
      @NonNull TextView tvBindLabel, @NonNull TextView tvLoginGetCode,
      @NonNull TextView tvLoginSubmit, @NonNull CheckBox tvLoginTips) {
    this.rootView = rootView;
    this.edtLoginCode = edtLoginCode;
    this.edtLoginPhone = edtLoginPhone;
    this.ivWxHead = ivWxHead;
    this.mCommonTitle = mCommonTitle;
    this.relLoginCodeRoot = relLoginCodeRoot;
    this.tvBindLabel = tvBindLabel;
    this.tvLoginGetCode = tvLoginGetCode;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginTips = tvLoginTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs. A true value
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindWxBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at the break id holds exactly the view that
      // was missing.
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

      id = R.id.ivWxHead;
      ImageView ivWxHead = rootView.findViewById(id);
      if (ivWxHead == null) {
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

      id = R.id.tvBindLabel;
      TextView tvBindLabel = rootView.findViewById(id);
      if (tvBindLabel == null) {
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

      // Reached only after all nine lookups returned views. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentBindWxBinding((ConstraintLayout) rootView, edtLoginCode, edtLoginPhone,
          ivWxHead, mCommonTitle, relLoginCodeRoot, tvBindLabel, tvLoginGetCode, tvLoginSubmit,
          tvLoginTips);
    }
    // For example, a layout without tvLoginTips makes the message end with the
    // package:id/tvLoginTips resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
