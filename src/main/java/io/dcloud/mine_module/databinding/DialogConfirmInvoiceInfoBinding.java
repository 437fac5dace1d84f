/*
 * Binds the dialog_confirm_invoice_info layout to fields. The two inflate methods create the view
 * tree, and bind then resolves eleven children by id in declaration order. These are three
 * FrameLayout containers and eight TextViews. bind hands them with the LinearLayout root to the
 * private constructor. Every public field is therefore non-null once an instance exists. A lookup
 * that fails anywhere aborts the whole bind with an exception naming that id.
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

import io.dcloud.mine_module.R;

public final class DialogConfirmInvoiceInfoBinding implements ViewBinding {
  /**
   * Held only for getRoot; callers put this view on screen, while the other fields point into its
   * subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three FrameLayout containers; each is typed as a FrameLayout, so changing their element
   * type in the XML means changing these fields and the lookups together.
   */
  @NonNull
  public final FrameLayout flAddressRoot;

  @NonNull
  public final FrameLayout flCodeRoot;

  @NonNull
  public final FrameLayout flEmailRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInvoiceCode;

  @NonNull
  public final TextView tvInvoiceCompany;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, with arguments already checked non-null in the same order as the
   * parameters.
   */
  private DialogConfirmInvoiceInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAddressRoot, @NonNull FrameLayout flCodeRoot,
      @NonNull FrameLayout flEmailRoot, @NonNull TextView tvAddress,
      @NonNull TextView tvInvoiceCode, @NonNull TextView tvInvoiceCompany,
      @NonNull TextView tvInvoiceEmail, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceType, @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flAddressRoot = flAddressRoot;
    this.flCodeRoot = flCodeRoot;
    this.flEmailRoot = flEmailRoot;
    this.tvAddress = tvAddress;
    this.tvInvoiceCode = tvInvoiceCode;
    this.tvInvoiceCompany = tvInvoiceCompany;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceType = tvInvoiceType;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout parameters from its XML attributes, which matters
    // when the root is later placed into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to generate layout parameters; the false flag keeps it
    // from attaching, so a view is never added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmInvoiceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups happen in field order; e.g. if flCodeRoot and tvTips are both absent, the break at
      // flCodeRoot fires first and tvTips is never searched for.
      id = R.id.flAddressRoot;
      FrameLayout flAddressRoot = rootView.findViewById(id);
      if (flAddressRoot == null) {
        break missingId;
      }

      id = R.id.flCodeRoot;
      FrameLayout flCodeRoot = rootView.findViewById(id);
      if (flCodeRoot == null) {
        break missingId;
      }

      id = R.id.flEmailRoot;
      FrameLayout flEmailRoot = rootView.findViewById(id);
      if (flEmailRoot == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCode;
      TextView tvInvoiceCode = rootView.findViewById(id);
      if (tvInvoiceCode == null) {
        break missingId;
      }

      id = R.id.tvInvoiceCompany;
      TextView tvInvoiceCompany = rootView.findViewById(id);
      if (tvInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.tvInvoiceEmail;
      TextView tvInvoiceEmail = rootView.findViewById(id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tvInvoiceName;
      TextView tvInvoiceName = rootView.findViewById(id);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view message.
      return new DialogConfirmInvoiceInfoBinding((LinearLayout) rootView, flAddressRoot, flCodeRoot,
          flEmailRoot, tvAddress, tvInvoiceCode, tvInvoiceCompany, tvInvoiceEmail, tvInvoiceName,
          tvInvoiceType, tvSubmit, tvTips);
    }
    // Reached only through a break, so id is the first absent view's id and getResourceName can
    // resolve it to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
