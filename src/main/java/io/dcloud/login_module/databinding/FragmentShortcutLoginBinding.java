/*
 * Holds typed references to the five required children of the fragment_shortcut_login layout and
 * to its ConstraintLayout root. inflate creates the tree and delegates to bind. bind looks up
 * guide1, ivLogo, mCommonTitle, tvLoginSubmit and tvLoginTips in that order and builds the binding
 * only when all are found. Otherwise it throws, naming the first missing ID.
 */
package io.dcloud.login_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.login_module.R;

public final class FragmentShortcutLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final TextView tvLoginSubmit;

  @NonNull
  public final CheckBox tvLoginTips;

  private FragmentShortcutLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull ImageView ivLogo, @NonNull CommonTitleView mCommonTitle,
      @NonNull TextView tvLoginSubmit, @NonNull CheckBox tvLoginTips) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.ivLogo = ivLogo;
    this.mCommonTitle = mCommonTitle;
    this.tvLoginSubmit = tvLoginSubmit;
    this.tvLoginTips = tvLoginTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root carries no
   * parent-specific layout parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentShortcutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortcutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shortcut_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortcutLoginBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw below, with id
    // left at the lookup that returned null.
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // mCommonTitle must be a CommonTitleView from common_lib; the assignment casts the
      // findViewById result to that type.
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.tvLoginSubmit;
      TextView tvLoginSubmit = rootView.findViewById(id);
      if (tvLoginSubmit == null) {
        break missingId;
      }

      id = R.id.tvLoginTips;
      CheckBox tvLoginTips = rootView.findViewById(id);
      if (tvLoginTips == null) {
        break missingId;
      }

      return new FragmentShortcutLoginBinding((ConstraintLayout) rootView, guide1, ivLogo,
          mCommonTitle, tvLoginSubmit, tvLoginTips);
    }
    // Reached only through a break, so id always refers to a view that was not found under
    // rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
