/*
 * Shows a transparent recording indicator that does not dim the screen behind it. Its mic image
 * plays a frame animation, and a cancel state replaces the animation with a cancel icon. The host
 * must register OnDialogReady before the view exists; onViewCreated then calls it and starts the
 * animation. changeState switches between the two looks, and animationDrawable being non-null is
 * how the code knows the animation is running.
 */
package io.dcloud.messaage_module.dialog;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.ainterface.RecordMicListener;
import io.dcloud.messaage_module.databinding.DialogRecoedBinding;

public class RecordFragmentDialog extends DialogFragment {

    private DialogRecoedBinding mViewBind;
    private static final String TAG = "RecordFragmentDialog";
    private OnDialogReady mOnDialogReady;
    /**
     * Non-null only while the mic animation runs; changeState reads it to decide whether a restart
     * is needed.
     */
    private AnimationDrawable animationDrawable;


    public static RecordFragmentDialog newInstance() {

        Bundle args = new Bundle();
        RecordFragmentDialog fragment = new RecordFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then. The transparent background and
        // a dimAmount of 0 leave the screen behind fully visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.0f;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = DialogRecoedBinding.inflate(inflater, container, false);
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation starts here only when a ready callback was set before the view was
        // created. Without one the mic stays still until changeState(false) finds
        // animationDrawable null and starts it.
        if (mOnDialogReady != null) {
            mOnDialogReady.onReady();
            recordStart();
        }
    }

    public void recordStart() {
        Log.i(TAG, "recordStart: ");
        // The animation resource is set as the background and then read back to get a drawable
        // that can be started. The cast requires anim_mic to be an animation-list drawable.
        mViewBind.ivMic.setBackgroundResource(R.drawable.anim_mic);
        animationDrawable = (AnimationDrawable) mViewBind.ivMic.getBackground();
        animationDrawable.start();
    }

    public void finshRecord() {
        Log.i(TAG, "finshRecord: ");

    }

    /**
     * With true, it stops the animation, forgets it and shows the cancel icon. With false, it
     * restarts only if the animation was stopped, so repeated false calls do not restart a running
     * animation.
     */
    public void changeState(boolean state) { // true 代表取消
        Log.i(TAG, "changeState: " + state);
        if (state) {
            if (animationDrawable != null) {
                animationDrawable.stop();
                animationDrawable = null;
            }
            // Clearing the background removes the frozen animation frame, so only the cancel image
            // is left.
            mViewBind.ivMic.setBackgroundResource(0);
            mViewBind.ivMic.setImageResource(R.drawable.ic_record_mesage_cancel);
        } else {
            if (animationDrawable == null) {
                // The cancel image is removed first so it does not sit on top of the restarted
                // background animation.
                mViewBind.ivMic.setImageDrawable(null);
                recordStart();
            }
        }
    }

    private RecordMicListener mRecordMicListener = new RecordMicListener() {
        @Override
        public void recordStart() {
        }

        @Override
        public void finshRecord() {

        }

        @Override
        public void cancelRecord() {

        }
    };

    public RecordMicListener getRecordMicListener() {
        return mRecordMicListener;
    }

    /**
     * Must be called before the dialog's view is created, which means before show, or
     * onViewCreated will neither notify nor animate.
     */
    public void setOnDialogReady(OnDialogReady onDialogReady) {
        mOnDialogReady = onDialogReady;
    }

    public interface OnDialogReady {
        void onReady();
    }
}
