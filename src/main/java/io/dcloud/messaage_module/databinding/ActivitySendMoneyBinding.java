/*
 * Holds typed references to the views of the activity_send_money layout, so callers avoid repeated
 * lookups. A caller either calls inflate, which builds the view tree and hands it to bind, or
 * calls bind directly on a tree inflated elsewhere. bind resolves six child views by id and
 * returns a binding only if it finds all of them. The instance never changes once built, and
 * getRoot returns the FrameLayout that bind received.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.messaage_module.R;

public final class ActivitySendMoneyBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearCellLayout celInputDesc;

  @NonNull
  public final EditText edtInputMoney;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvCellTitle;

  @NonNull
  public final TextView tvShowMoney;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySendMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearCellLayout celInputDesc, @NonNull EditText edtInputMoney,
      @NonNull CommonTitleView mCommonTitle, @NonNull TextView tvCellTitle,
      @NonNull TextView tvShowMoney, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.celInputDesc = celInputDesc;
    this.edtInputMoney = edtInputMoney;
    this.mCommonTitle = mCommonTitle;
    this.tvCellTitle = tvCellTitle;
    this.tvShowMoney = tvShowMoney;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, even when attachToParent is true. The parent only supplies layout
    // params, and addView below does the attaching, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_send_money, parent, false);
    // If the flag is true and the parent is null, addView fails with a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMoneyBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this block on the first null. For example, if edtInputMoney is
    // absent, id still holds R.id.edtInputMoney, the code below reports that view, and the later
    // views are never checked.
    missingId: {
      id = R.id.celInputDesc;
      LinearCellLayout celInputDesc = rootView.findViewById(id);
      if (celInputDesc == null) {
        break missingId;
      }

      id = R.id.edtInputMoney;
      EditText edtInputMoney = rootView.findViewById(id);
      if (edtInputMoney == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvCellTitle;
      TextView tvCellTitle = rootView.findViewById(id);
      if (tvCellTitle == null) {
        break missingId;
      }

      id = R.id.tvShowMoney;
      TextView tvShowMoney = rootView.findViewById(id);
      if (tvShowMoney == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySendMoneyBinding((FrameLayout) rootView, celInputDesc, edtInputMoney,
          mCommonTitle, tvCellTitle, tvShowMoney, tvSubmit);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
