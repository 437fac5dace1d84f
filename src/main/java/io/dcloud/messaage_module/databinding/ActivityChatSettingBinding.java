/*
 * Binds the chat settings layout: it inflates R.layout.activity_chat_setting, or takes an inflated
 * root, and collects its user info views, two switches and the shared title view into final
 * fields. Callers go through inflate or bind, because the constructor is private. bind checks the
 * ids one by one and throws on the first view it cannot find, so a binding never holds a null
 * field.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.messaage_module.R;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Title view type from the common library module, found by the same id lookup as the plain
   * widgets.
   */
  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final Switch swSetTop;

  @NonNull
  public final Switch swShield;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMessageTips;

  @NonNull
  public final TextView tvUpdateUserName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvValue;

  private ActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserIcon,
      @NonNull LinearLayout llInfo, @NonNull CommonTitleView mCommonTitle, @NonNull Switch swSetTop,
      @NonNull Switch swShield, @NonNull TextView tvDeleteUser, @NonNull TextView tvLevel,
      @NonNull TextView tvMessageTips, @NonNull TextView tvUpdateUserName,
      @NonNull TextView tvUserName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.llInfo = llInfo;
    this.mCommonTitle = mCommonTitle;
    this.swSetTop = swSetTop;
    this.swShield = swShield;
    this.tvDeleteUser = tvDeleteUser;
    this.tvLevel = tvLevel;
    this.tvMessageTips = tvMessageTips;
    this.tvUpdateUserName = tvUpdateUserName;
    this.tvUserName = tvUserName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when requested, the root is added to the parent
    // separately below.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Tracks the id last looked up, so the error after the block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ivUserIcon;
      ImageView ivUserIcon = (ImageView) rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = (LinearLayout) rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = (CommonTitleView) rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.swSetTop;
      // Both switches must exist under their ids; each is checked in turn, swSetTop before
      // swShield.
      Switch swSetTop = (Switch) rootView.findViewById(id);
      if (swSetTop == null) {
        break missingId;
      }

      id = R.id.swShield;
      Switch swShield = (Switch) rootView.findViewById(id);
      if (swShield == null) {
        break missingId;
      }

      id = R.id.tvDeleteUser;
      TextView tvDeleteUser = (TextView) rootView.findViewById(id);
      if (tvDeleteUser == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMessageTips;
      TextView tvMessageTips = (TextView) rootView.findViewById(id);
      if (tvMessageTips == null) {
        break missingId;
      }

      id = R.id.tvUpdateUserName;
      TextView tvUpdateUserName = (TextView) rootView.findViewById(id);
      if (tvUpdateUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityChatSettingBinding((LinearLayout) rootView, ivUserIcon, llInfo,
          mCommonTitle, swSetTop, swShield, tvDeleteUser, tvLevel, tvMessageTips, tvUpdateUserName,
          tvUserName, tvValue);
    }
    // For example, if tvDeleteUser is absent, id is R.id.tvDeleteUser and getResourceName yields a
    // name like package:id/tvDeleteUser for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
