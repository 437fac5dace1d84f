/*
 * Guide pages shown before login. Five fixed slides from getData feed both the ViewPager adapter
 * and a row of dots built one per slide; page changes select the matching dot, toggle the skip
 * button and swap the dots for the enter button on the last slide. Skip and enter both open login
 * and finish, and back needs two presses within two seconds to send the task to the background.
 */
package io.dcloud.login_module;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.login_module.R;
import io.dcloud.login_module.adapter.StartupFragmentAdapter;
import io.dcloud.login_module.databinding.ActivityStartupPageBinding;
import io.dcloud.login_module.entity.StartupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:  引导页
 */
public class StartupPageActivity extends CommonActivity {
    private static final String TAG = "StartupPageActivity";
    private StartupFragmentAdapter fragmentAdapter;
    private ActivityStartupPageBinding mViewBinding;
    /**
     * Starts at 0, so the first back press always shows the hint toast.
     */
    private long exitTime;
    //圆小圆点集合
    private List<ImageView> imageViews = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding=ActivityStartupPageBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        List<StartupBean> data = getData();
        imageViews = new ArrayList<>();
        // Dots must exist before selectImgDot(0) below, or that call finds an empty list and
        // selects nothing.
        setDotView(data);
        fragmentAdapter = new StartupFragmentAdapter(getSupportFragmentManager(), data);
        mViewBinding.mViewPage.setAdapter(fragmentAdapter);
        mViewBinding.mViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectImgDot(position);
                // With five slides, positions 3 and 4 hide the skip button and positions 0 to 2
                // show it.
                if (position > 2) {
                    //隐藏跳过按钮
                    mViewBinding.tvTiaoGuo.setVisibility(View.INVISIBLE);
                } else {
                    //显示跳过按钮
                    mViewBinding.tvTiaoGuo.setVisibility(View.VISIBLE);
                }
                // On the last slide (position 4) the enter button replaces the dots; any other
                // slide shows the dots again, which matters when swiping back.
                if (position == data.size() - 1) {//最后一条
                    //显示跳转按钮
                    mViewBinding.tvJumpMain.setVisibility(View.VISIBLE);
                    mViewBinding.lldotRoot.setVisibility(View.INVISIBLE);
                } else {
                    //隐藏跳转按钮
                    mViewBinding.tvJumpMain.setVisibility(View.INVISIBLE);
                    mViewBinding.lldotRoot.setVisibility(View.VISIBLE);
                }
            }
        });
        // onPageSelected is not called for the starting page, so the first dot is selected here.
        selectImgDot(0);
        mViewBinding.tvTiaoGuo.setOnClickListener(view -> {
            toLogin();
        });

        mViewBinding.tvJumpMain.setOnClickListener((view -> toLogin()));
    }



    /***
     * 加圆点View
     *
     * @param startupBeans
     */
    private void setDotView(List<StartupBean> startupBeans) {
        // Clearing the list avoids duplicate entries if this runs again; views already added to
        // lldotRoot stay.
        imageViews.clear();
        for (StartupBean startupBean : startupBeans) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.drawable.start_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd((int) getResources().getDimension(R.dimen.d3));
            imageView.setLayoutParams(params);
            mViewBinding.lldotRoot.addView(imageView);
            imageViews.add(imageView);
        }
    }

    public void selectImgDot(int position) {
        // Out-of-range positions are ignored. Example: with five dots, position 2 selects dot 2
        // and deselects dots 0, 1, 3 and 4.
        if (imageViews == null || imageViews.isEmpty() || position < 0 || position >= imageViews.size()) {
            return;
        }
        for (int i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            if (position == i) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
        }
    }


    /**
     * 跳转到登录页面
     */
    public void toLogin() {
        //登录页面
        startActivity(new Intent(mContext, LoginActivity.class));
        finish();
    }

    public List<StartupBean> getData() {
        List<StartupBean> list = new ArrayList<>();
        list.add(new StartupBean(R.mipmap.ic_startup_1, "2.0版本", "周转材料、机械设备、设备检测、证件证书一网打尽"));
        list.add(new StartupBean(R.mipmap.ic_startup_2, "信息真实", "人工审核、老板直联、供需信息100%真实有效"));
        list.add(new StartupBean(R.mipmap.ic_startup_3, "优惠活动", "线上下单、线下检测、海量优惠活动邀您参与"));
        list.add(new StartupBean(R.mipmap.ic_startup_4, "办理各类证件", "工程证件、种类齐全、一站式培训办理"));
        list.add(new StartupBean(R.mipmap.ic_startup_5, "服务升级", "一对一客户经理服务、更快捷、更贴心！"));
        return list;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Back is handled by exit instead, and super is skipped, so a single press never
            // finishes the activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Example: presses at 10000 ms and 11500 ms are 1500 apart, under 2000, so the second
        // moves the task to the back without destroying the activity; a press 2500 ms later only
        // shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    protected void onDestroy() {
        if (null != imageViews) {
            imageViews.clear();
            imageViews = null;
        }
        super.onDestroy();
    }
}
