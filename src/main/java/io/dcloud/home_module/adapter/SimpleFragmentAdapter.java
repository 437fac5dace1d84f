/*
 * Turns a list of media items into pager pages. A video item becomes a video fragment given its
 * image and video URLs, and any other item becomes an image preview of its image URL.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
 */
package io.dcloud.home_module.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import io.dcloud.common_lib.ainterface.ViewPageActionInterface;
import io.dcloud.common_lib.fragment.PictureImagePreviewFragment;
import io.dcloud.common_lib.fragment.VideoFragment;

import java.util.List;

public class SimpleFragmentAdapter extends FragmentPagerAdapter {
    private final List<? extends ViewPageActionInterface> data;

    public SimpleFragmentAdapter(FragmentManager fm, List<? extends ViewPageActionInterface> data) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.data = data;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from the item at that position.
        ViewPageActionInterface item = data.get(position);
        if (item.isVideo()) {
            return VideoFragment.newInstance(item.getImageUrl(), item.getVideoUrl());
        }
        return PictureImagePreviewFragment.getInstance(item.getImageUrl());
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return data == null ? 0 : data.size();
    }
}
