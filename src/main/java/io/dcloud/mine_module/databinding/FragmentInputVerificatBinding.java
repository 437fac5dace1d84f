/*
 * Binds the fragment_input_verificat layout to six typed child views under a LinearLayout root.
 * The views are a ClickEditText, a CommonTitleView, an EditText and three TextViews. inflate
 * produces the tree and passes it to bind. bind searches the ids in declaration order and
 * constructs the instance only after all six resolve. A missing view raises a NullPointerException
 * carrying its resource name.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.ClickEditText;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

public final class FragmentInputVerificatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the common library's ClickEditText, so the view with this id must be that class, not
   * a plain EditText.
   */
  @NonNull
  public final ClickEditText edtCode;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  /**
   * Despite its prefix this field is an EditText, so the text is editable input; the XML element
   * must be an EditText or subclass.
   */
  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final TextView tvUpdatePwdTips;

  private FragmentInputVerificatBinding(@NonNull LinearLayout rootView,
      @NonNull ClickEditText edtCode, @NonNull CommonTitleView mCommonTitle,
      @NonNull TextView tvGetCode, @NonNull TextView tvNext, @NonNull EditText tvPhone,
      @NonNull TextView tvUpdatePwdTips) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.mCommonTitle = mCommonTitle;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvUpdatePwdTips = tvUpdatePwdTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputVerificatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, since there is nothing to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputVerificatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_verificat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputVerificatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.edtCode;
      ClickEditText edtCode = rootView.findViewById(id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      // If both tvPhone and tvUpdatePwdTips are absent, the message names tvPhone, because the
      // block is left at this first failing check.
      EditText tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvUpdatePwdTips;
      TextView tvUpdatePwdTips = rootView.findViewById(id);
      if (tvUpdatePwdTips == null) {
        break missingId;
      }

      return new FragmentInputVerificatBinding((LinearLayout) rootView, edtCode, mCommonTitle,
          tvGetCode, tvNext, tvPhone, tvUpdatePwdTips);
    }
    // getResourceName resolves the integer held in id, which after a break is always the absent
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
