/*
 * Voice message bubble that plays an audio file when tapped. The constructor reads the r_value
 * attribute to inflate either the left or the right layout, then finds the time label and the
 * animated icon. A click plays sourcePath through the shared MediaPlayerManager. The icon's frame
 * animation starts 200 ms after playback begins and is stopped and reset to its first frame when
 * playback completes or fails. setValue must be called first; until then a click only logs and
 * returns.
 */
package io.dcloud.messaage_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.callback.PlayResultCallback;
import io.dcloud.common_lib.utils.MediaPlayerManager;
import io.dcloud.messaage_module.R;

/**
 * 自定义录音组件
 */
public class RecordWidget extends FrameLayout {
    private static final String TAG = "RecordWidget";
    private static final int LEFT_TYPE = 0;
    private static final int RIGHT_TYPE = 1;
    /**
     * 0 selects the left layout; any other value selects the right layout.
     */
    private int value;
    private View mViewRoot;
    private String sourcePath;///文件地址
    private TextView tvShowTime;
    private ImageView ivAnimationIcon;
    private AnimationDrawable animationDrawable;

    public RecordWidget(@NonNull Context context) {
        this(context, null);
    }

    public RecordWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecordWidget);
        // Falls back to LEFT_TYPE when the attribute is absent.
        value = typedArray.getInt(R.styleable.RecordWidget_r_value, LEFT_TYPE);
        typedArray.recycle();
        if (value == LEFT_TYPE) {
            // Inflating into a non-null root attaches the layout to this FrameLayout and returns
            // that root, so mViewRoot is this widget and the click listener covers the whole
            // bubble.
            mViewRoot = LayoutInflater.from(context).inflate(R.layout.record_left_layout, this);
        } else {
            mViewRoot = LayoutInflater.from(context).inflate(R.layout.record_right_layout, this);
        }

        tvShowTime = mViewRoot.findViewById(R.id.tvShowTime);
        ivAnimationIcon = mViewRoot.findViewById(R.id.ivAnimationIcon);

        mViewRoot.setOnClickListener(v -> {
            if (TextUtils.isEmpty(sourcePath)) {
                Log.i(TAG, "RecordWidget: 路径为空");
                return;
            }
            MediaPlayerManager.getInstance().playMp3(sourcePath, new PlayResultCallback() {
                @Override
                public void loading() {
                    Log.i(TAG, "loading: 加载中");
                }

                @Override
                public void startPlay() {
                    Log.i(TAG, "loading: 开始播放");
                    // Assumes the icon's background is an AnimationDrawable; any other background
                    // type throws ClassCastException at playback start.
                    animationDrawable = (AnimationDrawable) ivAnimationIcon.getBackground();
                    ivAnimationIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (animationDrawable != null) {
                                animationDrawable.start();
                            }
                        }
                    }, 200);
                }

                @Override
                public void playCompletion() {
                    Log.i(TAG, "loading: 播放完成");
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        // Going back to frame 0 makes the icon show its idle image instead of
                        // whichever frame was showing when playback stopped.
                        animationDrawable.selectDrawable(0);
                    }
                }

                @Override
                public void playError(String msg) {
                    Log.i(TAG, "loading: 播放错误");
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                        animationDrawable.selectDrawable(0);
                    }
                }
            });
        });
    }

    /**
     * Shows the duration followed by a double-prime mark, for example time 5 shows "5″", and
     * stores the path that a click will play.
     */
    public void setValue(String sourcePath, String localPath, int time) {
        tvShowTime.setText(time + "″");
        this.sourcePath = sourcePath;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }
}
