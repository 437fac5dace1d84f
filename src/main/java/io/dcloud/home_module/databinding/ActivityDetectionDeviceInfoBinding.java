/*
 * Binds the activity_detection_device_info layout to nineteen typed fields, which the constructor
 * fills from a FrameLayout root. The fields are fourteen TextViews, two RecyclerViews and three
 * layout containers. The inflate overloads create the tree and pass its root to bind. bind looks
 * each child up by ID in a fixed order, stops at the first one absent and reports it by resource
 * name. Only a fully resolved tree with a FrameLayout root produces a binding.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

/**
 * Every field is final and set only by the private constructor, so a binding can never refer to a
 * partly resolved tree.
 */
public final class ActivityDetectionDeviceInfoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class before constructing; getRoot
   * hands it back with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final RecyclerView innerDetetionList;

  @NonNull
  public final RecyclerView listDetection;

  @NonNull
  public final TextView tvBuildSiteAddress;

  @NonNull
  public final TextView tvBuildSiteName;

  @NonNull
  public final TextView tvFastMailAddress;

  @NonNull
  public final TextView tvFastMailName;

  @NonNull
  public final TextView tvLastPay;

  @NonNull
  public final TextView tvMemberCheap;

  @NonNull
  public final TextView tvMemberCheapTag;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSumCount;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final LinearLayout vBtnDetail;

  @NonNull
  public final TextView vBtnDetailBack;

  @NonNull
  public final LinearLayout vDetail;

  @NonNull
  public final RelativeLayout vMemberCheap;

  /**
   * Only bind calls this constructor, and only after every child lookup has returned a non-null
   * view.
   */
  private ActivityDetectionDeviceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCopy, @NonNull RecyclerView innerDetetionList,
      @NonNull RecyclerView listDetection, @NonNull TextView tvBuildSiteAddress,
      @NonNull TextView tvBuildSiteName, @NonNull TextView tvFastMailAddress,
      @NonNull TextView tvFastMailName, @NonNull TextView tvLastPay, @NonNull TextView tvMemberCheap,
      @NonNull TextView tvMemberCheapTag, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvRemark, @NonNull TextView tvSumCount, @NonNull TextView tvSumPrice,
      @NonNull LinearLayout vBtnDetail, @NonNull TextView vBtnDetailBack,
      @NonNull LinearLayout vDetail, @NonNull RelativeLayout vMemberCheap) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.innerDetetionList = innerDetetionList;
    this.listDetection = listDetection;
    this.tvBuildSiteAddress = tvBuildSiteAddress;
    this.tvBuildSiteName = tvBuildSiteName;
    this.tvFastMailAddress = tvFastMailAddress;
    this.tvFastMailName = tvFastMailName;
    this.tvLastPay = tvLastPay;
    this.tvMemberCheap = tvMemberCheap;
    this.tvMemberCheapTag = tvMemberCheapTag;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvRemark = tvRemark;
    this.tvSumCount = tvSumCount;
    this.tvSumPrice = tvSumPrice;
    this.vBtnDetail = vBtnDetail;
    this.vBtnDetailBack = vBtnDetailBack;
    this.vDetail = vDetail;
    this.vMemberCheap = vMemberCheap;
  }

  /**
   * Returns the FrameLayout given to bind; with the single-argument inflate it is not yet attached
   * to anything.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and has no parent-specific
   * layout parameters.
   */
  @NonNull
  public static ActivityDetectionDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; attaching with a null parent throws a
   * NullPointerException from parent.addView.
   */
  @NonNull
  public static ActivityDetectionDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root, which bind requires,
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_detection_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the first missing ID's resource name, or ClassCastException
   * when the root is not a FrameLayout.
   */
  @NonNull
  public static ActivityDetectionDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the ID being searched. If btnCopy resolves
    // but innerDetetionList is absent, the error path receives R.id.innerDetetionList.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.innerDetetionList;
      RecyclerView innerDetetionList = rootView.findViewById(id);
      if (innerDetetionList == null) {
        break missingId;
      }

      id = R.id.listDetection;
      RecyclerView listDetection = rootView.findViewById(id);
      if (listDetection == null) {
        break missingId;
      }

      id = R.id.tvBuildSiteAddress;
      TextView tvBuildSiteAddress = rootView.findViewById(id);
      if (tvBuildSiteAddress == null) {
        break missingId;
      }

      id = R.id.tvBuildSiteName;
      TextView tvBuildSiteName = rootView.findViewById(id);
      if (tvBuildSiteName == null) {
        break missingId;
      }

      id = R.id.tvFastMailAddress;
      TextView tvFastMailAddress = rootView.findViewById(id);
      if (tvFastMailAddress == null) {
        break missingId;
      }

      id = R.id.tvFastMailName;
      TextView tvFastMailName = rootView.findViewById(id);
      if (tvFastMailName == null) {
        break missingId;
      }

      id = R.id.tvLastPay;
      TextView tvLastPay = rootView.findViewById(id);
      if (tvLastPay == null) {
        break missingId;
      }

      id = R.id.tvMemberCheap;
      TextView tvMemberCheap = rootView.findViewById(id);
      if (tvMemberCheap == null) {
        break missingId;
      }

      id = R.id.tvMemberCheapTag;
      TextView tvMemberCheapTag = rootView.findViewById(id);
      if (tvMemberCheapTag == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvSumCount;
      TextView tvSumCount = rootView.findViewById(id);
      if (tvSumCount == null) {
        break missingId;
      }

      id = R.id.tvSumPrice;
      TextView tvSumPrice = rootView.findViewById(id);
      if (tvSumPrice == null) {
        break missingId;
      }

      id = R.id.vBtnDetail;
      LinearLayout vBtnDetail = rootView.findViewById(id);
      if (vBtnDetail == null) {
        break missingId;
      }

      id = R.id.vBtnDetailBack;
      TextView vBtnDetailBack = rootView.findViewById(id);
      if (vBtnDetailBack == null) {
        break missingId;
      }

      // R.id.vDetail is the same ID the detection-device layout uses for a ScrollView; here it
      // must resolve to a LinearLayout, because the lookup is scoped to this tree.
      id = R.id.vDetail;
      LinearLayout vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vMemberCheap;
      RelativeLayout vMemberCheap = rootView.findViewById(id);
      if (vMemberCheap == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed; the cast to FrameLayout comes last, so a
      // wrong root type surfaces as a ClassCastException.
      return new ActivityDetectionDeviceInfoBinding((FrameLayout) rootView, btnCopy,
          innerDetetionList, listDetection, tvBuildSiteAddress, tvBuildSiteName, tvFastMailAddress,
          tvFastMailName, tvLastPay, tvMemberCheap, tvMemberCheapTag, tvOrderNo, tvOrderTime,
          tvRemark, tvSumCount, tvSumPrice, vBtnDetail, vBtnDetailBack, vDetail, vMemberCheap);
    }
    // Resolves the failing ID to its resource name, producing a message of the form "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
