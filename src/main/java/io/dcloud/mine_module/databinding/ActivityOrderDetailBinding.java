/*
 * Gives typed, final references to thirty child views of one inflated layout rooted at a
 * LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind looks
 * the thirty children up by id, in the same order as the fields, and gives up at the first absent
 * one with a NullPointerException naming it. Only when every lookup succeeds does bind call the
 * private constructor, which copies each reference into its field. So any instance callers hold
 * has all thirty views present, and getRoot hands back the root that was bound.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.StepperView;
import io.dcloud.mine_module.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The view bind was called with, narrowed to LinearLayout; it is the container the children were
   * searched under, not a looked-up child itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other child fields are public and final, so callers read the views directly
   * but can never replace them after binding.
   */
  @NonNull
  public final FrameLayout flCancelLY;

  @NonNull
  public final FrameLayout flCourierRoot;

  @NonNull
  public final FrameLayout flrAddress1Root;

  @NonNull
  public final FrameLayout flyPayTimeRoot;

  @NonNull
  public final FrameLayout flyPayTypeRoot;

  @NonNull
  public final LinearLayout llDetailGoodsRoot;

  @NonNull
  public final LinearLayout llSteppeRoot;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final LinearLayout mDiscountRoot;

  /**
   * Declared with a custom view class. Because findViewById is generic, bind assigns it without an
   * explicit cast, and the type check happens at that assignment.
   */
  @NonNull
  public final StepperView mSteeper;

  @NonNull
  public final TextView tvCancelLy;

  @NonNull
  public final TextView tvCopyCourierNo;

  @NonNull
  public final TextView tvCopyOrderNo;

  @NonNull
  public final TextView tvCourierNo;

  @NonNull
  public final TextView tvOrderDetailAction;

  @NonNull
  public final TextView tvOrderDetailAddressTitle;

  @NonNull
  public final TextView tvOrderDetailCheckAddress;

  @NonNull
  public final TextView tvOrderDetailCheckUser;

  @NonNull
  public final TextView tvOrderDetailCount;

  @NonNull
  public final TextView tvOrderDetailDesc;

  @NonNull
  public final TextView tvOrderDetailEmailAddress;

  @NonNull
  public final TextView tvOrderDetailEmailUser;

  @NonNull
  public final TextView tvOrderDetailMoney;

  @NonNull
  public final TextView tvOrderDetailNo;

  @NonNull
  public final TextView tvOrderDetailPayMoney;

  @NonNull
  public final TextView tvOrderDetailState;

  @NonNull
  public final TextView tvOrderDetailTime;

  @NonNull
  public final TextView tvOrderDetailTips;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderPayType;

  /**
   * Private, so the only way to get an instance is through bind, which has already proven every
   * argument non-null. The parameter order matches the order in which bind passes the thirty
   * views, so adding a field means changing both in step.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCancelLY, @NonNull FrameLayout flCourierRoot,
      @NonNull FrameLayout flrAddress1Root, @NonNull FrameLayout flyPayTimeRoot,
      @NonNull FrameLayout flyPayTypeRoot, @NonNull LinearLayout llDetailGoodsRoot,
      @NonNull LinearLayout llSteppeRoot, @NonNull CommonTitleView mCommonTitle,
      @NonNull LinearLayout mDiscountRoot, @NonNull StepperView mSteeper,
      @NonNull TextView tvCancelLy, @NonNull TextView tvCopyCourierNo,
      @NonNull TextView tvCopyOrderNo, @NonNull TextView tvCourierNo,
      @NonNull TextView tvOrderDetailAction, @NonNull TextView tvOrderDetailAddressTitle,
      @NonNull TextView tvOrderDetailCheckAddress, @NonNull TextView tvOrderDetailCheckUser,
      @NonNull TextView tvOrderDetailCount, @NonNull TextView tvOrderDetailDesc,
      @NonNull TextView tvOrderDetailEmailAddress, @NonNull TextView tvOrderDetailEmailUser,
      @NonNull TextView tvOrderDetailMoney, @NonNull TextView tvOrderDetailNo,
      @NonNull TextView tvOrderDetailPayMoney, @NonNull TextView tvOrderDetailState,
      @NonNull TextView tvOrderDetailTime, @NonNull TextView tvOrderDetailTips,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvOrderPayType) {
    this.rootView = rootView;
    this.flCancelLY = flCancelLY;
    this.flCourierRoot = flCourierRoot;
    this.flrAddress1Root = flrAddress1Root;
    this.flyPayTimeRoot = flyPayTimeRoot;
    this.flyPayTypeRoot = flyPayTypeRoot;
    this.llDetailGoodsRoot = llDetailGoodsRoot;
    this.llSteppeRoot = llSteppeRoot;
    this.mCommonTitle = mCommonTitle;
    this.mDiscountRoot = mDiscountRoot;
    this.mSteeper = mSteeper;
    this.tvCancelLy = tvCancelLy;
    this.tvCopyCourierNo = tvCopyCourierNo;
    this.tvCopyOrderNo = tvCopyOrderNo;
    this.tvCourierNo = tvCourierNo;
    this.tvOrderDetailAction = tvOrderDetailAction;
    this.tvOrderDetailAddressTitle = tvOrderDetailAddressTitle;
    this.tvOrderDetailCheckAddress = tvOrderDetailCheckAddress;
    this.tvOrderDetailCheckUser = tvOrderDetailCheckUser;
    this.tvOrderDetailCount = tvOrderDetailCount;
    this.tvOrderDetailDesc = tvOrderDetailDesc;
    this.tvOrderDetailEmailAddress = tvOrderDetailEmailAddress;
    this.tvOrderDetailEmailUser = tvOrderDetailEmailUser;
    this.tvOrderDetailMoney = tvOrderDetailMoney;
    this.tvOrderDetailNo = tvOrderDetailNo;
    this.tvOrderDetailPayMoney = tvOrderDetailPayMoney;
    this.tvOrderDetailState = tvOrderDetailState;
    this.tvOrderDetailTime = tvOrderDetailTime;
    this.tvOrderDetailTips = tvOrderDetailTips;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderPayType = tvOrderPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
    // methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built with no container layout params and is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the parent only shapes layout
    // params, and the addView below attaches the root when requested. That path needs a non-null
    // parent, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the constructor call to the throw below, carrying the id
    // last assigned. Falling out of the block normally is impossible, because its final statement
    // returns.
    missingId: {
      // If this first view is absent, binding ends at once and none of the other twenty-nine
      // lookups run, so the message never names more than one id.
      id = R.id.flCancelLY;
      FrameLayout flCancelLY = rootView.findViewById(id);
      if (flCancelLY == null) {
        break missingId;
      }

      id = R.id.flCourierRoot;
      FrameLayout flCourierRoot = rootView.findViewById(id);
      if (flCourierRoot == null) {
        break missingId;
      }

      id = R.id.flrAddress1Root;
      FrameLayout flrAddress1Root = rootView.findViewById(id);
      if (flrAddress1Root == null) {
        break missingId;
      }

      id = R.id.flyPayTimeRoot;
      FrameLayout flyPayTimeRoot = rootView.findViewById(id);
      if (flyPayTimeRoot == null) {
        break missingId;
      }

      id = R.id.flyPayTypeRoot;
      FrameLayout flyPayTypeRoot = rootView.findViewById(id);
      if (flyPayTypeRoot == null) {
        break missingId;
      }

      id = R.id.llDetailGoodsRoot;
      LinearLayout llDetailGoodsRoot = rootView.findViewById(id);
      if (llDetailGoodsRoot == null) {
        break missingId;
      }

      id = R.id.llSteppeRoot;
      LinearLayout llSteppeRoot = rootView.findViewById(id);
      if (llSteppeRoot == null) {
        break missingId;
      }

      // A view found under this id but of a different class fails with ClassCastException at the
      // assignment rather than taking the break path, because the generic findViewById inserts the
      // cast there.
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mDiscountRoot;
      LinearLayout mDiscountRoot = rootView.findViewById(id);
      if (mDiscountRoot == null) {
        break missingId;
      }

      id = R.id.mSteeper;
      StepperView mSteeper = rootView.findViewById(id);
      if (mSteeper == null) {
        break missingId;
      }

      id = R.id.tvCancelLy;
      TextView tvCancelLy = rootView.findViewById(id);
      if (tvCancelLy == null) {
        break missingId;
      }

      id = R.id.tvCopyCourierNo;
      TextView tvCopyCourierNo = rootView.findViewById(id);
      if (tvCopyCourierNo == null) {
        break missingId;
      }

      id = R.id.tvCopyOrderNo;
      TextView tvCopyOrderNo = rootView.findViewById(id);
      if (tvCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.tvCourierNo;
      TextView tvCourierNo = rootView.findViewById(id);
      if (tvCourierNo == null) {
        break missingId;
      }

      // Lookups keep field order. If tvOrderDetailAction and tvOrderPayType are both absent, bind
      // stops here and reports tvOrderDetailAction; only after that id is restored does the next
      // run reach and report tvOrderPayType.
      id = R.id.tvOrderDetailAction;
      TextView tvOrderDetailAction = rootView.findViewById(id);
      if (tvOrderDetailAction == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailAddressTitle;
      TextView tvOrderDetailAddressTitle = rootView.findViewById(id);
      if (tvOrderDetailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailCheckAddress;
      TextView tvOrderDetailCheckAddress = rootView.findViewById(id);
      if (tvOrderDetailCheckAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailCheckUser;
      TextView tvOrderDetailCheckUser = rootView.findViewById(id);
      if (tvOrderDetailCheckUser == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailCount;
      TextView tvOrderDetailCount = rootView.findViewById(id);
      if (tvOrderDetailCount == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailDesc;
      TextView tvOrderDetailDesc = rootView.findViewById(id);
      if (tvOrderDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailEmailAddress;
      TextView tvOrderDetailEmailAddress = rootView.findViewById(id);
      if (tvOrderDetailEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailEmailUser;
      TextView tvOrderDetailEmailUser = rootView.findViewById(id);
      if (tvOrderDetailEmailUser == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMoney;
      TextView tvOrderDetailMoney = rootView.findViewById(id);
      if (tvOrderDetailMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailNo;
      TextView tvOrderDetailNo = rootView.findViewById(id);
      if (tvOrderDetailNo == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailPayMoney;
      TextView tvOrderDetailPayMoney = rootView.findViewById(id);
      if (tvOrderDetailPayMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailState;
      TextView tvOrderDetailState = rootView.findViewById(id);
      if (tvOrderDetailState == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailTime;
      TextView tvOrderDetailTime = rootView.findViewById(id);
      if (tvOrderDetailTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailTips;
      TextView tvOrderDetailTips = rootView.findViewById(id);
      if (tvOrderDetailTips == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTime;
      TextView tvOrderPayTime = rootView.findViewById(id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      // Passing this last check means all thirty lookups found their views, which is what lets
      // every field be marked @NonNull.
      id = R.id.tvOrderPayType;
      TextView tvOrderPayType = rootView.findViewById(id);
      if (tvOrderPayType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout. The arguments
      // go in the constructor's parameter order, which mirrors the lookup order above.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, flCancelLY, flCourierRoot,
          flrAddress1Root, flyPayTimeRoot, flyPayTypeRoot, llDetailGoodsRoot, llSteppeRoot,
          mCommonTitle, mDiscountRoot, mSteeper, tvCancelLy, tvCopyCourierNo, tvCopyOrderNo,
          tvCourierNo, tvOrderDetailAction, tvOrderDetailAddressTitle, tvOrderDetailCheckAddress,
          tvOrderDetailCheckUser, tvOrderDetailCount, tvOrderDetailDesc, tvOrderDetailEmailAddress,
          tvOrderDetailEmailUser, tvOrderDetailMoney, tvOrderDetailNo, tvOrderDetailPayMoney,
          tvOrderDetailState, tvOrderDetailTime, tvOrderDetailTips, tvOrderPayTime, tvOrderPayType);
    }
    // Uses the id kept from the failed lookup; getResourceName gives the package:type/entry form,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partly filled binding, so callers
    // never receive an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
