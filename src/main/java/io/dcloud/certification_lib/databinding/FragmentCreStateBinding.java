/*
 * Binds the fragment_cre_state layout to an ImageView and two TextViews under a LinearLayout root.
 * inflate builds the tree and delegates to bind, which finds each view by id and builds the
 * binding only when all three are present. A missing view raises an exception naming its resource.
 */
package io.dcloud.certification_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.certification_lib.R;

public final class FragmentCreStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTips;

  private FragmentCreStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvClose, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvClose = tvClose;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the root gets no layout params until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the false flag leaves attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_cre_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreStateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivState;
      // Each lookup's null check breaks out before the next, so only the first absent view is
      // reported.
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // A tree whose root is not a LinearLayout throws ClassCastException at this cast.
      return new FragmentCreStateBinding((LinearLayout) rootView, ivState, tvClose, tvTips);
    }
    // Reached only when a lookup returned null, so id always names a view that was actually
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
