/*
 * Binds the dialog_select_order_type layout to three TextViews under a LinearLayout root. inflate
 * creates the views and passes them to bind. bind looks up each TextView by id in the order
 * tvCancel, tvCre, tvDevice and returns a binding only when all three exist. The first one missing
 * stops it with a NullPointerException naming its resource.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;

public final class DialogSelectOrderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCre;

  @NonNull
  public final TextView tvDevice;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private DialogSelectOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCre, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCre = tvCre;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the layout's own top view, which
    // bind needs. When attaching is requested, addView does it.
    View root = inflater.inflate(R.layout.dialog_select_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCre;
      TextView tvCre = rootView.findViewById(id);
      if (tvCre == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectOrderTypeBinding((LinearLayout) rootView, tvCancel, tvCre, tvDevice);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
