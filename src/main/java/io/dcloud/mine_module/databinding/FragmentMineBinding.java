/*
 * Holds direct references to the views of the fragment_mine layout, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves every
 * required child by id and passes the results to the private constructor; it can also be called
 * alone on a tree inflated elsewhere. The root is a SmartRefreshLayout and is stored twice, as
 * rootView and as mSmartRefresh. Once built, the instance only holds final references, so it
 * reflects the tree as it was at bind time.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.mine_module.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same object as mSmartRefresh, because bind casts the root for both; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivMineHearIcon;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final LinearLayout llMineUserRoot;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot()
   * return the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvMineAddress;

  @NonNull
  public final TextView tvMineCre;

  @NonNull
  public final TextView tvMineCreLabel;

  @NonNull
  public final TextView tvMineDepot;

  @NonNull
  public final TextView tvMineDevice;

  @NonNull
  public final TextView tvMineGZ;

  @NonNull
  public final TextView tvMineHP;

  @NonNull
  public final TextView tvMineInvite;

  @NonNull
  public final TextView tvMineInvoice;

  @NonNull
  public final TextView tvMineKF;

  @NonNull
  public final TextView tvMineMaterial;

  @NonNull
  public final TextView tvMineOpenVip;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvMineReport;

  @NonNull
  public final TextView tvMineSC;

  @NonNull
  public final TextView tvMineShop;

  @NonNull
  public final TextView tvMineUserName;

  @NonNull
  public final TextView tvMineVipTips;

  @NonNull
  public final TextView tvMineZJ;

  @NonNull
  public final TextView tvMineZLB;

  @NonNull
  public final TextView tvVipTimeExit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; it just stores the references.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull FrameLayout flVip,
      @NonNull ImageView ivMineHearIcon, @NonNull ImageView ivMineSetting,
      @NonNull LinearLayout llMineUserRoot, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull TextView tvIsVip, @NonNull TextView tvMineAddress, @NonNull TextView tvMineCre,
      @NonNull TextView tvMineCreLabel, @NonNull TextView tvMineDepot,
      @NonNull TextView tvMineDevice, @NonNull TextView tvMineGZ, @NonNull TextView tvMineHP,
      @NonNull TextView tvMineInvite, @NonNull TextView tvMineInvoice, @NonNull TextView tvMineKF,
      @NonNull TextView tvMineMaterial, @NonNull TextView tvMineOpenVip,
      @NonNull TextView tvMineOrder, @NonNull TextView tvMineReport, @NonNull TextView tvMineSC,
      @NonNull TextView tvMineShop, @NonNull TextView tvMineUserName,
      @NonNull TextView tvMineVipTips, @NonNull TextView tvMineZJ, @NonNull TextView tvMineZLB,
      @NonNull TextView tvVipTimeExit) {
    this.rootView = rootView;
    this.flVip = flVip;
    this.ivMineHearIcon = ivMineHearIcon;
    this.ivMineSetting = ivMineSetting;
    this.llMineUserRoot = llMineUserRoot;
    this.mSmartRefresh = mSmartRefresh;
    this.tvIsVip = tvIsVip;
    this.tvMineAddress = tvMineAddress;
    this.tvMineCre = tvMineCre;
    this.tvMineCreLabel = tvMineCreLabel;
    this.tvMineDepot = tvMineDepot;
    this.tvMineDevice = tvMineDevice;
    this.tvMineGZ = tvMineGZ;
    this.tvMineHP = tvMineHP;
    this.tvMineInvite = tvMineInvite;
    this.tvMineInvoice = tvMineInvoice;
    this.tvMineKF = tvMineKF;
    this.tvMineMaterial = tvMineMaterial;
    this.tvMineOpenVip = tvMineOpenVip;
    this.tvMineOrder = tvMineOrder;
    this.tvMineReport = tvMineReport;
    this.tvMineSC = tvMineSC;
    this.tvMineShop = tvMineShop;
    this.tvMineUserName = tvMineUserName;
    this.tvMineVipTips = tvMineVipTips;
    this.tvMineZJ = tvMineZJ;
    this.tvMineZLB = tvMineZLB;
    this.tvVipTimeExit = tvVipTimeExit;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, giving back the layout root that was passed
   * to bind, ready for a fragment to return as its content view.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and
   * stays detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater returns the layout root
   * itself rather than the parent; passing parent still lets the root's layout params be generated
   * for that container. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException. A missing child then fails in bind after the root has already been added
   * to parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and stops at the first one not found; rootView
   * must be the root of a fragment_mine tree whose root view is a SmartRefreshLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the error path
    // with id still set to the lookup that failed; for example, if both tvMineCre and tvMineShop
    // are missing, only tvMineCre is reported because it is looked up first.
    missingId: {
      id = R.id.flVip;
      FrameLayout flVip = rootView.findViewById(id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.ivMineHearIcon;
      ImageView ivMineHearIcon = rootView.findViewById(id);
      if (ivMineHearIcon == null) {
        break missingId;
      }

      id = R.id.ivMineSetting;
      ImageView ivMineSetting = rootView.findViewById(id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.llMineUserRoot;
      LinearLayout llMineUserRoot = rootView.findViewById(id);
      if (llMineUserRoot == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the inflated root is not a
      // SmartRefreshLayout this throws ClassCastException, but only after the four lookups above
      // succeed, since a missing view breaks out first.
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvIsVip;
      TextView tvIsVip = rootView.findViewById(id);
      if (tvIsVip == null) {
        break missingId;
      }

      id = R.id.tvMineAddress;
      TextView tvMineAddress = rootView.findViewById(id);
      if (tvMineAddress == null) {
        break missingId;
      }

      id = R.id.tvMineCre;
      TextView tvMineCre = rootView.findViewById(id);
      if (tvMineCre == null) {
        break missingId;
      }

      id = R.id.tvMineCreLabel;
      TextView tvMineCreLabel = rootView.findViewById(id);
      if (tvMineCreLabel == null) {
        break missingId;
      }

      id = R.id.tvMineDepot;
      TextView tvMineDepot = rootView.findViewById(id);
      if (tvMineDepot == null) {
        break missingId;
      }

      id = R.id.tvMineDevice;
      TextView tvMineDevice = rootView.findViewById(id);
      if (tvMineDevice == null) {
        break missingId;
      }

      id = R.id.tvMineGZ;
      TextView tvMineGZ = rootView.findViewById(id);
      if (tvMineGZ == null) {
        break missingId;
      }

      id = R.id.tvMineHP;
      TextView tvMineHP = rootView.findViewById(id);
      if (tvMineHP == null) {
        break missingId;
      }

      id = R.id.tvMineInvite;
      TextView tvMineInvite = rootView.findViewById(id);
      if (tvMineInvite == null) {
        break missingId;
      }

      id = R.id.tvMineInvoice;
      TextView tvMineInvoice = rootView.findViewById(id);
      if (tvMineInvoice == null) {
        break missingId;
      }

      id = R.id.tvMineKF;
      TextView tvMineKF = rootView.findViewById(id);
      if (tvMineKF == null) {
        break missingId;
      }

      id = R.id.tvMineMaterial;
      TextView tvMineMaterial = rootView.findViewById(id);
      if (tvMineMaterial == null) {
        break missingId;
      }

      id = R.id.tvMineOpenVip;
      TextView tvMineOpenVip = rootView.findViewById(id);
      if (tvMineOpenVip == null) {
        break missingId;
      }

      id = R.id.tvMineOrder;
      TextView tvMineOrder = rootView.findViewById(id);
      if (tvMineOrder == null) {
        break missingId;
      }

      id = R.id.tvMineReport;
      TextView tvMineReport = rootView.findViewById(id);
      if (tvMineReport == null) {
        break missingId;
      }

      id = R.id.tvMineSC;
      TextView tvMineSC = rootView.findViewById(id);
      if (tvMineSC == null) {
        break missingId;
      }

      id = R.id.tvMineShop;
      TextView tvMineShop = rootView.findViewById(id);
      if (tvMineShop == null) {
        break missingId;
      }

      id = R.id.tvMineUserName;
      TextView tvMineUserName = rootView.findViewById(id);
      if (tvMineUserName == null) {
        break missingId;
      }

      id = R.id.tvMineVipTips;
      TextView tvMineVipTips = rootView.findViewById(id);
      if (tvMineVipTips == null) {
        break missingId;
      }

      id = R.id.tvMineZJ;
      TextView tvMineZJ = rootView.findViewById(id);
      if (tvMineZJ == null) {
        break missingId;
      }

      id = R.id.tvMineZLB;
      TextView tvMineZLB = rootView.findViewById(id);
      if (tvMineZLB == null) {
        break missingId;
      }

      id = R.id.tvVipTimeExit;
      TextView tvVipTimeExit = rootView.findViewById(id);
      if (tvVipTimeExit == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again for the rootView
      // field, giving the same object as mSmartRefresh.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, flVip, ivMineHearIcon,
          ivMineSetting, llMineUserRoot, mSmartRefresh, tvIsVip, tvMineAddress, tvMineCre,
          tvMineCreLabel, tvMineDepot, tvMineDevice, tvMineGZ, tvMineHP, tvMineInvite,
          tvMineInvoice, tvMineKF, tvMineMaterial, tvMineOpenVip, tvMineOrder, tvMineReport,
          tvMineSC, tvMineShop, tvMineUserName, tvMineVipTips, tvMineZJ, tvMineZLB, tvVipTimeExit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later on first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
