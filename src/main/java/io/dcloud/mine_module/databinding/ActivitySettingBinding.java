/*
 * Binds the views of R.layout.activity_setting to typed fields, so callers can reach each settings
 * row, the sound switch and the two text views without looking them up. Callers get an instance
 * from inflate, which builds the view tree and hands it to bind, or they call bind on a tree they
 * already hold. bind looks up eleven ids in a fixed order and constructs the object only when
 * every lookup succeeds, so each public field is non-null for the life of the binding. The root
 * must be a FrameLayout, because bind casts it to one.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout relAboutUs;

  /**
   * This field is a LinearCellLayout, unlike the RelativeLayout rows around it, so the element
   * with this id must be of that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearCellLayout relClearCache;

  @NonNull
  public final RelativeLayout relCustomerTel;

  @NonNull
  public final RelativeLayout relLoginPwd;

  @NonNull
  public final RelativeLayout relSystemCoinPayPwd;

  @NonNull
  public final RelativeLayout relTipSound;

  @NonNull
  public final RelativeLayout relVersionUpdate;

  @NonNull
  public final Switch switchSound;

  @NonNull
  public final RelativeLayout vQuitLogin;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all eleven
   * views were found.
   */
  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull TextView phone,
      @NonNull RelativeLayout relAboutUs, @NonNull LinearCellLayout relClearCache,
      @NonNull RelativeLayout relCustomerTel, @NonNull RelativeLayout relLoginPwd,
      @NonNull RelativeLayout relSystemCoinPayPwd, @NonNull RelativeLayout relTipSound,
      @NonNull RelativeLayout relVersionUpdate, @NonNull Switch switchSound,
      @NonNull RelativeLayout vQuitLogin, @NonNull TextView version) {
    this.rootView = rootView;
    this.phone = phone;
    this.relAboutUs = relAboutUs;
    this.relClearCache = relClearCache;
    this.relCustomerTel = relCustomerTel;
    this.relLoginPwd = relLoginPwd;
    this.relSystemCoinPayPwd = relSystemCoinPayPwd;
    this.relTipSound = relTipSound;
    this.relVersionUpdate = relVersionUpdate;
    this.switchSound = switchSound;
    this.vQuitLogin = vQuitLogin;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches separately below, so the parent is used only to
    // build the root's layout params; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding for the new root, not for parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first failure; for example, if phone and
    // relAboutUs are found but relClearCache is not, id still holds R.id.relClearCache when
    // control leaves the block, and the remaining eight lookups never run.
    missingId: {
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.relAboutUs;
      RelativeLayout relAboutUs = rootView.findViewById(id);
      if (relAboutUs == null) {
        break missingId;
      }

      id = R.id.relClearCache;
      LinearCellLayout relClearCache = rootView.findViewById(id);
      if (relClearCache == null) {
        break missingId;
      }

      id = R.id.relCustomerTel;
      RelativeLayout relCustomerTel = rootView.findViewById(id);
      if (relCustomerTel == null) {
        break missingId;
      }

      id = R.id.relLoginPwd;
      RelativeLayout relLoginPwd = rootView.findViewById(id);
      if (relLoginPwd == null) {
        break missingId;
      }

      id = R.id.relSystemCoinPayPwd;
      RelativeLayout relSystemCoinPayPwd = rootView.findViewById(id);
      if (relSystemCoinPayPwd == null) {
        break missingId;
      }

      id = R.id.relTipSound;
      RelativeLayout relTipSound = rootView.findViewById(id);
      if (relTipSound == null) {
        break missingId;
      }

      id = R.id.relVersionUpdate;
      RelativeLayout relVersionUpdate = rootView.findViewById(id);
      if (relVersionUpdate == null) {
        break missingId;
      }

      id = R.id.switchSound;
      Switch switchSound = rootView.findViewById(id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.vQuitLogin;
      RelativeLayout vQuitLogin = rootView.findViewById(id);
      if (vQuitLogin == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast throws a ClassCastException
      // if the root is not a FrameLayout.
      return new ActivitySettingBinding((FrameLayout) rootView, phone, relAboutUs, relClearCache,
          relCustomerTel, relLoginPwd, relSystemCoinPayPwd, relTipSound, relVersionUpdate,
          switchSound, vQuitLogin, version);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, which ends
    // in id/relClearCache in the case above; it throws Resources.NotFoundException if the id has
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
