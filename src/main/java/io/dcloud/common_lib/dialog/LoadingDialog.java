/*
 * A plain Dialog that shows a centred loading image with an optional message. The layout is set in
 * onCreate, which the platform runs during the first show, so the image and message views exist
 * only from then on. setMessage only stores the text, and each show copies it into the view.
 */
package io.dcloud.common_lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.dcloud.common_lib.R;

public class LoadingDialog extends Dialog {
    private ImageView imageView;
    private String mMessage;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        // Outside touches do not close the dialog. The back key still can, since setCancelable is
        // left unchanged.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loding_layout);
        imageView = findViewById(R.id.loadImage);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // WRAP_CONTENT on both axes sizes the window to its content.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (imageView != null) {
            // The image resource is reapplied on every focus change for as long as the reference
            // is held.
            imageView.setImageResource(R.drawable.progress_loding_bj);
        }
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public void show() {
        super.show();
        // The lookup comes after super.show() because onCreate, which sets the content view, runs
        // during the first show. A null message leaves the layout's text unchanged.
        TextView tvMessage = findViewById(R.id.tvMessage);
        if (tvMessage != null && mMessage != null) {
            tvMessage.setText(mMessage);
        }
    }

    @Override
    public void dismiss() {
        if (imageView != null) {
            imageView.clearAnimation();
            // Dropping the reference stops onWindowFocusChanged from setting the image after
            // dismissal.
            imageView = null;
        }
        super.dismiss();
    }
}
