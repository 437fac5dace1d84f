/*
 * Full-screen host for one image preview: startAct packs the URL into the launching Intent under
 * the "imageUrl" extra, and onCreate reads that same key back and places a
 * PictureImagePreviewFragment for it in the mContent container.
 */
package io.dcloud.common_lib.function;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.fragment.PictureImagePreviewFragment;

public class PictureImageActivity extends CommonActivity {

    /**
     * The extra key must match the one read in onCreate; a null URL is passed through unchanged to
     * the fragment.
     */
    public static void startAct(Context context, String imageUrl) {
        Intent intent = new Intent(context, PictureImageActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_image);
        Intent intent = getIntent();
        changeFragment(PictureImagePreviewFragment.getInstance(intent.getStringExtra("imageUrl")));
    }

    public void changeFragment(Fragment fragment) {
        // replace removes whatever fragment is in mContent before adding the new one; commit
        // schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.mContent, fragment).commit();
    }
}
