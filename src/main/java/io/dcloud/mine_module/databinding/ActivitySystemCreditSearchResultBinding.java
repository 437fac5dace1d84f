/*
 * Wraps the root of R.layout.activity_system_credit_search_result; the layout has no child views
 * exposed, so the binding holds only its root. inflate builds the tree and passes it to bind. bind
 * throws a NullPointerException for a null root and casts it to LinearLayout, failing with a
 * ClassCastException for any other root type.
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

public final class ActivitySystemCreditSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySystemCreditSearchResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemCreditSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the addView call below runs
    // only when attachToParent is true and requires a non-null parent then.
    View root = inflater.inflate(R.layout.activity_system_credit_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemCreditSearchResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySystemCreditSearchResultBinding((LinearLayout) rootView);
  }
}
