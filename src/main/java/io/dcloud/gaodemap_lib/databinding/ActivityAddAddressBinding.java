/*
 * Holds typed references to the views of the activity_add_address layout, whose root is a
 * LinearLayout. inflate always inflates without attaching, optionally adds the root to the given
 * parent, then hands it to bind. bind looks up each of the fourteen child views by id and builds
 * the instance only when all are found. A missing view stops the lookups and throws a
 * NullPointerException naming that id, so callers get either a fully populated binding or an
 * exception.
 */
package io.dcloud.gaodemap_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.gaodemap_lib.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddressDefault;

  @NonNull
  public final EditText edtInputAddressInfo;

  @NonNull
  public final RadioButton radioAddressGD;

  @NonNull
  public final RadioButton radioAddressGS;

  @NonNull
  public final RadioButton radioAddressJT;

  /**
   * radioGroupGirl and radioGroupMale are RadioButton fields, while radioGroupLabel and
   * radioGroupSex hold the RadioGroup views.
   */
  @NonNull
  public final RadioButton radioGroupGirl;

  @NonNull
  public final RadioGroup radioGroupLabel;

  @NonNull
  public final RadioButton radioGroupMale;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final TextView tvAddressDelete;

  @NonNull
  public final TextView tvAddressSubmit;

  @NonNull
  public final LinearCellLayout viewInputPhone;

  @NonNull
  public final LinearCellLayout viewInputUserName;

  @NonNull
  public final LinearCellLayout viewSelectAddress;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAddressDefault, @NonNull EditText edtInputAddressInfo,
      @NonNull RadioButton radioAddressGD, @NonNull RadioButton radioAddressGS,
      @NonNull RadioButton radioAddressJT, @NonNull RadioButton radioGroupGirl,
      @NonNull RadioGroup radioGroupLabel, @NonNull RadioButton radioGroupMale,
      @NonNull RadioGroup radioGroupSex, @NonNull TextView tvAddressDelete,
      @NonNull TextView tvAddressSubmit, @NonNull LinearCellLayout viewInputPhone,
      @NonNull LinearCellLayout viewInputUserName, @NonNull LinearCellLayout viewSelectAddress) {
    this.rootView = rootView;
    this.cbAddressDefault = cbAddressDefault;
    this.edtInputAddressInfo = edtInputAddressInfo;
    this.radioAddressGD = radioAddressGD;
    this.radioAddressGS = radioAddressGS;
    this.radioAddressJT = radioAddressJT;
    this.radioGroupGirl = radioGroupGirl;
    this.radioGroupLabel = radioGroupLabel;
    this.radioGroupMale = radioGroupMale;
    this.radioGroupSex = radioGroupSex;
    this.tvAddressDelete = tvAddressDelete;
    this.tvAddressSubmit = tvAddressSubmit;
    this.viewInputPhone = viewInputPhone;
    this.viewInputUserName = viewInputUserName;
    this.viewSelectAddress = viewSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, and the root is added separately below;
    // LayoutInflater still uses a non-null parent to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before looking it up, so after a break the id variable names exactly
    // the view that was not found, and later ids are never searched.
    missingId: {
      id = R.id.cbAddressDefault;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree satisfies the check.
      CheckBox cbAddressDefault = rootView.findViewById(id);
      if (cbAddressDefault == null) {
        break missingId;
      }

      id = R.id.edtInputAddressInfo;
      EditText edtInputAddressInfo = rootView.findViewById(id);
      if (edtInputAddressInfo == null) {
        break missingId;
      }

      id = R.id.radioAddressGD;
      RadioButton radioAddressGD = rootView.findViewById(id);
      if (radioAddressGD == null) {
        break missingId;
      }

      id = R.id.radioAddressGS;
      RadioButton radioAddressGS = rootView.findViewById(id);
      if (radioAddressGS == null) {
        break missingId;
      }

      id = R.id.radioAddressJT;
      RadioButton radioAddressJT = rootView.findViewById(id);
      if (radioAddressJT == null) {
        break missingId;
      }

      id = R.id.radioGroupGirl;
      RadioButton radioGroupGirl = rootView.findViewById(id);
      if (radioGroupGirl == null) {
        break missingId;
      }

      id = R.id.radioGroupLabel;
      RadioGroup radioGroupLabel = rootView.findViewById(id);
      if (radioGroupLabel == null) {
        break missingId;
      }

      id = R.id.radioGroupMale;
      RadioButton radioGroupMale = rootView.findViewById(id);
      if (radioGroupMale == null) {
        break missingId;
      }

      id = R.id.radioGroupSex;
      RadioGroup radioGroupSex = rootView.findViewById(id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.tvAddressDelete;
      TextView tvAddressDelete = rootView.findViewById(id);
      if (tvAddressDelete == null) {
        break missingId;
      }

      id = R.id.tvAddressSubmit;
      TextView tvAddressSubmit = rootView.findViewById(id);
      if (tvAddressSubmit == null) {
        break missingId;
      }

      id = R.id.viewInputPhone;
      LinearCellLayout viewInputPhone = rootView.findViewById(id);
      if (viewInputPhone == null) {
        break missingId;
      }

      id = R.id.viewInputUserName;
      LinearCellLayout viewInputUserName = rootView.findViewById(id);
      if (viewInputUserName == null) {
        break missingId;
      }

      id = R.id.viewSelectAddress;
      LinearCellLayout viewSelectAddress = rootView.findViewById(id);
      if (viewSelectAddress == null) {
        break missingId;
      }

      return new ActivityAddAddressBinding((LinearLayout) rootView, cbAddressDefault,
          edtInputAddressInfo, radioAddressGD, radioAddressGS, radioAddressJT, radioGroupGirl,
          radioGroupLabel, radioGroupMale, radioGroupSex, tvAddressDelete, tvAddressSubmit,
          viewInputPhone, viewInputUserName, viewSelectAddress);
    }
    // getResourceName gives the full package:id/entry form; for example, a missing tvAddressDelete
    // yields "Missing required view with ID: " followed by the package name and
    // ":id/tvAddressDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
