/*
 * Binds the dialog_publish_bottom layout: a ConstraintLayout root with two Guidelines, an
 * ImageView, a RecyclerView and four TextViews, all kept in final fields. Both inflate forms build
 * the tree and pass it to bind. bind performs eight id lookups in field order and builds the
 * binding only when every one returns a view. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;

public final class DialogPublishBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view. It is still found by findViewById like any view,
   * so both guidelines must exist in the layout or bind throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivPublishClose;

  /**
   * Only a reference is held; the binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvPublishMenu;

  @NonNull
  public final TextView tvDialogSlong;

  @NonNull
  public final TextView tvDialogTimeDay;

  @NonNull
  public final TextView tvDialogTimeWeek;

  @NonNull
  public final TextView tvDialogTimeYear;

  private DialogPublishBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView ivPublishClose, @NonNull RecyclerView rvPublishMenu,
      @NonNull TextView tvDialogSlong, @NonNull TextView tvDialogTimeDay,
      @NonNull TextView tvDialogTimeWeek, @NonNull TextView tvDialogTimeYear) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivPublishClose = ivPublishClose;
    this.rvPublishMenu = rvPublishMenu;
    this.tvDialogSlong = tvDialogSlong;
    this.tvDialogTimeDay = tvDialogTimeDay;
    this.tvDialogTimeWeek = tvDialogTimeWeek;
    this.tvDialogTimeYear = tvDialogTimeYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below by addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_publish_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go guideline1, guideline2, ivPublishClose, rvPublishMenu, then the four TextViews.
    // If tvDialogTimeWeek is missing, six lookups succeed and id holds R.id.tvDialogTimeWeek at
    // the break. tvDialogTimeYear is never searched, and the message ends with
    // "id/tvDialogTimeWeek".
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ivPublishClose;
      ImageView ivPublishClose = (ImageView) rootView.findViewById(id);
      if (ivPublishClose == null) {
        break missingId;
      }

      id = R.id.rvPublishMenu;
      RecyclerView rvPublishMenu = (RecyclerView) rootView.findViewById(id);
      if (rvPublishMenu == null) {
        break missingId;
      }

      id = R.id.tvDialogSlong;
      TextView tvDialogSlong = (TextView) rootView.findViewById(id);
      if (tvDialogSlong == null) {
        break missingId;
      }

      id = R.id.tvDialogTimeDay;
      TextView tvDialogTimeDay = (TextView) rootView.findViewById(id);
      if (tvDialogTimeDay == null) {
        break missingId;
      }

      id = R.id.tvDialogTimeWeek;
      TextView tvDialogTimeWeek = (TextView) rootView.findViewById(id);
      if (tvDialogTimeWeek == null) {
        break missingId;
      }

      id = R.id.tvDialogTimeYear;
      TextView tvDialogTimeYear = (TextView) rootView.findViewById(id);
      if (tvDialogTimeYear == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, or bind throws ClassCastException before
      // returning.
      return new DialogPublishBottomBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivPublishClose, rvPublishMenu, tvDialogSlong, tvDialogTimeDay, tvDialogTimeWeek,
          tvDialogTimeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
