/*
 * Binds the activity_report_success layout, a LinearLayout root with two TextViews, tvReportClose
 * and tvReportLook. inflate creates the tree and bind finds both TextViews by id, returning a
 * holder or throwing a NullPointerException when either is absent.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

public final class ActivityReportSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReportClose;

  @NonNull
  public final TextView tvReportLook;

  private ActivityReportSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReportClose, @NonNull TextView tvReportLook) {
    this.rootView = rootView;
    this.tvReportClose = tvReportClose;
    this.tvReportLook = tvReportLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to inflation. Attaching happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.tvReportClose;
      // Casting to TextView also accepts any TextView subclass, such as a Button, placed under
      // this id.
      TextView tvReportClose = (TextView) rootView.findViewById(id);
      if (tvReportClose == null) {
        break missingId;
      }

      // This step is reached only when tvReportClose was found; if both views are missing, the
      // message names tvReportClose alone.
      id = R.id.tvReportLook;
      TextView tvReportLook = (TextView) rootView.findViewById(id);
      if (tvReportLook == null) {
        break missingId;
      }

      return new ActivityReportSuccessBinding((LinearLayout) rootView, tvReportClose, tvReportLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the raw int, so the message shows which id was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
