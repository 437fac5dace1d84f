/*
 * Binds the fragment_update_login_password layout, whose LinearLayout root holds the password
 * form: two toggle buttons, three text fields, a nested LinearLayout, a CommonTitleView and three
 * text views. inflate creates the tree and bind resolves all ten children by id in declaration
 * order, handing them to the private constructor. A missing child stops bind with a
 * NullPointerException naming that id. The binding keeps only view references, so reading or
 * changing the form's contents goes through these fields.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

public final class FragmentUpdateLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbkPwd1 and cbkPwd2 are ToggleButtons found by id; the binding attaches no listeners, so any
   * link between them and the password fields is set up by the caller.
   */
  @NonNull
  public final ToggleButton cbkPwd1;

  @NonNull
  public final ToggleButton cbkPwd2;

  @NonNull
  public final EditText edtNewPwd1;

  @NonNull
  public final EditText edtNewPwd2;

  @NonNull
  public final EditText edtOldPwd;

  @NonNull
  public final LinearLayout layoldpwd;

  /**
   * findViewById's generic result is cast on assignment, so a view of another class at this id
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView submitLoginPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPhone;

  private FragmentUpdateLoginPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton cbkPwd1, @NonNull ToggleButton cbkPwd2, @NonNull EditText edtNewPwd1,
      @NonNull EditText edtNewPwd2, @NonNull EditText edtOldPwd, @NonNull LinearLayout layoldpwd,
      @NonNull CommonTitleView mCommonTitle, @NonNull TextView submitLoginPwd,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cbkPwd1 = cbkPwd1;
    this.cbkPwd2 = cbkPwd2;
    this.edtNewPwd1 = edtNewPwd1;
    this.edtNewPwd2 = edtNewPwd2;
    this.edtOldPwd = edtOldPwd;
    this.layoldpwd = layoldpwd;
    this.mCommonTitle = mCommonTitle;
    this.submitLoginPwd = submitLoginPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the LinearLayout root; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLoginPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id still holding
    // that view's id, which the code below reports.
    missingId: {
      id = R.id.cbkPwd1;
      ToggleButton cbkPwd1 = rootView.findViewById(id);
      if (cbkPwd1 == null) {
        break missingId;
      }

      id = R.id.cbkPwd2;
      ToggleButton cbkPwd2 = rootView.findViewById(id);
      if (cbkPwd2 == null) {
        break missingId;
      }

      id = R.id.edtNewPwd1;
      EditText edtNewPwd1 = rootView.findViewById(id);
      if (edtNewPwd1 == null) {
        break missingId;
      }

      id = R.id.edtNewPwd2;
      EditText edtNewPwd2 = rootView.findViewById(id);
      if (edtNewPwd2 == null) {
        break missingId;
      }

      id = R.id.edtOldPwd;
      EditText edtOldPwd = rootView.findViewById(id);
      if (edtOldPwd == null) {
        break missingId;
      }

      id = R.id.layoldpwd;
      LinearLayout layoldpwd = rootView.findViewById(id);
      if (layoldpwd == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.submitLoginPwd;
      TextView submitLoginPwd = rootView.findViewById(id);
      if (submitLoginPwd == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root's cast to LinearLayout is checked here, only after all ten children are found.
      return new FragmentUpdateLoginPasswordBinding((LinearLayout) rootView, cbkPwd1, cbkPwd2,
          edtNewPwd1, edtNewPwd2, edtOldPwd, layoldpwd, mCommonTitle, submitLoginPwd, tvForgetPwd,
          tvPhone);
    }
    // Turns the id into its resource name so the exception identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
