/*
 * Drops rapid repeat clicks: onClick forwards to onSmClick only when at least 1200 ms of
 * wall-clock time have passed since the last forwarded click.
 */
package io.dcloud.common_lib.widget;

import android.view.View;

public abstract class OnSmClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1200;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onSmClick(v);
        }
    }

    public abstract void onSmClick(View v);
}
