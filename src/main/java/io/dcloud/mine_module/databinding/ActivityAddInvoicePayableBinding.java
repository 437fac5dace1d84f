/*
 * View binding for the add-invoice-payable screen, holding typed references to the root
 * LinearLayout and its thirteen id-named child views. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, and then passes the layout root to bind. bind looks
 * up each id in a fixed order. It returns a binding only when every lookup succeeds; otherwise it
 * throws NullPointerException naming the first id that was not found.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.R;

public final class ActivityAddInvoicePayableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInvoiceDefault;

  @NonNull
  public final LinearCellLayout invoiceBankCid;

  @NonNull
  public final LinearCellLayout invoiceBankName;

  @NonNull
  public final LinearCellLayout invoiceCompanyAddress;

  @NonNull
  public final LinearCellLayout invoiceCompanyPhone;

  @NonNull
  public final LinearLayout layCompanyValue;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final LinearCellLayout payableCid;

  @NonNull
  public final LinearCellLayout payableTitle;

  @NonNull
  public final RadioButton radioCompany;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final TextView tvCellTitle;

  /**
   * Private and reached only from bind after every lookup has succeeded, so every field is
   * non-null once the object exists.
   */
  private ActivityAddInvoicePayableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbInvoiceDefault, @NonNull LinearCellLayout invoiceBankCid,
      @NonNull LinearCellLayout invoiceBankName, @NonNull LinearCellLayout invoiceCompanyAddress,
      @NonNull LinearCellLayout invoiceCompanyPhone, @NonNull LinearLayout layCompanyValue,
      @NonNull CommonTitleView mCommonTitle, @NonNull LinearCellLayout payableCid,
      @NonNull LinearCellLayout payableTitle, @NonNull RadioButton radioCompany,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioUser,
      @NonNull TextView tvCellTitle) {
    this.rootView = rootView;
    this.cbInvoiceDefault = cbInvoiceDefault;
    this.invoiceBankCid = invoiceBankCid;
    this.invoiceBankName = invoiceBankName;
    this.invoiceCompanyAddress = invoiceCompanyAddress;
    this.invoiceCompanyPhone = invoiceCompanyPhone;
    this.layCompanyValue = layCompanyValue;
    this.mCommonTitle = mCommonTitle;
    this.payableCid = payableCid;
    this.payableTitle = payableTitle;
    this.radioCompany = radioCompany;
    this.radioGroup = radioGroup;
    this.radioUser = radioUser;
    this.tvCellTitle = tvCellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoicePayableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoicePayableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs;
    // with attach set to true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_invoice_payable, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoicePayableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id still holds the view
    // that failed. For example, if radioGroup is absent, id is R.id.radioGroup when the exception
    // message is built.
    missingId: {
      id = R.id.cbInvoiceDefault;
      CheckBox cbInvoiceDefault = rootView.findViewById(id);
      if (cbInvoiceDefault == null) {
        break missingId;
      }

      id = R.id.invoiceBankCid;
      LinearCellLayout invoiceBankCid = rootView.findViewById(id);
      if (invoiceBankCid == null) {
        break missingId;
      }

      id = R.id.invoiceBankName;
      LinearCellLayout invoiceBankName = rootView.findViewById(id);
      if (invoiceBankName == null) {
        break missingId;
      }

      id = R.id.invoiceCompanyAddress;
      LinearCellLayout invoiceCompanyAddress = rootView.findViewById(id);
      if (invoiceCompanyAddress == null) {
        break missingId;
      }

      id = R.id.invoiceCompanyPhone;
      LinearCellLayout invoiceCompanyPhone = rootView.findViewById(id);
      if (invoiceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.layCompanyValue;
      LinearLayout layCompanyValue = rootView.findViewById(id);
      if (layCompanyValue == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.payableCid;
      LinearCellLayout payableCid = rootView.findViewById(id);
      if (payableCid == null) {
        break missingId;
      }

      id = R.id.payableTitle;
      LinearCellLayout payableTitle = rootView.findViewById(id);
      if (payableTitle == null) {
        break missingId;
      }

      id = R.id.radioCompany;
      RadioButton radioCompany = rootView.findViewById(id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioUser;
      RadioButton radioUser = rootView.findViewById(id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.tvCellTitle;
      TextView tvCellTitle = rootView.findViewById(id);
      if (tvCellTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddInvoicePayableBinding((LinearLayout) rootView, cbInvoiceDefault,
          invoiceBankCid, invoiceBankName, invoiceCompanyAddress, invoiceCompanyPhone,
          layCompanyValue, mCommonTitle, payableCid, payableTitle, radioCompany, radioGroup,
          radioUser, tvCellTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
