/*
 * Wraps the activity_web_view layout: a LinearLayout root holding a CommonTitleView, a ZLBWebView
 * and a ProgressBar, each exposed as a final field. Both inflate overloads end in bind. bind
 * resolves the three children by id in field order and builds the binding only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first id it failed to find.
 */
package io.dcloud.common_lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.ZLBWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView mCommonTitle;

  @NonNull
  public final ZLBWebView mWebView;

  @NonNull
  public final ProgressBar mWebViewProgressBar;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView mCommonTitle, @NonNull ZLBWebView mWebView,
      @NonNull ProgressBar mWebViewProgressBar) {
    this.rootView = rootView;
    this.mCommonTitle = mCommonTitle;
    this.mWebView = mWebView;
    this.mWebViewProgressBar = mWebViewProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params. Attaching happens
    // just below, so a null parent with attachToParent true fails with NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Suppose a layout lacks mWebView. mCommonTitle is found, id becomes R.id.mWebView, the null
    // check breaks out, and the progress bar is never searched. The message then ends with
    // "id/mWebView".
    missingId: {
      id = R.id.mCommonTitle;
      CommonTitleView mCommonTitle = (CommonTitleView) rootView.findViewById(id);
      if (mCommonTitle == null) {
        break missingId;
      }

      id = R.id.mWebView;
      ZLBWebView mWebView = (ZLBWebView) rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.mWebViewProgressBar;
      ProgressBar mWebViewProgressBar = (ProgressBar) rootView.findViewById(id);
      if (mWebViewProgressBar == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, mCommonTitle, mWebView,
          mWebViewProgressBar);
    }
    // getResourceName turns the int id into its "package:id/name" text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
