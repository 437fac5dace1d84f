/*
 * Holds the views of the activity_pay_success_ok layout: its LinearLayout root and one
 * RelativeLayout, btnOrder. inflate builds the tree and passes it to bind, which requires btnOrder
 * to be present.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ActivityPaySuccessOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnOrder;

  private ActivityPaySuccessOkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnOrder) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always gets false, so attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.activity_pay_success_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessOkBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if btnOrder is absent, the code after the labelled
    // block can turn it into a resource name for the exception text.
    int id;
    missingId: {
      id = R.id.btnOrder;
      RelativeLayout btnOrder = (RelativeLayout) rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      return new ActivityPaySuccessOkBinding((LinearLayout) rootView, btnOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message is the fixed prefix plus the name
    // from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
