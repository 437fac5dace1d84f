/*
 * Plays one video in a NiceVideoPlayer view with a cover image, using URLs and an auto-play flag
 * passed as fragment arguments. The view is inflated in onCreateView and set up from the arguments
 * in onActivityCreated. The player is released through NiceVideoPlayerManager when the fragment
 * stops.
 */
package io.dcloud.common_lib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.videoplayer.NiceVideoPlayerManager;
import com.example.videoplayer.TxVideoPlayerController;

import io.dcloud.common_lib.base.CommonFragment;
import io.dcloud.common_lib.databinding.FragmentVideoBinding;
import io.dcloud.common_lib.utils.GlideUtil;

public class VideoFragment extends CommonFragment {
    private FragmentVideoBinding mViewBinding;

    /**
     * Auto-play defaults to true.
     */
    public static VideoFragment newInstance(String imageUrl, String videoUrl) {
        return newInstance(imageUrl, videoUrl, true);
    }

    public static VideoFragment newInstance(String imageUrl, String videoUrl, boolean isAutoPlay) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("videoUrl", videoUrl);
        args.putBoolean("isAutoPlay", isAutoPlay);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mViewBinding = FragmentVideoBinding.inflate(inflater, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the player is left without a URL or controller.
        if (getArguments() == null) {
            return;
        }
        String imageUrl = getArguments().getString("imageUrl");
        String videoUrl = getArguments().getString("videoUrl");
        boolean isAutoPlay = getArguments().getBoolean("isAutoPlay");

        mViewBinding.niceVideoPlayer.setUp(videoUrl, null);
        TxVideoPlayerController videoPlayerController = new TxVideoPlayerController(getContext());
        ImageView imageView = videoPlayerController.getImageView();
        // The cover image goes into the controller's own ImageView before the controller is
        // attached to the player.
        GlideUtil.getInstance().loadImage(imageView, imageUrl);
        mViewBinding.niceVideoPlayer.setController(videoPlayerController);
        // With auto-play off, start is not called here.
        if (isAutoPlay) {
            mViewBinding.niceVideoPlayer.start();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Setup runs only when the view is created, so after a stop and restart on the same view
        // the player is not set up again here.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
