/*
 * Press-and-hold voice recording button for chat. ACTION_DOWN shows the record dialog, and the
 * recorder starts only when that dialog reports ready; if the recorder was not built at
 * construction, onReady builds it then. ACTION_MOVE compares the raw Y position with the press
 * point to switch the dialog between its normal and cancel states. ACTION_UP or ACTION_CANCEL
 * dismisses the dialog and stops the recorder with a code chosen from the last drag offset. The
 * recorder callback keeps the elapsed time in recordTime and sends the file path and time to the
 * listener once that time reaches 1. Detaching from the window releases the recorder and clears
 * the listener.
 */
package io.dcloud.messaage_module.widget;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import io.dcloud.messaage_module.ainterface.OnChatBottomClickListener;
import io.dcloud.messaage_module.dialog.RecordFragmentDialog;

/**
 * Press-and-hold record button. Pressing opens the record dialog, releasing or cancelling stops
 * the recorder, and an upward drag is tracked through dragOffsetY.
 */
public class RecordTextView extends AppCompatTextView {
    private static final String TAG = "RecordTextView";
    /**
     * Null until it is built in the constructor (only when permission is already granted) or in
     * onReady, and set back to null by onDestroy.
     */
    private MediaRecorderUtils mMediaRecorderUtils;
    /**
     * Raw screen Y captured at ACTION_DOWN, used as the reference for every later move.
     */
    private float startY = 0;
    private OnChatBottomClickListener mChatBottomClickListener;
    /**
     * Reset to 0 by the start callback, overwritten by each process report, and read by stop to
     * reject short recordings.
     */
    private int recordTime;
    private RecordFragmentDialog recordFragmentDialog;
    /**
     * Signed vertical distance from the press point; negative means the finger is above where it
     * went down.
     */
    private float dragOffsetY;

    public RecordTextView(@NonNull Context context) {
        this(context, null);
    }

    public RecordTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without the microphone permission the recorder stays null here and is built later, when
        // the dialog is ready.
        if (PermissionX.isGranted(context, Manifest.permission.RECORD_AUDIO)) {
            initMediaRecorder();
        }
    }

    /**
     * Builds a microphone recorder that encodes AAC into an ADTS stream and installs the callback.
     * Each call replaces mMediaRecorderUtils with a new instance.
     */
    public void initMediaRecorder() {
        mMediaRecorderUtils = new MediaRecorderUtils.Builder(getContext())
                .setAudioSource(MediaRecorder.AudioSource.MIC)
                .setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                .setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
                .setDecibelSpace(100)
                .build();
        mMediaRecorderUtils.setMaximum(60);
        mMediaRecorderUtils.setMediaRecorderCallBack(new MediaRecorderUtils.MediaRecorderCallBack() {
            @Override
            public void start() {
                Log.i(TAG, "开始录制");
                recordTime = 0;
            }

            @Override
            public void stop(String sourcePath) {
                // The length check runs before the path check, so a recording shorter than 1 is
                // deleted and reported as too short even when the path is empty.
                if (recordTime < 1) {
                    Toast.makeText(getContext(), "录制时间过短", Toast.LENGTH_SHORT).show();
                    mMediaRecorderUtils.deleteFile();
                    return;
                }
                if (TextUtils.isEmpty(sourcePath)) {
                    Toast.makeText(getContext(), "发生错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.i(TAG, "结束录制" + mMediaRecorderUtils.getPath());
                // With no listener the finished recording is kept on disk but not delivered
                // anywhere.
                if (mChatBottomClickListener != null) {
                    mChatBottomClickListener.recodeMessage(mMediaRecorderUtils.getPath(), recordTime);
                }
            }

            @Override
            public void ioError(String message) {
                Log.i(TAG, "发生错误" + message);
            }

            @Override
            public void error(String message) {
                Log.i(TAG, "发生错误" + message);
            }

            @Override
            public void process(int time) {
                Log.i(TAG, "已经录制了：" + time);
                recordTime = time;
            }

            @Override
            public void decibel(int decibel) {
            }
        });
    }

    public void setChatBottomClickListener(OnChatBottomClickListener chatBottomClickListener) {
        mChatBottomClickListener = chatBottomClickListener;
    }

    private void showRecordFragmentDialog() {
        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException on the first press.
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        // Looks up a dialog already registered under the class-name tag and reuses it, creating a
        // new one only if none exists.
        recordFragmentDialog = (RecordFragmentDialog) fragmentActivity.getSupportFragmentManager().findFragmentByTag(RecordFragmentDialog.class.getSimpleName());
        if (recordFragmentDialog == null) {
            recordFragmentDialog = RecordFragmentDialog.newInstance();
        }
        recordFragmentDialog.show(fragmentActivity.getSupportFragmentManager(), RecordFragmentDialog.class.getSimpleName());
        // The ready listener is attached after show, and recording starts inside it, so nothing is
        // recorded until the dialog signals it is ready.
        recordFragmentDialog.setOnDialogReady(new RecordFragmentDialog.OnDialogReady() {
            @Override
            public void onReady() {
                Log.i(TAG, "onReady: ");
                if (mMediaRecorderUtils == null) {
                    initMediaRecorder();
                }
                if (mMediaRecorderUtils != null) {
                    mMediaRecorderUtils.start();
                }
            }
        });
    }

    private void dismissFragmentDialog() {

        if (recordFragmentDialog != null) {
            recordFragmentDialog.dismiss();
        }
        // The recorder is only created once the dialog is ready
        if (mMediaRecorderUtils == null) {
            return;
        }
        // The vertical offset from the press point decides the stop code, and an upward offset
        // gives -1. dragOffsetY is reset on ACTION_DOWN, so a press with no moves stops normally.
        if (dragOffsetY < 0) {
            mMediaRecorderUtils.stop(-1);
        } else {
            mMediaRecorderUtils.stop(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showRecordFragmentDialog();
                startY = event.getRawY();
                dragOffsetY = 0;
                setText("松开结束");
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                setText("请按住讲话");
                dismissFragmentDialog();
                break;
            case MotionEvent.ACTION_MOVE:
                //上滑，录制取消

                dragOffsetY = event.getRawY() - startY;
                if (dragOffsetY < 0) {
                    if (recordFragmentDialog != null) {
                        recordFragmentDialog.changeState(true);
                    }
                } else {
                    if (recordFragmentDialog != null) {
                        recordFragmentDialog.changeState(false);
                    }
                }
                // startY stays at the press point, so dragOffsetY is the offset from it. For example,
                // a press at rawY 500 then a move to 490 gives -10 and the cancel state.
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture after
        // ACTION_DOWN, so MOVE and UP reach it.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, a later press rebuilds the recorder in onReady, but no result is
        // delivered until setChatBottomClickListener is called again.
        onDestroy();
    }

    /**
     * Releases the recorder and drops both references, so later touches behave as though the
     * recorder had never been built.
     */
    public void onDestroy() {
        if (mMediaRecorderUtils != null) {
            mMediaRecorderUtils.onDestroy();
        }
        mMediaRecorderUtils = null;
        mChatBottomClickListener = null;
    }
}
