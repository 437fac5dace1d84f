/*
 * Plays one video from a URL with a cover image. When a store id is given, it also shows a label
 * that opens that store's web page. The five fields are filled from Intent extras by ARouter
 * injection. The shared player manager releases the player when the screen stops and gets the
 * first chance to handle back presses.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.videoplayer.NiceVideoPlayer;
import com.example.videoplayer.NiceVideoPlayerManager;
import com.example.videoplayer.TxVideoPlayerController;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.home_module.R;

@Route(path = "/home_play/video_by_url_act")
public class VideoPlayActivity extends AppCompatActivity {


    // 由 VideoPlayActivity$$ARouter$$Autowired 从 Intent 中注入
    String mp4Url, imgUrl, storeName, storeId, storeUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Injection must happen before the fields are read below. Without it mp4Url and the other
        // fields stay null.
        ARouter.getInstance().inject(this);
        NiceVideoPlayer playerDefault = findViewById(R.id.nice_video_player);
        playerDefault.setUp(mp4Url, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        ImageView imageView = controller.getImageView();
        // The cover image is loaded into the controller's image view, and the controller is
        // attached to the player before playback starts.
        GlideUtil.getInstance().loadImage(imageView, imgUrl);
        playerDefault.setController(controller);
        playerDefault.start();
        // Without a store id, the label is neither made visible nor given a click handler.
        if (!TextUtils.isEmpty(storeId)) {
            TextView tvStoreLabel = findViewById(R.id.tvStoreLabel);
            tvStoreLabel.setVisibility(View.VISIBLE);
            tvStoreLabel.setOnClickListener(v -> {
                // Playback pauses before the store page opens. The page uses storeName as its
                // title and a URL built from storeUserId and storeId.
                playerDefault.pause();
                ARouter.getInstance().build("/mine_common_web/web_show").withString("title", storeName)
                        .withString("url", UrlBase.getShopUrl(storeUserId, storeId)).navigation();
            });
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // The player is released through the manager on every stop, so playback does not go on
        // after the activity leaves the screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


}
