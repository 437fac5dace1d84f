/*
 * Binds the dialog_title_single_action layout: a LinearLayout root with one ImageView and three
 * TextViews, each kept in a final field. Both inflate overloads create the view tree and call
 * bind. bind resolves the four children by id in field order and returns a binding only when all
 * are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class DialogTitleSingleActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSingleClose;

  @NonNull
  public final TextView tvSingleAction;

  @NonNull
  public final TextView tvSingleInfo;

  @NonNull
  public final TextView tvSingleTitle;

  private DialogTitleSingleActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSingleClose, @NonNull TextView tvSingleAction,
      @NonNull TextView tvSingleInfo, @NonNull TextView tvSingleTitle) {
    this.rootView = rootView;
    this.ivSingleClose = ivSingleClose;
    this.tvSingleAction = tvSingleAction;
    this.tvSingleInfo = tvSingleInfo;
    this.tvSingleTitle = tvSingleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleSingleActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleSingleActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_title_single_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleSingleActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is ivSingleClose, tvSingleAction, tvSingleInfo, tvSingleTitle. If tvSingleAction is
    // missing, id holds R.id.tvSingleAction at the break, the last two lookups never run, and the
    // message ends with "id/tvSingleAction".
    missingId: {
      id = R.id.ivSingleClose;
      ImageView ivSingleClose = (ImageView) rootView.findViewById(id);
      if (ivSingleClose == null) {
        break missingId;
      }

      id = R.id.tvSingleAction;
      TextView tvSingleAction = (TextView) rootView.findViewById(id);
      if (tvSingleAction == null) {
        break missingId;
      }

      id = R.id.tvSingleInfo;
      TextView tvSingleInfo = (TextView) rootView.findViewById(id);
      if (tvSingleInfo == null) {
        break missingId;
      }

      id = R.id.tvSingleTitle;
      TextView tvSingleTitle = (TextView) rootView.findViewById(id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; another type throws ClassCastException.
      return new DialogTitleSingleActionBinding((LinearLayout) rootView, ivSingleClose,
          tvSingleAction, tvSingleInfo, tvSingleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
