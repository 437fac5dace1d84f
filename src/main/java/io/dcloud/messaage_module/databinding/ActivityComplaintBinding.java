/*
 * Binds the complaint form layout, R.layout.activity_complaint, giving typed access to its rating
 * bar, its description input and source, submit and position text views. inflate creates the views
 * and passes the root to bind, which finds each required child by id in order and throws naming
 * the first one missing.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLRatingBar;

  @NonNull
  public final FrameLayout flDesc;

  @NonNull
  public final RatingBar mRatingBar;

  /**
   * Declared as EditText, so the view under this id has to be editable, or the cast in bind fails.
   */
  @NonNull
  public final EditText tvDesc;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextPosition;

  private ActivityComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLRatingBar, @NonNull FrameLayout flDesc, @NonNull RatingBar mRatingBar,
      @NonNull EditText tvDesc, @NonNull TextView tvSource, @NonNull TextView tvSubmit,
      @NonNull TextView tvTextPosition) {
    this.rootView = rootView;
    this.LLRatingBar = LLRatingBar;
    this.flDesc = flDesc;
    this.mRatingBar = mRatingBar;
    this.tvDesc = tvDesc;
    this.tvSource = tvSource;
    this.tvSubmit = tvSubmit;
    this.tvTextPosition = tvTextPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // Left holding the id that failed when the block below is exited by break.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this order
      // is reported.
      id = R.id.LLRatingBar;
      LinearLayout LLRatingBar = (LinearLayout) rootView.findViewById(id);
      if (LLRatingBar == null) {
        break missingId;
      }

      id = R.id.flDesc;
      FrameLayout flDesc = (FrameLayout) rootView.findViewById(id);
      if (flDesc == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      RatingBar mRatingBar = (RatingBar) rootView.findViewById(id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      EditText tvDesc = (EditText) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = (TextView) rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTextPosition;
      TextView tvTextPosition = (TextView) rootView.findViewById(id);
      if (tvTextPosition == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; another type throws ClassCastException.
      return new ActivityComplaintBinding((LinearLayout) rootView, LLRatingBar, flDesc, mRatingBar,
          tvDesc, tvSource, tvSubmit, tvTextPosition);
    }
    // E.g. a missing submit view leaves id at R.id.tvSubmit, giving a message ending in a name
    // like package:id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
