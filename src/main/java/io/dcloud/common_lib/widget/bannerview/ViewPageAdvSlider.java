/*
 * Hosts a ViewPager and a row of indicator dots inflated from one layout, and can advance the
 * pager on a timer. On each page selection, the dot at position modulo the dot count is marked
 * selected, so the count given to setmSideBuffer has to match the data size for the dots to line
 * up. setInfiniteLoop starts a Handler that calls loop at each interval. A touch pauses it and
 * lifting the finger reposts it. Detaching cancels the timer and clears pages and dots, and
 * reattaching resets the adapter so the pages are rebuilt at the same index.
 */
package io.dcloud.common_lib.widget.bannerview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.common_lib.R;

/**
 * <p>
 * viewPage 轮播图滑动器
 */
public class ViewPageAdvSlider extends FrameLayout {

    private static final String TAG = "ViewPageAdvSlider";

    private int lastPosition;

    private ViewPager viewPager;
    private LinearLayout dotGroup;
    /**
     * 轮播的间隔
     */
    private int time = 3500;
    /**
     * 当前是否是循环切换
     */
    private boolean isLoop = false;
    /**
     * Created by the first setInfiniteLoop(true, ...) call and cleared on detach. While it is
     * null, no timer runs and the touch listener does nothing.
     */
    private Handler mHandler;
    private Context mContext;
    private Runnable mRunnable;

    public ViewPageAdvSlider(Context context) {
        this(context, null);
    }

    public ViewPageAdvSlider(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewPageAdvSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lay_viewpage_slider, this, true);
        viewPager = view.findViewById(R.id.viewPagerAdv);
        dotGroup = view.findViewById(R.id.groupDot);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (dotGroup == null) return;
                int childCount = dotGroup.getChildCount();
                if (childCount <= 0) return;

                // With an endless adapter, position 8 and 3 dots selects dot 2.
                int realyPosition = position % childCount;

                for (int i = 0; i < childCount; i++) {
                    if (i == realyPosition) {
                        dotGroup.getChildAt(realyPosition).setSelected(true);
                    } else {
                        dotGroup.getChildAt(i).setSelected(false);
                    }
                }
            }
        });


        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Down and move cancel every pending callback, so the page does not jump during a
                // drag. Any other action, such as up or cancel, restarts the full interval when
                // looping is on. Returning false leaves the event to the ViewPager so swiping
                // still works.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        // 停止继续滑动
                        if (mHandler != null) {
                            mHandler.removeCallbacksAndMessages(null);
                        }
                        break;
                    default:
                        // 发起循环
                        if (mHandler != null && isLoop && mRunnable != null) {
                            mHandler.removeCallbacks(mRunnable);
                            mHandler.postDelayed(mRunnable, time);
                        }
                        break;
                }

                return false;
            }
        });
    }


    public void setAdapter(PagerAdapter adapter) {
        if (adapter == null) return;
        viewPager.setAdapter(adapter);
    }

    /**
     * 更新数据
     */
    public void update() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * @param size 指示点的数量
     */
    public ViewPageAdvSlider setmSideBuffer(int size) {
        // A size of zero keeps the existing dots. Any other size replaces them: each dot is sized
        // by R.dimen.d6, gets a bottom margin and, after the first, a left gap from R.dimen.d4,
        // and only the first starts selected.
        if (size == 0) return this;//如果长度为0 则不设置
        dotGroup.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView view = new ImageView(mContext);
            view.setImageResource(R.drawable.dot_selector);
            int scaleSize = getResources().getDimensionPixelSize(R.dimen.d6);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(scaleSize, scaleSize);

            if (i > 0) {
                layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.d4);
                view.setSelected(false);
            } else {
                view.setSelected(true);
            }
            layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.d4);
            view.setLayoutParams(layoutParams);
            dotGroup.addView(view);
        }
        return this;
    }


    /**
     * 设置是否循环播放
     */
    public void setInfiniteLoop(boolean isLoop, int time) {
        // Passing false returns at once and leaves any running timer and the stored flag and
        // interval unchanged. A timer is created only while mHandler is null, so a repeat call
        // just updates the fields the touch listener reads.
        if (!isLoop) return;
        this.isLoop = isLoop;
        this.time = time;
        if (mHandler == null) {
            mHandler = new Handler();
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    loop();
                    // Reposts itself with the interval passed to the call that created it, so the
                    // cycle continues until its callbacks are removed.
                    mHandler.postDelayed(this, time);

                }
            };

            mHandler.postDelayed(mRunnable, time);
        }
    }

    /**
     * 循环播放，自动跳转下一页
     */
    private void loop() {
        if (viewPager == null) return;
        // The index keeps rising and the endless adapters wrap it. For example, going from 5 to 6
        // shows item 0 of a 3-item list.
        int nextPage = viewPager.getCurrentItem() + 1;
        viewPager.setCurrentItem(nextPage, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Setting the adapter again forces the pages cleared in onDetachedFromWindow to be
        // recreated, then the previous index is restored without animation.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            int current = viewPager.getCurrentItem();
            viewPager.setAdapter(null);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(current, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Since mHandler is null again afterwards, autoplay resumes only if setInfiniteLoop is
        // called again.
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            mRunnable = null;
        }
        // Clears pages and dots. Pages are rebuilt on reattach; call setmSideBuffer to rebuild
        // the dots.
        if (viewPager != null) viewPager.removeAllViews();
        if (dotGroup != null) dotGroup.removeAllViews();
    }
}
