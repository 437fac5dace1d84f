/*
 * Binds the fragment_input_pay_password layout. Its views are a CommonTitleView, two
 * PassWordInputWidget fields and a submit TextView under a LinearLayout root. inflate creates the
 * tree and delegates to bind. bind resolves the four ids in order and builds the instance only
 * when none is absent.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.PassWordInputWidget;
import io.dcloud.mine_module.R;

public final class FragmentInputPayPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  /**
   * pwd1 and pwd2 share a type but have separate ids, and bind checks each on its own, so either
   * one can be reported missing.
   */
  @NonNull
  public final PassWordInputWidget pwd1;

  @NonNull
  public final PassWordInputWidget pwd2;

  @NonNull
  public final TextView tvSubmit;

  private FragmentInputPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull PassWordInputWidget pwd1,
      @NonNull PassWordInputWidget pwd2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.pwd1 = pwd1;
    this.pwd2 = pwd2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; the addView below does it instead, once,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPayPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.pwd1;
      // If pwd1 is absent the block is left here and pwd2 and tvSubmit are never looked up.
      PassWordInputWidget pwd1 = rootView.findViewById(id);
      if (pwd1 == null) {
        break missingId;
      }

      id = R.id.pwd2;
      PassWordInputWidget pwd2 = rootView.findViewById(id);
      if (pwd2 == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentInputPayPasswordBinding((LinearLayout) rootView, mCommonTitle, pwd1, pwd2,
          tvSubmit);
    }
    // Only the first absent view is reported, so fixing it can reveal another missing id on the
    // next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
