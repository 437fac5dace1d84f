/*
 * Binds the view_chat_bottom_layout layout, rooted at a LinearLayout, to seven child views,
 * including an EditText, a RecyclerView and a RecordTextView. inflate produces the tree and calls
 * bind. bind looks up each view by id in declaration order and returns a binding with all seven
 * set, or throws a NullPointerException naming the first id it could not find. getRoot exposes the
 * root LinearLayout.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.widget.RecordTextView;

public final class ViewChatBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInputContent;

  @NonNull
  public final ImageView ivExpandAdd;

  @NonNull
  public final ImageView ivRecording;

  /**
   * A nested LinearLayout found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final RecordTextView recordView;

  @NonNull
  public final TextView tvSendView;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private ViewChatBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputContent, @NonNull ImageView ivExpandAdd,
      @NonNull ImageView ivRecording, @NonNull LinearLayout llRight,
      @NonNull RecyclerView mRecycleView, @NonNull RecordTextView recordView,
      @NonNull TextView tvSendView) {
    this.rootView = rootView;
    this.edtInputContent = edtInputContent;
    this.ivExpandAdd = ivExpandAdd;
    this.ivRecording = ivRecording;
    this.llRight = llRight;
    this.mRecycleView = mRecycleView;
    this.recordView = recordView;
    this.tvSendView = tvSendView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root and not
    // the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.view_chat_bottom_layout, parent, false);
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatBottomLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being checked. It is read only after a break.
    int id;
    missingId: {
      id = R.id.edtInputContent;
      EditText edtInputContent = rootView.findViewById(id);
      if (edtInputContent == null) {
        break missingId;
      }

      id = R.id.ivExpandAdd;
      ImageView ivExpandAdd = rootView.findViewById(id);
      if (ivExpandAdd == null) {
        break missingId;
      }

      id = R.id.ivRecording;
      ImageView ivRecording = rootView.findViewById(id);
      if (ivRecording == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.recordView;
      // The cast to RecordTextView happens on assignment, so a view of another type under
      // R.id.recordView throws a ClassCastException instead of breaking out.
      RecordTextView recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.tvSendView;
      TextView tvSendView = rootView.findViewById(id);
      if (tvSendView == null) {
        break missingId;
      }

      return new ViewChatBottomLayoutBinding((LinearLayout) rootView, edtInputContent, ivExpandAdd,
          ivRecording, llRight, mRecycleView, recordView, tvSendView);
    }
    // For example, if edtInputContent and ivExpandAdd are present but ivRecording is absent, id
    // here is R.id.ivRecording and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
