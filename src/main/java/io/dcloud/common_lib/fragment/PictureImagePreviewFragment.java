/*
 * Preview screen for one image. getInstance puts the address in the fragment's arguments,
 * onViewCreated reads it back and loads it with Glide, and onDestroyView drops the binding.
 * Because the address sits in the arguments, it is still available after the FragmentManager
 * recreates the fragment.
 */
package io.dcloud.common_lib.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.databinding.FragmentImagePreviewBinding;

/**
 * 预览一张图片（网络地址或本地路径），图片可双指缩放、双击放大。
 */
public class PictureImagePreviewFragment extends CommonFragment {

    private static final String KEY_URL = "imageUrl";

    private FragmentImagePreviewBinding mViewBinding;

    /**
     * Create instances through this factory rather than the bare constructor, so the URL is in the
     * arguments.
     */
    public static PictureImagePreviewFragment getInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(KEY_URL, imageUrl);
        PictureImagePreviewFragment fragment = new PictureImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = FragmentImagePreviewBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing arguments Bundle or key gives null, which is then handled like an empty
        // address. Glide.with(this) ties the load to this fragment's lifecycle.
        String imageUrl = getArguments() == null ? null : getArguments().getString(KEY_URL);
        // 地址为空时什么也不显示
        if (!TextUtils.isEmpty(imageUrl)) {
            // 原图加载，不裁剪，缩放交给 PinchImageView
            Glide.with(this).load(imageUrl).into(mViewBinding.previewImage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding keeps the fragment from holding onto a destroyed view while the
        // instance itself lives on.
        mViewBinding = null;
    }
}
