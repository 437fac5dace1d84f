/*
 * Wraps one MediaRecorder configured by the Builder. start() writes a timestamped .aac file under
 * the cache folder's voice directory, then schedules on the main looper a once-a-second counter
 * and, when the decibel interval is positive, a level sampler. isRecording guards start, stop and
 * the sampler, so repeated calls are ignored, and each end path releases the recorder and clears
 * the reference. onDestroy drops the callback first, so its cancel reports nothing.
 */
package io.dcloud.messaage_module.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time into the app's cache folder. While recording, process()
 * reports the whole seconds recorded and decibel() the level every decibelSpace ms; at the maximum
 * length the recording stops by itself. stop(0) ends it and reports the file through stop(path),
 * stop(-1) cancels it and deletes the file.
 */
public class MediaRecorderUtils {
    private static final String TAG = "MediaRecorderUtils";
    private final Context mContext;
    private final int mAudioSource;
    private final int mAudioEncoder;
    private final int mOutputFormat;
    private final int mDecibelSpace;
    /**
     * Bound to the main looper, so the counter and the sampler run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mMediaRecorder;
    private MediaRecorderCallBack mCallBack;
    private String mPath;
    /**
     * 0 unless setMaximum is called, which means no limit.
     */
    private int mMaximum;
    private int mSeconds;
    private boolean isRecording;

    private MediaRecorderUtils(Builder builder) {
        mContext = builder.context;
        mAudioSource = builder.audioSource;
        mAudioEncoder = builder.audioEncoder;
        mOutputFormat = builder.outputFormat;
        mDecibelSpace = builder.decibelSpace;
    }

    private final Runnable mSecondTask = new Runnable() {
        @Override
        public void run() {
            // Counts before checking the limit: with a maximum of 60, the 60th tick reports 60 and
            // then stops with code 0, which keeps the file.
            mSeconds++;
            if (mCallBack != null) {
                mCallBack.process(mSeconds);
            }
            if (mMaximum > 0 && mSeconds >= mMaximum) {
                stop(0);
                return;
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    private final Runnable mDecibelTask = new Runnable() {
        @Override
        public void run() {
            // Skips a run after stop(), when the recorder may already be released.
            if (!isRecording) return;
            int amplitude = mMediaRecorder.getMaxAmplitude();
            if (mCallBack != null) {
                // Converts the peak amplitude to decibels as 20 * log10(amplitude): 100 gives 40
                // and 32767 gives 90; 0 or 1 report 0, which avoids log10 of 0.
                mCallBack.decibel(amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0);
            }
            mHandler.postDelayed(this, mDecibelSpace);
        }
    };

    /**
     * Longest recording in seconds; 0 means no limit.
     */
    public void setMaximum(int seconds) {
        mMaximum = seconds;
    }

    public void setMediaRecorderCallBack(MediaRecorderCallBack callBack) {
        mCallBack = callBack;
    }

    public String getPath() {
        return mPath;
    }

    public void start() {
        if (isRecording) return;
        File dir = new File(mContext.getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp names a new file on each start(); mPath keeps the latest for
        // getPath() and deleteFile().
        mPath = new File(dir, System.currentTimeMillis() + ".aac").getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order of source, format, encoder, file, then prepare;
            // reordering makes the calls throw IllegalStateException.
            mMediaRecorder.setAudioSource(mAudioSource);
            mMediaRecorder.setOutputFormat(mOutputFormat);
            mMediaRecorder.setAudioEncoder(mAudioEncoder);
            mMediaRecorder.setOutputFile(mPath);
            mMediaRecorder.prepare();
        } catch (IOException e) {
            release();
            if (mCallBack != null) mCallBack.ioError(e.getMessage());
            return;
        }
        try {
            mMediaRecorder.start();
        } catch (RuntimeException e) {
            release();
            if (mCallBack != null) mCallBack.error(e.getMessage());
            return;
        }
        // Set only after a successful start, so an earlier stop() does nothing.
        isRecording = true;
        mSeconds = 0;
        if (mCallBack != null) mCallBack.start();
        mHandler.postDelayed(mSecondTask, 1000);
        if (mDecibelSpace > 0) {
            mHandler.postDelayed(mDecibelTask, mDecibelSpace);
        }
    }

    /**
     * @param code a negative code cancels the recording, any other keeps it
     */
    public void stop(int code) {
        if (!isRecording) return;
        // The flag is cleared and both tasks removed before stopping, so no queued run touches the
        // recorder after release.
        isRecording = false;
        mHandler.removeCallbacks(mSecondTask);
        mHandler.removeCallbacks(mDecibelTask);
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() has no data to write
            Log.i(TAG, "stop: " + e.getMessage());
            release();
            deleteFile();
            // The file is deleted here; a keep request still receives stop(null), while a cancel
            // receives nothing.
            if (code >= 0 && mCallBack != null) mCallBack.stop(null);
            return;
        }
        release();
        // A negative code deletes the file silently; any other code hands the finished path to
        // stop(mPath).
        if (code < 0) {
            deleteFile();
            return;
        }
        if (mCallBack != null) mCallBack.stop(mPath);
    }

    /**
     * Acts on the file of the most recent start(); does nothing if start() was never called.
     */
    public void deleteFile() {
        if (mPath == null) return;
        File file = new File(mPath);
        if (file.exists()) {
            file.delete();
        }
    }

    private void release() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public void onDestroy() {
        mCallBack = null;
        if (isRecording) {
            stop(-1);
        }
        release();
    }

    public interface MediaRecorderCallBack {
        void start();

        void stop(String sourcePath);

        void ioError(String message);

        void error(String message);

        void process(int time);

        void decibel(int decibel);
    }

    public static class Builder {
        private final Context context;
        private int audioSource = MediaRecorder.AudioSource.MIC;
        private int audioEncoder = MediaRecorder.AudioEncoder.AAC;
        private int outputFormat = MediaRecorder.OutputFormat.AAC_ADTS;
        /**
         * 0 by default, which leaves the decibel sampler off.
         */
        private int decibelSpace;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setAudioEncoder(int audioEncoder) {
            this.audioEncoder = audioEncoder;
            return this;
        }

        public Builder setOutputFormat(int outputFormat) {
            this.outputFormat = outputFormat;
            return this;
        }

        /**
         * Milliseconds between two decibel reports.
         */
        public Builder setDecibelSpace(int decibelSpace) {
            this.decibelSpace = decibelSpace;
            return this;
        }

        public MediaRecorderUtils build() {
            return new MediaRecorderUtils(this);
        }
    }
}
