package io.dcloud.publish_module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** Helpers of the publish module's tests: a signed-in start, the device's media store, taps by text. */
abstract class PublishAppTest extends AppTest {

    @Before
    public void grantDevicePermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        deviceMediaStore();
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
}
