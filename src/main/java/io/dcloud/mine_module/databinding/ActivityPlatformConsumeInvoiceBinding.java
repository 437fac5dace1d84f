/*
 * Wraps a layout that has no children bound by id, so the binding holds only its LinearLayout
 * root. The inflate overloads build the tree and pass its root to bind, which rejects null and
 * casts; getRoot returns that root.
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

public final class ActivityPlatformConsumeInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPlatformConsumeInvoiceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformConsumeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformConsumeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_platform_consume_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformConsumeInvoiceBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time. A cast accepts null, so
    // without this check a null root would be stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPlatformConsumeInvoiceBinding((LinearLayout) rootView);
  }
}
