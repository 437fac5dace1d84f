/*
 * Holds references to the views of the activity_bill_select_time layout: a CommonTitleView, a
 * DatePicker, four TextViews, a LinearLayout tvShowTime and three plain Views. inflate builds the
 * view tree and hands it to bind. bind looks each view up by id and constructs the binding only
 * when all ten are present; otherwise it throws, naming the first absent id. After binding,
 * callers read the final fields and place getRoot on screen.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.mine_module.R;

/**
 * 选择时间：开始 结束时间
 */
public final class ActivityBillSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final DatePicker mDatePicker;

  @NonNull
  public final TextView tvChangState;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvShowMonthTile;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout; otherwise the
   * assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvShowTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Bound as a plain View, so any view type carrying this id satisfies the lookup; the same holds
   * for viewEnd and viewStart.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private ActivityBillSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull DatePicker mDatePicker,
      @NonNull TextView tvChangState, @NonNull TextView tvEndTime,
      @NonNull TextView tvShowMonthTile, @NonNull LinearLayout tvShowTime,
      @NonNull TextView tvStartTime, @NonNull View view1, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mDatePicker = mDatePicker;
    this.tvChangState = tvChangState;
    this.tvEndTime = tvEndTime;
    this.tvShowMonthTile = tvShowMonthTile;
    this.tvShowTime = tvShowTime;
    this.tvStartTime = tvStartTime;
    this.view1 = view1;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree whose root layout_ attributes are not applied, since no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; the parent is used only to generate
    // its layout params.
    View root = inflater.inflate(R.layout.activity_bill_select_time, parent, false);
    // Attaching requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSelectTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break jumps to the error path after this block with id set to the lookup that failed;
    // lookups run in field order, so an earlier missing view is reported before a later one.
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mDatePicker;
      DatePicker mDatePicker = rootView.findViewById(id);
      if (mDatePicker == null) {
        break missingId;
      }

      id = R.id.tvChangState;
      TextView tvChangState = rootView.findViewById(id);
      if (tvChangState == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvShowMonthTile;
      TextView tvShowMonthTile = rootView.findViewById(id);
      if (tvShowMonthTile == null) {
        break missingId;
      }

      id = R.id.tvShowTime;
      LinearLayout tvShowTime = rootView.findViewById(id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBillSelectTimeBinding((LinearLayout) rootView, mCommonTitle, mDatePicker,
          tvChangState, tvEndTime, tvShowMonthTile, tvShowTime, tvStartTime, view1, viewEnd,
          viewStart);
    }
    // Example: if mCommonTitle and mDatePicker resolve but tvChangState does not, id here is
    // R.id.tvChangState and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
