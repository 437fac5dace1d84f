/*
 * Binds the item_check_money layout, whose only content is the root TextView. The inflate
 * overloads create the layout and pass it to bind, which does no ID lookups and only wraps the
 * root.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ItemCheckMoneyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemCheckMoneyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckMoneyBinding bind(@NonNull View rootView) {
    // Explicit guard because nothing else in bind dereferences rootView; it throws with the
    // message "rootView" instead of returning a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout's top view is not a TextView.
    return new ItemCheckMoneyBinding((TextView) rootView);
  }
}
