/*
 * Feeds a ViewPager one preview fragment per LocalMedia, a video player for type 1 and an image
 * viewer otherwise.
 */
package io.dcloud.publish_module.gallery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.dcloud.common_lib.fragment.PictureImagePreviewFragment;
import io.dcloud.common_lib.fragment.VideoFragment;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;

public class PreviewViewPageAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<LocalMedia> mData;

    public PreviewViewPageAdapter(FragmentManager fm, ArrayList<LocalMedia> data) {
        // With this behavior only the current page is resumed; the pages beside it stay at most
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mData = data;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LocalMedia media = mData.get(position);
        // Videos are previewed from the local path, while images use the upload path.
        if (media.getType() == 1) {
            return VideoFragment.newInstance(media.getPath(), media.getPath(), false);
        } else {
            return PictureImagePreviewFragment.getInstance(media.getUploadPath());
        }
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager.
        return mData == null ? 0 : mData.size();
    }
}
