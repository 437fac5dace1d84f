/*
 * Exercises the publish module's media picker. openGallery routes to the material-sale publish
 * screen, taps the first cell of its image grid and takes the GalleryActivity that opens. One test
 * signs in a regular user, takes a photo through the camera intent, checks one more in the
 * preview, and follows both results back to the images fragment. The other signs in a VIP and
 * records a video through the camera screen. The selection counter shows each user's limit: 3
 * photos for a regular user, 6 for a VIP.
 */
package io.dcloud.publish_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.publish_module.fragment.ImagesFragment;
import io.dcloud.publish_module.gallery.GalleryActivity;
import io.dcloud.publish_module.gallery.PreviewActivity;
import io.dcloud.publish_module.gallery.SelectImageVideoDialog;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.ui.MaterialsActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/** Picking photos and videos for a good: the device's media, the camera, the preview. */
public class GalleryTest extends PublishAppTest {

    /**
     * Both are set by openGallery; at the end of each test the gallery's result lands on this
     * screen and its images fragment.
     */
    private MaterialsActivity publish;
    private ImagesFragment images;

    private GalleryActivity openGallery() {
        // Good type 1 with the sale title, the same route and extras the app's callers use.
        route("/publish_old_material/material", "材料出售", 1);
        publish = next(MaterialsActivity.class);
        images = fragment(publish, ImagesFragment.class);
        RecyclerView grid = images.requireView().findViewById(R.id.rvUploadImageView);
        // The grid must be laid out before getChildAt returns any cell.
        layout(grid);
        grid.getChildAt(0).performClick();
        return next(GalleryActivity.class);
    }

    /** A photo taken with the camera app and one chosen in the preview come back to the publish screen. */
    @Test
    public void takePhotoAndChooseOneInThePreview() {
        signIn(false);
        devicePhoto("one.jpg");
        devicePhoto("two.jpg");
        GalleryActivity gallery = openGallery();
        // Three tiles: the camera tile plus the two device photos written above.
        waitUntil("the device's photos", () -> grid(gallery).getAdapter().getItemCount() == 3);
        assertEquals("已选(0/3)", text(gallery.findViewById(R.id.tvSelectPicture)));

        SelectImageVideoDialog sheet = capture(gallery);
        // A non-VIP gets only the photo option; the video option is hidden.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.tvTypeVideo).getVisibility());
        sheet.requireView().findViewById(R.id.tvTypeImage).performClick();
        settle();
        Intent camera = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output URI points at a media-store row the app inserted. Its id is 1-based, so id 3
        // reads DeviceMedia.rows.get(2), giving the file path the camera must fill.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        String shot = DeviceMedia.rows.get((int) ContentUris.parseId(output) - 1).getAsString(MediaStore.MediaColumns.DATA);
        // Writes a real JPEG at that path, as the camera app would, before RESULT_OK is reported.
        writePhoto(new File(shot));
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
        // The captured photo counts as selected right away.
        assertEquals("已选(1/3)", text(gallery.findViewById(R.id.tvSelectPicture)));

        // Opens the preview on the third tile.
        grid(gallery).getChildAt(2).performClick();
        PreviewActivity preview = next(PreviewActivity.class);
        assertEquals("2/3", text(preview.findViewById(R.id.tvPosition)));
        // Checking the previewed photo raises the selection to 2 of 3, shown on the confirm
        // button.
        click(preview, R.id.ivCheckImage);
        assertEquals("确定(2/3)", text(preview.findViewById(R.id.tvSelectPicture)));
        click(preview, R.id.tvSelectPicture);
        // Results travel back one screen at a time: preview to gallery, then gallery to the
        // publish screen.
        returnResultWhenFinished(gallery, preview);
        returnResultWhenFinished(publish, gallery);

        List<LocalMedia> chosen = images.getSelectImage();
        assertEquals(2, chosen.size());
        // The camera shot was selected first, so it stays first in the fragment's list.
        assertEquals(shot, chosen.get(0).getPath());
        // Each chosen item must have its upload file on disk.
        for (LocalMedia media : chosen) {
            assertTrue(new File(media.getUploadPath()).isFile());
        }
    }

    /** A VIP records a video with the camera screen; it comes back as the good's video. */
    @Test
    public void vipRecordsAVideo() {
        signIn(true);
        GalleryActivity gallery = openGallery();
        assertEquals("已选(0/6)", text(gallery.findViewById(R.id.tvSelectPicture)));
        // Records through the camera screen; the device reports an 8000 ms length for the file.
        File video = recordVideo(gallery, "clip.mp4");
        assertEquals("已选(1/6)", text(gallery.findViewById(R.id.tvSelectPicture)));
        click(gallery, R.id.tvSelectPicture);
        returnResultWhenFinished(publish, gallery);

        List<LocalMedia> chosen = images.getSelectImage();
        assertEquals(1, chosen.size());
        // Type 1 marks a video. Its duration is the one the media retriever reports, and the
        // upload path is the recorded file itself.
        assertEquals(1, chosen.get(0).getType());
        assertEquals(8000, chosen.get(0).getDuration());
        assertEquals(video.getAbsolutePath(), chosen.get(0).getUploadPath());
    }

    private static void writePhoto(File file) {
        // A 40x30 bitmap compressed to JPEG at quality 90 makes a small valid image. A write
        // failure fails the test with an AssertionError.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
