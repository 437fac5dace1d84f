/*
 * Binds the six required children of the document-info layout to typed fields under a FrameLayout
 * root. inflate creates R.layout.activity_document_info and passes the root to bind. bind looks up
 * listDetection through vDetail in order and throws a NullPointerException naming the first id it
 * cannot find; if all are found it casts the root and constructs the binding.
 */
package io.dcloud.home_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.home_module.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot returns the FrameLayout
 * root.
 */
public final class ActivityDocumentInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held; the caller must give it a layout manager and adapter before it
   * displays items.
   */
  @NonNull
  public final RecyclerView listDetection;

  @NonNull
  public final TextView tvFastMailAddress;

  @NonNull
  public final TextView tvFastMailName;

  @NonNull
  public final LinearLayout vBtnDetail;

  @NonNull
  public final TextView vBtnDetailBack;

  /**
   * The same R.id.vDetail is a ScrollView in the document binding; here the lookup assigns it to a
   * LinearLayout, and each binding searches only its own root.
   */
  @NonNull
  public final LinearLayout vDetail;

  private ActivityDocumentInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listDetection, @NonNull TextView tvFastMailAddress,
      @NonNull TextView tvFastMailName, @NonNull LinearLayout vBtnDetail,
      @NonNull TextView vBtnDetailBack, @NonNull LinearLayout vDetail) {
    this.rootView = rootView;
    this.listDetection = listDetection;
    this.tvFastMailAddress = tvFastMailAddress;
    this.tvFastMailName = tvFastMailName;
    this.vBtnDetail = vBtnDetail;
    this.vBtnDetailBack = vBtnDetailBack;
    this.vDetail = vDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_document_info, parent, false);
    // The view is attached only when attachToParent is true; a null parent is accepted only when
    // that flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.listDetection;
      RecyclerView listDetection = rootView.findViewById(id);
      if (listDetection == null) {
        break missingId;
      }

      id = R.id.tvFastMailAddress;
      TextView tvFastMailAddress = rootView.findViewById(id);
      if (tvFastMailAddress == null) {
        break missingId;
      }

      id = R.id.tvFastMailName;
      TextView tvFastMailName = rootView.findViewById(id);
      if (tvFastMailName == null) {
        break missingId;
      }

      id = R.id.vBtnDetail;
      LinearLayout vBtnDetail = rootView.findViewById(id);
      if (vBtnDetail == null) {
        break missingId;
      }

      id = R.id.vBtnDetailBack;
      TextView vBtnDetailBack = rootView.findViewById(id);
      if (vBtnDetailBack == null) {
        break missingId;
      }

      // Last lookup; if only vDetail is missing, every earlier check has passed and the message
      // names vDetail.
      id = R.id.vDetail;
      LinearLayout vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      return new ActivityDocumentInfoBinding((FrameLayout) rootView, listDetection,
          tvFastMailAddress, tvFastMailName, vBtnDetail, vBtnDetailBack, vDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
