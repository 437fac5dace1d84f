/*
 * Holds typed references to the views of the chat screen layout, so callers reach them as fields
 * instead of looking them up again. An instance comes from either inflate overload, which inflates
 * R.layout.activity_chat and hands the root to bind, or from bind on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and fails naming the first
 * absent one, so a returned binding has every field set.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.widget.ChatBottomLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatBottomLayout bottomView;

  @NonNull
  public final TextView btnTitleLeft;

  /**
   * Not a child lookup: bind stores the root itself here, so chatRoot and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout chatRoot;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChatRight;

  @NonNull
  public final FrameLayout mCommonTitle;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final RecyclerView rvBottomMenu;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatBottomLayout bottomView, @NonNull TextView btnTitleLeft,
      @NonNull ConstraintLayout chatRoot, @NonNull ImageView ivCallPhone, @NonNull ImageView ivMore,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llChatRight,
      @NonNull FrameLayout mCommonTitle, @NonNull RecyclerView mRecycleView,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull RecyclerView rvBottomMenu,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnTitleLeft = btnTitleLeft;
    this.chatRoot = chatRoot;
    this.ivCallPhone = ivCallPhone;
    this.ivMore = ivMore;
    this.llBottom = llBottom;
    this.llChatRight = llChatRight;
    this.mCommonTitle = mCommonTitle;
    this.mRecycleView = mRecycleView;
    this.mSmartRefresh = mSmartRefresh;
    this.rvBottomMenu = rvBottomMenu;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; attaching is
    // done below, which keeps inflate returning the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching its end means all required
    // views were found.
    missingId: {
      id = R.id.bottomView;
      // findViewById searches the root and its descendants; a view with this id of another type
      // fails the cast with ClassCastException.
      ChatBottomLayout bottomView = (ChatBottomLayout) rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_title_left;
      TextView btnTitleLeft = (TextView) rootView.findViewById(id);
      if (btnTitleLeft == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so no null check is needed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout chatRoot = (ConstraintLayout) rootView;

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = (ImageView) rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChatRight;
      LinearLayout llChatRight = (LinearLayout) rootView.findViewById(id);
      if (llChatRight == null) {
        break missingId;
      }

      id = R.id.mCommonTitle;
      FrameLayout mCommonTitle = (FrameLayout) rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = (RecyclerView) rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.rvBottomMenu;
      RecyclerView rvBottomMenu = (RecyclerView) rootView.findViewById(id);
      if (rvBottomMenu == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChatBinding((ConstraintLayout) rootView, bottomView, btnTitleLeft,
          chatRoot, ivCallPhone, ivMore, llBottom, llChatRight, mCommonTitle, mRecycleView,
          mSmartRefresh, rvBottomMenu, tvTips, tvTitle);
    }
    // Reached only through a break. For example, if bottomView and btn_title_left exist but
    // ivCallPhone does not, id is R.id.ivCallPhone and the message ends with a name like
    // package:id/ivCallPhone; views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
