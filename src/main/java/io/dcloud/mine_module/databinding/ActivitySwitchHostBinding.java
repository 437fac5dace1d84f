/*
 * Binds R.layout.activity_switch_host to fields for three buttons, two edit texts and one text
 * view. inflate builds the tree and defers to bind. bind finds the six ids in declaration order
 * and constructs the binding only after all of them are found, so no public field is ever null. A
 * missing id ends in a NullPointerException that names it, and a root that is not a LinearLayout
 * ends in a ClassCastException.
 */
package io.dcloud.mine_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dcloud.mine_module.R;

public final class ActivitySwitchHostBinding implements ViewBinding {
  /**
   * Root of the tree that the six child fields were found in, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClearHost;

  @NonNull
  public final Button btnClearTestHost;

  @NonNull
  public final Button btnSwitch;

  @NonNull
  public final EditText edtHttp;

  @NonNull
  public final EditText edtWebSocket;

  @NonNull
  public final TextView tvToken;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private ActivitySwitchHostBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearHost,
      @NonNull Button btnClearTestHost, @NonNull Button btnSwitch, @NonNull EditText edtHttp,
      @NonNull EditText edtWebSocket, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.btnClearHost = btnClearHost;
    this.btnClearTestHost = btnClearTestHost;
    this.btnSwitch = btnSwitch;
    this.edtHttp = edtHttp;
    this.edtWebSocket = edtWebSocket;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_switch_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchHostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if btnClearHost and btnClearTestHost resolve but btnSwitch does not, id equals
    // R.id.btnSwitch when the block exits, and edtHttp, edtWebSocket and tvToken are never looked
    // up.
    missingId: {
      id = R.id.btnClearHost;
      Button btnClearHost = rootView.findViewById(id);
      if (btnClearHost == null) {
        break missingId;
      }

      id = R.id.btnClearTestHost;
      Button btnClearTestHost = rootView.findViewById(id);
      if (btnClearTestHost == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      Button btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.edtHttp;
      EditText edtHttp = rootView.findViewById(id);
      if (edtHttp == null) {
        break missingId;
      }

      id = R.id.edtWebSocket;
      EditText edtWebSocket = rootView.findViewById(id);
      if (edtWebSocket == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = rootView.findViewById(id);
      if (tvToken == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivitySwitchHostBinding((LinearLayout) rootView, btnClearHost, btnClearTestHost,
          btnSwitch, edtHttp, edtWebSocket, tvToken);
    }
    // Converts the failing id to its package:type/entry name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
