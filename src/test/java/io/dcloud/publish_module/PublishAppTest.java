package io.dcloud.publish_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import io.dcloud.common_lib.entity.AddressBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.SplashActivity;
import io.dcloud.publish_module.gallery.CameraActivity;
import io.dcloud.publish_module.gallery.GalleryActivity;
import io.dcloud.publish_module.gallery.SelectImageVideoDialog;
import io.dcloud.testing.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Helpers of the publish module's tests: a signed-in start, the device's media store, taps by text. */
abstract class PublishAppTest extends AppTest {

    @Before
    public void grantDevicePermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        DeviceMedia.rows.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
    }

    /** A saved session started the way the app starts: the splash refreshes it and stores the profile. */
    protected Map<String, Object> signIn(boolean vip) {
        Map<String, Object> user = loggedInUser();
        user.put("isUserRegion", true);
        if (vip) {
            user.put("vipExpire", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        }
        launch(SplashActivity.class);
        waitUntil("the stored profile", () -> MMKVTools.getInstance().getUserInfo() != null);
        shadowOf(app).clearNextStartedActivities();
        return user;
    }

    /** Waits until the text shows under root (lists fill when answers arrive) and taps it. */
    protected static void tap(View root, String text) {
        View target = waitFor("\"" + text + "\" on screen", () -> {
            layout(root);
            return viewWithText(root, text);
        });
        // a touch goes to the innermost view that handles clicks
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /** Taps the row of a list view that shows this text, as a touch on it would. */
    protected static void tapItem(AbsListView list, String text) {
        waitUntil("\"" + text + "\" in the list", () -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (viewWithText(list.getChildAt(i), text) != null) {
                    int position = list.getFirstVisiblePosition() + i;
                    return list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position)) || true;
                }
            }
            return false;
        });
        settle();
    }

    /** Opens a screen by route with the extras the app's callers put, as ARouter would. */
    protected static void route(String path, String title, int goodType) {
        ARouter.getInstance().build(path).withString("GOOD_TITLE_TAG", title).withInt("GoodTypeConfig", goodType).navigation();
    }

    protected static void tap(Fragment fragment, String text) {
        tap(fragment.requireView(), text);
    }

    /** Robolectric lays out a window only when asked; lists create their rows in layout. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** A dialog fragment shown by the activity or by one of its fragments. */
    protected static <F extends DialogFragment> F dialog(FragmentActivity activity, Class<F> type) {
        return waitFor("a shown " + type.getSimpleName(), () -> {
            F f = shown(activity, type);
            return f != null && f.getDialog() != null ? f : null;
        });
    }

    /**
     * Taps an address cell: the app opens gaodemap_lib's address screen (another module's), which
     * is not driven here; its answer goes back to the asking screen as Android returns it.
     */
    protected void pickAddress(Activity activity, int cellId, Intent answer) {
        click(activity, cellId);
        Intent started = startedWhere("the address screen", intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().startsWith("io.dcloud.gaodemap_lib."));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, answer);
        settle();
    }

    /** The address the (other module's) address book returns to "/my_address/select_my_address". */
    protected static Intent address(String desc) {
        AddressBean bean = new AddressBean();
        bean.setAddressDesc(desc);
        bean.setContactName("王工");
        bean.setPname("浙江省");
        bean.setCityname("杭州市");
        bean.setAdname("西湖区");
        bean.setPcode("330000");
        bean.setCitycode("330100");
        bean.setAdcode("330106");
        return new Intent().putExtra("AddressBean", bean);
    }

    /** Picks the newest photo of the device in the gallery the image grid opens, and confirms. */
    protected GalleryActivity pickPhoto(FragmentActivity host, Fragment imagesFragment) {
        RecyclerView grid = imagesFragment.requireView().findViewById(R.id.rvUploadImageView);
        layout(grid);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        GalleryActivity gallery = next(GalleryActivity.class);
        RecyclerView photos = gallery.findViewById(R.id.mRvGallery);
        waitUntil("the device's photos", () -> photos.getAdapter().getItemCount() > 1);
        layout(photos);
        photos.getChildAt(1).findViewById(R.id.ll_check).performClick();
        click(gallery, R.id.tvSelectPicture);
        returnResultWhenFinished(host, gallery);
        return gallery;
    }

    protected static RecyclerView grid(GalleryActivity gallery) {
        RecyclerView grid = gallery.findViewById(R.id.mRvGallery);
        layout(grid);
        return grid;
    }

    /** The gallery's camera tile, then the kind of capture in the sheet it opens. */
    protected static SelectImageVideoDialog capture(GalleryActivity gallery) {
        grid(gallery).getChildAt(0).findViewById(R.id.camera).performClick();
        return dialog(gallery, SelectImageVideoDialog.class);
    }

    /**
     * Records a video with the camera screen and returns to the gallery. The camera is a device:
     * its stand-in view hears from the test as it would from the camera, and the file's length and
     * first frame are what the device's media framework reports.
     */
    protected File recordVideo(GalleryActivity gallery, String name) {
        capture(gallery).requireView().findViewById(R.id.tvTypeVideo).performClick();
        settle();
        CameraActivity camera = next(CameraActivity.class);
        JCameraView view = camera.findViewById(R.id.jCameraView);
        assertEquals("VIP用户可录制10秒视频", ReflectionHelpers.getField(view, "tip"));
        File video = new File(DeviceMedia.dir(), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        for (long time : new long[]{-1, 1}) {
            ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), time, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        }
        JCameraListener recorder = ReflectionHelpers.getField(view, "listener");
        recorder.recordSuccess(video.getAbsolutePath(), null);
        returnResultWhenFinished(gallery, camera);
        return video;
    }

    /** A JPEG photo on the device, listed in its media store. */
    protected static File devicePhoto(String name) {
        File file = new File(DeviceMedia.dir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        long id = DeviceMedia.add(row, false);
        // Robolectric can't hand out a provider's file descriptors on this JDK: the resolver streams the file itself
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), () -> {
                    try {
                        return new java.io.FileInputStream(file);
                    } catch (FileNotFoundException e) {
                        throw new AssertionError(e);
                    }
                });
        return file;
    }

    /**
     * The device's media store as MediaStore's provider answers it: image and video tables, a row
     * per file (inserted rows get a file under DCIM), files opened by their content Uri.
     */
    public static class DeviceMedia extends DeviceProvider {
        static final List<ContentValues> rows = new ArrayList<>();

        static File dir() {
            File dir = new File(System.getProperty("java.io.tmpdir"), "device-dcim");
            dir.mkdirs();
            return dir;
        }

        static synchronized long add(ContentValues row, boolean video) {
            long id = rows.size() + 1;
            row.put(MediaStore.MediaColumns._ID, id);
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000 + id);
            row.put("video", video ? 1 : 0);
            rows.add(row);
            return id;
        }

        private static boolean video(Uri uri) {
            return uri.getPathSegments().contains("video");
        }

        private static ContentValues row(Uri uri) {
            long id = ContentUris.parseId(uri);
            for (ContentValues row : rows) {
                if (row.getAsLong(MediaStore.MediaColumns._ID) == id) {
                    return row;
                }
            }
            return null;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            boolean single = uri.getLastPathSegment().matches("\\d+");
            List<ContentValues> matching = new ArrayList<>();
            for (ContentValues row : rows) {
                if (single ? row == row(uri) : row.getAsInteger("video") == (video(uri) ? 1 : 0)) {
                    matching.add(0, row);
                }
            }
            for (ContentValues row : matching) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            row.put(MediaStore.MediaColumns.DATA, new File(dir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getAbsolutePath());
            return ContentUris.withAppendedId(uri, add(row, video(uri)));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            ContentValues row = row(uri);
            assertNotNull("no media " + uri, row);
            return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
