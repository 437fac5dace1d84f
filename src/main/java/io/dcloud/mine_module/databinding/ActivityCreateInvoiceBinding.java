/*
 * Ties the activity_create_invoice layout to typed references for its twenty child views, so
 * callers reach them through fields instead of repeated lookups. Either inflate builds the layout
 * and hands the root to bind, or a caller passes an already inflated root straight to bind. bind
 * resolves every view by ID inside one labeled block and calls the private constructor only when
 * all twenty are found. The first absent ID ends the block and is reported by resource name in a
 * NullPointerException.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.common_lib.widget.TagTextView;
import io.dcloud.mine_module.R;

public final class ActivityCreateInvoiceBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout for this field, so a layout with
   * another top element passes every child lookup and then fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id in bind and is final, so it
   * stays tied to the one tree this object was built from; a fresh inflation needs a fresh
   * binding.
   */
  @NonNull
  public final LinearCellLayout celInvoiceAddress;

  @NonNull
  public final LinearCellLayout celInvoiceBz;

  @NonNull
  public final LinearCellLayout celInvoiceCid;

  @NonNull
  public final LinearCellLayout celInvoiceEmail;

  @NonNull
  public final LinearCellLayout celInvoiceMoney;

  @NonNull
  public final LinearCellLayout celInvoicePhone;

  @NonNull
  public final LinearCellLayout celSelectInvoice;

  @NonNull
  public final LinearLayout llAddressRoot;

  @NonNull
  public final CommonTitleView mCommonTitle;

  /**
   * The four radio buttons and the two radio groups are stored as separate fields; nothing in this
   * class links a button to a group or reads which one is checked.
   */
  @NonNull
  public final RadioButton radioCompany;

  @NonNull
  public final RadioButton radioDZ;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final RadioButton radioUser;

  @NonNull
  public final RadioButton radioZZ;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagTextView tvAddressInfo;

  @NonNull
  public final TextView tvAddressUserPhone;

  @NonNull
  public final TextView tvCellTitle;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCreateInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearCellLayout celInvoiceAddress, @NonNull LinearCellLayout celInvoiceBz,
      @NonNull LinearCellLayout celInvoiceCid, @NonNull LinearCellLayout celInvoiceEmail,
      @NonNull LinearCellLayout celInvoiceMoney, @NonNull LinearCellLayout celInvoicePhone,
      @NonNull LinearCellLayout celSelectInvoice, @NonNull LinearLayout llAddressRoot,
      @NonNull CommonTitleView mCommonTitle, @NonNull RadioButton radioCompany,
      @NonNull RadioButton radioDZ, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupType, @NonNull RadioButton radioUser,
      @NonNull RadioButton radioZZ, @NonNull NestedScrollView scrollView,
      @NonNull TagTextView tvAddressInfo, @NonNull TextView tvAddressUserPhone,
      @NonNull TextView tvCellTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.celInvoiceAddress = celInvoiceAddress;
    this.celInvoiceBz = celInvoiceBz;
    this.celInvoiceCid = celInvoiceCid;
    this.celInvoiceEmail = celInvoiceEmail;
    this.celInvoiceMoney = celInvoiceMoney;
    this.celInvoicePhone = celInvoicePhone;
    this.celSelectInvoice = celSelectInvoice;
    this.llAddressRoot = llAddressRoot;
    this.mCommonTitle = mCommonTitle;
    this.radioCompany = radioCompany;
    this.radioDZ = radioDZ;
    this.radioGroup = radioGroup;
    this.radioGroupType = radioGroupType;
    this.radioUser = radioUser;
    this.radioZZ = radioZZ;
    this.scrollView = scrollView;
    this.tvAddressInfo = tvAddressInfo;
    this.tvAddressUserPhone = tvAddressUserPhone;
    this.tvCellTitle = tvCellTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the very instance given to bind, typed as ConstraintLayout, ready to be set as an
   * activity's content or added elsewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters and
   * addView does the attaching. attachToParent true with a null parent therefore fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception is thrown while root already
    // sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs; findViewById checks the view itself and
   * then its descendants, so with a repeated ID the first match found is the one bound.
   */
  @NonNull
  public static ActivityCreateInvoiceBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, when control leaves the block early, it still
    // names the view that was not found.
    int id;
    // Any break skips the constructor call and lands on the throw below, giving one failure path
    // for all twenty checks. Lookups run in field order: if both celInvoiceAddress and tvSubmit
    // are absent, only celInvoiceAddress is reported.
    missingId: {
      id = R.id.celInvoiceAddress;
      LinearCellLayout celInvoiceAddress = rootView.findViewById(id);
      if (celInvoiceAddress == null) {
        break missingId;
      }

      id = R.id.celInvoiceBz;
      LinearCellLayout celInvoiceBz = rootView.findViewById(id);
      if (celInvoiceBz == null) {
        break missingId;
      }

      id = R.id.celInvoiceCid;
      LinearCellLayout celInvoiceCid = rootView.findViewById(id);
      if (celInvoiceCid == null) {
        break missingId;
      }

      id = R.id.celInvoiceEmail;
      LinearCellLayout celInvoiceEmail = rootView.findViewById(id);
      if (celInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.celInvoiceMoney;
      LinearCellLayout celInvoiceMoney = rootView.findViewById(id);
      if (celInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.celInvoicePhone;
      LinearCellLayout celInvoicePhone = rootView.findViewById(id);
      if (celInvoicePhone == null) {
        break missingId;
      }

      id = R.id.celSelectInvoice;
      LinearCellLayout celSelectInvoice = rootView.findViewById(id);
      if (celSelectInvoice == null) {
        break missingId;
      }

      id = R.id.llAddressRoot;
      LinearLayout llAddressRoot = rootView.findViewById(id);
      if (llAddressRoot == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.radioCompany;
      RadioButton radioCompany = rootView.findViewById(id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radioDZ;
      RadioButton radioDZ = rootView.findViewById(id);
      if (radioDZ == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupType;
      RadioGroup radioGroupType = rootView.findViewById(id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.radioUser;
      RadioButton radioUser = rootView.findViewById(id);
      if (radioUser == null) {
        break missingId;
      }

      id = R.id.radioZZ;
      RadioButton radioZZ = rootView.findViewById(id);
      if (radioZZ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddressInfo;
      TagTextView tvAddressInfo = rootView.findViewById(id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tvAddressUserPhone;
      TextView tvAddressUserPhone = rootView.findViewById(id);
      if (tvAddressUserPhone == null) {
        break missingId;
      }

      id = R.id.tvCellTitle;
      TextView tvCellTitle = rootView.findViewById(id);
      if (tvCellTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityCreateInvoiceBinding((ConstraintLayout) rootView, celInvoiceAddress,
          celInvoiceBz, celInvoiceCid, celInvoiceEmail, celInvoiceMoney, celInvoicePhone,
          celSelectInvoice, llAddressRoot, mCommonTitle, radioCompany, radioDZ, radioGroup,
          radioGroupType, radioUser, radioZZ, scrollView, tvAddressInfo, tvAddressUserPhone,
          tvCellTitle, tvSubmit);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; if rootView's
    // resources do not know the ID, it throws Resources.NotFoundException instead of the exception
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
