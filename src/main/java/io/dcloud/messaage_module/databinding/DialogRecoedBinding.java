/*
 * Wraps the dialog_recoed layout, a LinearLayout that holds one required ImageView, ivMic. inflate
 * builds the tree, and bind checks that ivMic exists before building the binding; if it does not,
 * bind throws.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;

public final class DialogRecoedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMic;

  private DialogRecoedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMic) {
    this.rootView = rootView;
    this.ivMic = ivMic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecoedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecoedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching. When attaching is requested, addView below does it
    // instead, so root is the inflated view itself.
    View root = inflater.inflate(R.layout.dialog_recoed, parent, false);
    // If attachToParent is true and the parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecoedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so the error below can only ever report ivMic's id.
      id = R.id.ivMic;
      ImageView ivMic = rootView.findViewById(id);
      if (ivMic == null) {
        break missingId;
      }

      return new DialogRecoedBinding((LinearLayout) rootView, ivMic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
