/*
 * Counts down 60 seconds on a TextView, showing the seconds left, then re-enables the view with
 * retry text.
 */
package io.dcloud.common_lib.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * 60秒倒计时，倒计时结束后恢复按钮可用
 * */
public class CountDownTextTimer extends CountDownTimer {

    /**
     * Held weakly, so a running timer does not keep the TextView alive. Ticks after it is
     * collected are dropped.
     */
    private WeakReference<TextView> weakReference;

    public CountDownTextTimer(TextView textView)
    {
        super(60* 1000,1000);
        weakReference = new WeakReference<>(textView);
    }
    @Override
    public void onTick(long millisUntilFinished)
    {
        if(weakReference.get()!=null)
        {
            // Integer division truncates, so 59400 ms shows 59.
            weakReference.get().setText((millisUntilFinished/1000)+"秒");
        }
    }

    @Override
    public void onFinish()
    {
        if(weakReference.get()!=null)
        {
            weakReference.get().setEnabled(true);
            weakReference.get().setText("重新获取");
        }
    }
}
