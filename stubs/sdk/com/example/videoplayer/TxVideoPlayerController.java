// Stand-in for the unserved NiceVideoPlayer library: the controller is only a cover image
// filling the player.
package com.example.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Controller shown over {@link NiceVideoPlayer}; callers load the cover into {@link #getImageView()}.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final ImageView mImage;

    public TxVideoPlayerController(Context context) {
        super(context);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return mImage;
    }
}
