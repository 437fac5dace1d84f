/*
 * Holds direct references to the views of the activity_bill_detail layout: a LinearLayout root
 * with seven LinearCellLayout rows and three TextViews. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. bind resolves each child by id under the
 * given root and passes them all in at once, so every public field is final and set exactly once.
 * A caller inflates or binds first, then reads the fields and uses getRoot as the view to show.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.R;

/**
 * 账单 账单详情
 */
public final class ActivityBillDetailBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind casts the view it is given, so this is that
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearCellLayout cellKeFuPhone;

  @NonNull
  public final LinearCellLayout tvBillDetailGoodName;

  @NonNull
  public final TextView tvBillDetailMoney;

  @NonNull
  public final LinearCellLayout tvBillDetailOrderNo;

  @NonNull
  public final TextView tvBillDetailOrderState;

  @NonNull
  public final LinearCellLayout tvBillDetailOrderTime;

  @NonNull
  public final LinearCellLayout tvBillDetailPayMoneyType;

  @NonNull
  public final LinearCellLayout tvBillDetailQun;

  @NonNull
  public final LinearCellLayout tvBillDetailTips;

  @NonNull
  public final TextView tvBillDetailTitle;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments is null.
   */
  private ActivityBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearCellLayout cellKeFuPhone, @NonNull LinearCellLayout tvBillDetailGoodName,
      @NonNull TextView tvBillDetailMoney, @NonNull LinearCellLayout tvBillDetailOrderNo,
      @NonNull TextView tvBillDetailOrderState, @NonNull LinearCellLayout tvBillDetailOrderTime,
      @NonNull LinearCellLayout tvBillDetailPayMoneyType, @NonNull LinearCellLayout tvBillDetailQun,
      @NonNull LinearCellLayout tvBillDetailTips, @NonNull TextView tvBillDetailTitle) {
    this.rootView = rootView;
    this.cellKeFuPhone = cellKeFuPhone;
    this.tvBillDetailGoodName = tvBillDetailGoodName;
    this.tvBillDetailMoney = tvBillDetailMoney;
    this.tvBillDetailOrderNo = tvBillDetailOrderNo;
    this.tvBillDetailOrderState = tvBillDetailOrderState;
    this.tvBillDetailOrderTime = tvBillDetailOrderTime;
    this.tvBillDetailPayMoneyType = tvBillDetailPayMoneyType;
    this.tvBillDetailQun = tvBillDetailQun;
    this.tvBillDetailTips = tvBillDetailTips;
    this.tvBillDetailTitle = tvBillDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params for the root; attaching is
    // done separately below, which keeps the return value the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_bill_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; when false, parent
    // may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, landing on the error
    // path with id still holding the id that failed.
    missingId: {
      id = R.id.cellKeFuPhone;
      LinearCellLayout cellKeFuPhone = rootView.findViewById(id);
      if (cellKeFuPhone == null) {
        break missingId;
      }

      id = R.id.tvBillDetailGoodName;
      LinearCellLayout tvBillDetailGoodName = rootView.findViewById(id);
      if (tvBillDetailGoodName == null) {
        break missingId;
      }

      id = R.id.tvBillDetailMoney;
      TextView tvBillDetailMoney = rootView.findViewById(id);
      if (tvBillDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvBillDetailOrderNo;
      LinearCellLayout tvBillDetailOrderNo = rootView.findViewById(id);
      if (tvBillDetailOrderNo == null) {
        break missingId;
      }

      id = R.id.tvBillDetailOrderState;
      TextView tvBillDetailOrderState = rootView.findViewById(id);
      if (tvBillDetailOrderState == null) {
        break missingId;
      }

      id = R.id.tvBillDetailOrderTime;
      LinearCellLayout tvBillDetailOrderTime = rootView.findViewById(id);
      if (tvBillDetailOrderTime == null) {
        break missingId;
      }

      id = R.id.tvBillDetailPayMoneyType;
      LinearCellLayout tvBillDetailPayMoneyType = rootView.findViewById(id);
      if (tvBillDetailPayMoneyType == null) {
        break missingId;
      }

      id = R.id.tvBillDetailQun;
      LinearCellLayout tvBillDetailQun = rootView.findViewById(id);
      if (tvBillDetailQun == null) {
        break missingId;
      }

      id = R.id.tvBillDetailTips;
      LinearCellLayout tvBillDetailTips = rootView.findViewById(id);
      if (tvBillDetailTips == null) {
        break missingId;
      }

      id = R.id.tvBillDetailTitle;
      TextView tvBillDetailTitle = rootView.findViewById(id);
      if (tvBillDetailTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivityBillDetailBinding((LinearLayout) rootView, cellKeFuPhone,
          tvBillDetailGoodName, tvBillDetailMoney, tvBillDetailOrderNo, tvBillDetailOrderState,
          tvBillDetailOrderTime, tvBillDetailPayMoneyType, tvBillDetailQun, tvBillDetailTips,
          tvBillDetailTitle);
    }
    // Example: if cellKeFuPhone and tvBillDetailGoodName are found but tvBillDetailMoney is not,
    // id is R.id.tvBillDetailMoney here and the message ends with its resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
