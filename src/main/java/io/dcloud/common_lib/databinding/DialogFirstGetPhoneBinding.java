/*
 * Binds the dialog_first_get_phone layout: a ConstraintLayout root holding a CardView, an
 * ImageView and a TextView, each kept in a final field. inflate builds the tree and hands it to
 * bind. bind looks the three children up by id in field order and throws a NullPointerException
 * naming the first one not found.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class DialogFirstGetPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Declared as ImageView despite its tv prefix, so the view with this id must be an ImageView or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final ImageView tvCLose;

  @NonNull
  public final TextView tvChongZhi;

  private DialogFirstGetPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView tvCLose, @NonNull TextView tvChongZhi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvCLose = tvCLose;
    this.tvChongZhi = tvChongZhi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstGetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstGetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_first_get_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstGetPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step first stores the id it is about to look up, so after a break id still points at
    // the view that was null. For example, a missing tvChongZhi leaves id equal to
    // R.id.tvChongZhi.
    missingId: {
      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvCLose;
      ImageView tvCLose = (ImageView) rootView.findViewById(id);
      if (tvCLose == null) {
        break missingId;
      }

      id = R.id.tvChongZhi;
      TextView tvChongZhi = (TextView) rootView.findViewById(id);
      if (tvChongZhi == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new DialogFirstGetPhoneBinding((ConstraintLayout) rootView, cardView, tvCLose,
          tvChongZhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
