/*
 * Binds R.layout.activity_phone_contact, whose LinearLayout root holds one RecyclerView. inflate
 * inflates the layout and passes its root to bind, which finds the list by id and throws if it is
 * absent.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;

public final class ActivityPhoneContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycleView;

  private ActivityPhoneContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycleView) {
    this.rootView = rootView;
    this.mRecycleView = mRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; when attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneContactBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; a failed lookup throws right away.
    int id = R.id.mRecycleView;
    RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
    if (mRecycleView == null) {
      // Turns the id into a name such as package:id/mRecycleView for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casts the root to LinearLayout; another root type throws ClassCastException.
    return new ActivityPhoneContactBinding((LinearLayout) rootView, mRecycleView);
  }
}
