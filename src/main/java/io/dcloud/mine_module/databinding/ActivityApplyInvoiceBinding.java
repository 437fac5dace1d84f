/*
 * View binding for the apply-invoice layout, whose only exposed view is the root LinearLayout.
 * inflate builds the layout unattached, adds it to the parent only on request, and bind wraps the
 * root.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ActivityApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityApplyInvoiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false ensures bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, so the root is checked for null here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout.
    return new ActivityApplyInvoiceBinding((LinearLayout) rootView);
  }
}
