/*
 * Shows a swipeable pager over a list passed in the launching Intent, starting at a given index. A
 * 1-based "current/total" counter stays in step with the selected page. Back presses go to the
 * shared video player manager first.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.videoplayer.NiceVideoPlayerManager;

import io.dcloud.common_lib.ainterface.ViewPageActionInterface;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.home_module.R;
import io.dcloud.home_module.adapter.SimpleFragmentAdapter;

import java.util.List;

@Route(path = "/open_gallery/open_image_act")
public class OpenImageActivity extends CommonActivity {


    private ViewPager mViewPage;

    private TextView tvPosition;

    List<? extends ViewPageActionInterface> data;
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_image);
        data = getIntent().getParcelableArrayListExtra("data");
        position = getIntent().getIntExtra("position", 0);
        // With no list or an empty one there is nothing to page through, so the screen closes at
        // once and the views are never looked up.
        if (data == null || data.isEmpty()) {
            finish();
            return;
        }
        mViewPage = findViewById(R.id.mViewPage);
        tvPosition = findViewById(R.id.tvPosition);
        mViewPage.setAdapter(new SimpleFragmentAdapter(getSupportFragmentManager(), data));
        mViewPage.setCurrentItem(position);
        // The counter is 1-based, so opening at position 2 of a 5-item list shows "3/5".
        tvPosition.setText((position + 1) + "/" + data.size());
        mViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvPosition.setText((position + 1) + "/" + data.size());
            }
        });

    }

    @Override
    public void onBackPressed() {
        // If the shared player manager handles the back press, the activity stays open. Otherwise
        // normal back handling runs.
        if (NiceVideoPlayerManager.instance().onBackPressd()){
            return;
        }
        super.onBackPressed();
    }
}
