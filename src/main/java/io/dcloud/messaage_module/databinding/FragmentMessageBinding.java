/*
 * Holds the nine child views of the fragment_message layout plus its LinearLayout root: text
 * views, an image view, a RecyclerView and four BadgeRedView instances. inflate inflates the
 * layout and passes the root to bind. bind finds each view by id in a fixed order and breaks out
 * of a labelled block at the first null. It then either builds the binding or throws a
 * NullPointerException naming the missing resource. Once built, every field is final and non-null,
 * so callers can use them without checks.
 */
package io.dcloud.messaage_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.widget.BadgeRedView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edtSearchValue;

  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * bind assigns this field the view found under R.id.tvGetPhone, so that view must be an
   * ImageView.
   */
  @NonNull
  public final ImageView tvGetPhone;

  @NonNull
  public final TextView tvMessageClear;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final BadgeRedView viewMessagePay;

  @NonNull
  public final BadgeRedView viewMessageSystem;

  @NonNull
  public final BadgeRedView viewMessageTouShu;

  @NonNull
  public final BadgeRedView viewMessageZlw;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView edtSearchValue,
      @NonNull RecyclerView mRecycleView, @NonNull ImageView tvGetPhone,
      @NonNull TextView tvMessageClear, @NonNull TextView tvMessageTitle,
      @NonNull BadgeRedView viewMessagePay, @NonNull BadgeRedView viewMessageSystem,
      @NonNull BadgeRedView viewMessageTouShu, @NonNull BadgeRedView viewMessageZlw) {
    this.rootView = rootView;
    this.edtSearchValue = edtSearchValue;
    this.mRecycleView = mRecycleView;
    this.tvGetPhone = tvGetPhone;
    this.tvMessageClear = tvMessageClear;
    this.tvMessageTitle = tvMessageTitle;
    this.viewMessagePay = viewMessagePay;
    this.viewMessageSystem = viewMessageSystem;
    this.viewMessageTouShu = viewMessageTouShu;
    this.viewMessageZlw = viewMessageZlw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind expects. The attachToParent flag is handled by addView below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // A caller asking to attach must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that failed.
    int id;
    missingId: {
      id = R.id.edtSearchValue;
      // The assignment casts the generic findViewById result. So if a view with this id has
      // another type, it throws a ClassCastException rather than breaking out.
      TextView edtSearchValue = rootView.findViewById(id);
      if (edtSearchValue == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = rootView.findViewById(id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.tvGetPhone;
      ImageView tvGetPhone = rootView.findViewById(id);
      if (tvGetPhone == null) {
        break missingId;
      }

      id = R.id.tvMessageClear;
      TextView tvMessageClear = rootView.findViewById(id);
      if (tvMessageClear == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.viewMessagePay;
      BadgeRedView viewMessagePay = rootView.findViewById(id);
      if (viewMessagePay == null) {
        break missingId;
      }

      id = R.id.viewMessageSystem;
      BadgeRedView viewMessageSystem = rootView.findViewById(id);
      if (viewMessageSystem == null) {
        break missingId;
      }

      id = R.id.viewMessageTouShu;
      BadgeRedView viewMessageTouShu = rootView.findViewById(id);
      if (viewMessageTouShu == null) {
        break missingId;
      }

      id = R.id.viewMessageZlw;
      BadgeRedView viewMessageZlw = rootView.findViewById(id);
      if (viewMessageZlw == null) {
        break missingId;
      }

      // All lookups are done. The root cast requires fragment_message to have a LinearLayout at
      // its top.
      return new FragmentMessageBinding((LinearLayout) rootView, edtSearchValue, mRecycleView,
          tvGetPhone, tvMessageClear, tvMessageTitle, viewMessagePay, viewMessageSystem,
          viewMessageTouShu, viewMessageZlw);
    }
    // For example, if every view except viewMessageSystem is found, id here is
    // R.id.viewMessageSystem and the message carries its resource name. Later views such as
    // viewMessageTouShu are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
