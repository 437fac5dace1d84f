/*
 * Single-fragment host whose content depends on "mFunctionType". Type 1, which is also the
 * default, shows remark input seeded from "niceName". VIDEO_TYPE plays a video from "coverPicPath"
 * and "videoPath", and IMAGE_TYPE previews "imageUrl". Any other value leaves the content
 * container empty.
 */
package io.dcloud.messaage_module.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.videoplayer.NiceVideoPlayerManager;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.fragment.PictureImagePreviewFragment;
import io.dcloud.common_lib.fragment.VideoFragment;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.ui.fragment.InputRemarkFragment;

public class FunctionChatActivity extends CommonActivity {
    /**
     * video type
     */
    public static final int VIDEO_TYPE = 0x02;
    /**
     * 查看高清图
     */
    public static final int IMAGE_TYPE = 0x03;

    int mFunctionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_chat);
        //当前模块需要使用不同的Fragment所以需要区分变量
        mFunctionType = getIntent().getIntExtra("mFunctionType", 1);
        // 1: 备注
        if (mFunctionType == 1) {
            InputRemarkFragment inputRemarkFragment = InputRemarkFragment.newInstance(getIntent().getStringExtra("niceName"));
            changeFragment(inputRemarkFragment);
        } else if (mFunctionType == VIDEO_TYPE) {
            VideoFragment videoFragment = VideoFragment.newInstance(getIntent().getStringExtra("coverPicPath"),getIntent().getStringExtra("videoPath"));
            changeFragment(videoFragment);
        } else if (mFunctionType == IMAGE_TYPE) {
            PictureImagePreviewFragment instance = PictureImagePreviewFragment.getInstance(getIntent().getStringExtra("imageUrl"));
            changeFragment(instance);
        }
    }

    /**
     * Replacing rather than adding keeps at most one fragment in R.id.content, and the transaction
     * is not put on the back stack.
     */
    public void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        // The video player manager sees back first; when it returns true the press counts as
        // handled and the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd())
            return;
        super.onBackPressed();
    }
}
