/*
 * The start command's host (README: "Start the app"): boots the app under Robolectric the way
 * Android would on a device, against the replacement backend started on this machine's loopback.
 * Android creates MainApp, then launches the launcher SplashActivity; every screen the app itself
 * opens is started in turn. The class of each screen is printed and the screen that stays is
 * written as a PNG to target/screens/. The device's storage (the app's MMKV file) is kept in
 * target/device/ between starts, as a phone keeps app data: the first start shows the first-run
 * guide, a later one the login screen. The host taps nothing but what the command names
 * (-Dstart.taps=<view id>,...), as a user would.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;


import backend.BackendServer;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.login_module.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final File DEVICE = new File("target/device/mmkv.default");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        File mmkv = new File(app.getFilesDir(), "mmkv/mmkv.default");
        if (DEVICE.exists()) {
            mmkv.getParentFile().mkdirs();
            Files.copy(DEVICE.toPath(), mmkv.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        MMKVTools.getInstance().putString("HTTP_URL", server.httpUrl());
        MMKVTools.getInstance().putString("WEB_SOCKET_URL", server.socketUrl());
        System.out.println("backend: " + server.httpUrl() + " " + server.socketUrl());

        Activity screen = follow(app, Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        // the user's taps, if the command names some: -Dstart.taps=tvTiaoGuo,...
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            View view = screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName()));
            if (view == null) {
                throw new IllegalArgumentException("no view " + tap + " on " + screen.getClass().getName());
            }
            System.out.println("tap: " + tap);
            view.performClick();
            screen = follow(app, screen);
        }
        File png = screenshot(screen);
        System.out.println("shown: " + screen.getClass().getName() + " -> " + png.getPath());

        DEVICE.getParentFile().mkdirs();
        Files.copy(mmkv.toPath(), DEVICE.toPath(), StandardCopyOption.REPLACE_EXISTING);
        server.shutdown();
    }

    /** Runs the app for a while, starting each screen it opens; returns the one shown last. */
    private static Activity follow(Application app, Activity screen) throws Exception {
        System.out.println("screen: " + screen.getClass().getName());
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen: " + screen.getClass().getName());
        }
        return screen;
    }

    private static File screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
