/*
 * Hosts the picture preview screen: on creation it runs the CommonActivity setup first, then
 * inflates the activity_picture_preview layout.
 */
package io.dcloud.publish_module.gallery.preview;

import android.os.Bundle;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;

public class PicturePreviewActivity extends CommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
    }
}
