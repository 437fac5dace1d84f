package io.dcloud.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.permissionx.guolindev.request.PermissionBuilder;

import backend.BackendServer;
import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.certification_lib.CreSelectTypeActivity;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.PassWordInputWidget;
import io.dcloud.home_module.ui.function.DeviceManagerActivity;
import io.dcloud.home_module.ui.search.DeviceDetailActivity;
import io.dcloud.login_module.LoginActivity;
import io.dcloud.login_module.SplashActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Base of the app's tests: the app runs as Android starts it, against the replacement backend
 * (stubs/server) on loopback, whose address is stored the way SwitchHostActivity stores it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static final AtomicInteger PHONES = new AtomicInteger();
    /** One backend per test sandbox: the app's Retrofit is built once and keeps its base URL. */
    protected static BackendServer server;
    /** The HTTP client of the test's own calls to the backend (another user's app, an earlier session). */
    protected static final OkHttpClient HTTP = new OkHttpClient();
    /** The callback the app's callers give a request, for calls whose progress the test does not watch. */
    protected static final HttpRequestEndCallBack IGNORE_REQUEST_PROGRESS = new HttpRequestEndCallBack() {
        @Override
        public void onRequestFinal(ApiResponse apiResponse) {
        }

        @Override
        public void onStartRequest() {
        }

        @Override
        public void onDismissLoading() {
        }
    };
    protected Application app;

    @Before
    public void startBackend() {
        if (server == null) {
            server = BackendServer.start(0);
        }
        app = RuntimeEnvironment.getApplication();
        // ARouter initialises once per JVM and keeps the first test's Application: give it this one
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "mContext", app);
        // providers are created once with the Application of their time: make them anew
        Map<?, ?> providers = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "com.alibaba.android.arouter.core.Warehouse"), "providers");
        providers.clear();
        MMKVTools.getInstance().clearAll();
        MMKVTools.getInstance().putString("HTTP_URL", server.httpUrl());
        MMKVTools.getInstance().putString("WEB_SOCKET_URL", server.socketUrl());
    }

    /** What a test's screens leave in process-wide state, undone as the end of the process would. */
    @After
    public void endProcess() {
        ReflectionHelpers.setStaticField(PermissionBuilder.class, "inRequestFlow", false);
        Map<Object, ?> subscribers = ReflectionHelpers.getField(EventBus.getDefault(), "typesBySubscriber");
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    // ---- users and the backend ----

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return String.format("139%08d", PHONES.incrementAndGet() + (int) (System.nanoTime() % 1000) * 10000);
    }

    /** A user on the backend, logged in on the device as a saved session would be. */
    protected Map<String, Object> loggedInUser() {
        Map<String, Object> user = server.store().createUser(newPhone(), "123456");
        String userId = String.valueOf(user.get("userId"));
        String[] tokens = server.store().issueTokens(userId);
        MMKVTools.getInstance().putString("StartupPageActivity", "StartupPageActivity");
        MMKVTools.getInstance().putString("USER_TOKEN", tokens[0]);
        MMKVTools.getInstance().putString("REFRESH_TOKEN", tokens[1]);
        MMKVTools.getInstance().putUserId(userId);
        return user;
    }

    /** A logged-in user whose profile says a pay password is set and the first charge is done, as login stores it. */
    protected Map<String, Object> payingUser() {
        Map<String, Object> user = loggedInUser();
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", true);
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", false);
        return user;
    }

    /** Calls the backend with the token as an app would; the backend must accept the call. Returns its JSON answer. */
    protected static String postWithToken(String token, String path, String json) {
        Request request = new Request.Builder().url(server.httpUrl() + path).header("Authorization", token)
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), json)).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String answer = response.body().string();
            if (!new JSONObject(answer).getString("code").equals("00000")) {
                throw new AssertionError(path + " refused: " + answer);
            }
            return answer;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the backend as the user's app would (for what another user, or an earlier session, did). */
    protected static String post(Map<String, Object> user, String path, String json) {
        return postWithToken(server.store().issueTokens(String.valueOf(user.get("userId")))[0], path, json);
    }

    /** Calls the backend as the logged-in user would through another module's screen, to make the data a screen shows. */
    protected static String postAsLoggedInUser(String path, String json) {
        return postWithToken(MMKVTools.getInstance().getString("USER_TOKEN"), path, json);
    }

    /** Reads the logged-in user's profile from the backend and keeps it on the device, as login does. */
    protected static UserInfoBean storeProfile() {
        JsonObject answer = JsonParser.parseString(postAsLoggedInUser("user/app-user/getUserInfo", "{}")).getAsJsonObject();
        UserInfoBean profile = new Gson().fromJson(answer.getAsJsonObject("data"), UserInfoBean.class);
        MMKVTools.getInstance().putUserInfo(profile);
        return profile;
    }

    /** Publishes a good for the user through the backend's publish endpoint and returns its stored record. */
    protected static Map<String, Object> publish(Map<String, Object> user, int goodType, String title) {
        return publish(user, goodType, title, 11, "小型挖掘机");
    }

    protected static Map<String, Object> publish(Map<String, Object> user, int goodType, String title, int catalogId, String catalog) {
        try {
            // as the map picker fills it: AMap's citycode is the city's phone area code
            JSONObject address = new JSONObject().put("pcode", "440000").put("pname", "广东省").put("citycode", "020")
                    .put("cityname", "广州市").put("adcode", "440106").put("adname", "天河区").put("addressDesc", "天河路1号")
                    .put("lat", 23.13).put("lng", 113.33);
            JSONObject body = new JSONObject().put("title", title).put("goodType", goodType).put("catalogId", catalogId)
                    .put("catalog", catalog).put("brand", "三一").put("model", "SY75C").put("amount", 2)
                    .put("amountUnit", "台").put("price", "1000").put("goodDesc", title + "，九成新").put("reqAddressVO", address);
            post(user, "good/good/publishGood", body.toString());
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        for (Map<String, Object> g : server.store().goods.values()) {
            if (title.equals(g.get("title"))) {
                return g;
            }
        }
        throw new AssertionError("no good " + title);
    }

    // ---- waiting ----

    /** Runs the main looper (and its clock) until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main looper until the supplier gives something, and returns that. */
    @SuppressWarnings("unchecked")
    protected static <T> T waitFor(String what, Supplier<T> value) {
        Object[] found = new Object[1];
        waitUntil(what, () -> (found[0] = value.get()) != null);
        return (T) found[0];
    }

    /** Lets pending work and network answers arrive for a while, and on until the app has no request in flight. */
    protected static void settle() {
        for (int i = 0; i < 300 && (i < 20 || appRequestsInFlight() > 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The calls the app's own HTTP client (NetWorkApi's, once built) is running; each posts its answer to the main thread before it ends. */
    private static int appRequestsInFlight() {
        retrofit2.Retrofit retrofit = ReflectionHelpers.getStaticField(io.dcloud.common_lib.net.NetWorkApi.class, "retrofitObj");
        return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
    }

    // ---- screens ----

    protected <A extends Activity> A launch(Class<A> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    protected <A extends Activity> A launch(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start the given screen, and starts it as Android would. */
    protected <A extends Activity> A next(Class<A> expected) {
        return launch(expected, started(expected.getName()));
    }

    /** Waits for the app to start an activity the condition picks and returns its intent without starting it. */
    protected Intent startedWhere(String what, Predicate<Intent> picks) {
        return waitFor(what, () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (picks.test(intent)) {
                    return intent;
                }
            }
            return null;
        });
    }

    /** Waits for the app to start an activity of the named class and returns its intent without starting it. */
    protected Intent started(String className) {
        return startedWhere("a started " + className,
                intent -> intent.getComponent() != null && className.equals(intent.getComponent().getClassName()));
    }

    /** Waits for the app to start an intent of the given action (dialer, SMS...) and returns it. */
    protected Intent startedAction(String action) {
        return startedWhere("a started " + action, intent -> action.equals(intent.getAction()));
    }

    /** Hands a finished screen's result to the screen that started it, as Android does. */
    protected static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.getClass().getSimpleName() + " still open", finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Waits for the screen to finish, hands its result to the screen that started it, and lets that one act on it. */
    protected static void returnResultWhenFinished(Activity caller, Activity screen) {
        waitUntil(screen.getClass().getSimpleName() + " finishing", screen::isFinishing);
        returnResult(caller, screen);
        settle();
    }

    /** The app started with the saved session, up to its main screen. */
    protected MainActivity openMainScreen() {
        launch(SplashActivity.class);
        return next(MainActivity.class);
    }

    /** The main screen, on the tab of its bottom navigation with the given item id. */
    protected MainActivity mainScreenOnTab(int tabId) {
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(io.dcloud.H5ECEDBEC.R.id.mBottomNavigationView)).setSelectedItemId(tabId);
        return main;
    }

    /** The app started after its guide with no session: the login screen. */
    protected LoginActivity openLoginScreen() {
        MMKVTools.getInstance().putString("StartupPageActivity", "StartupPageActivity");
        launch(SplashActivity.class);
        LoginActivity login = next(LoginActivity.class);
        settle();
        return login;
    }

    /** The login screen's form for a phone number (past its one-key login page). */
    protected LoginActivity openLoginForm() {
        LoginActivity login = openLoginScreen();
        click(login, io.dcloud.login_module.R.id.tvLogin2);
        settle();
        return login;
    }

    /** Ticks the login form's box that agrees to the terms. */
    protected static void agreeToTerms(LoginActivity login) {
        ((CheckBox) login.findViewById(io.dcloud.login_module.R.id.tvLoginTips)).setChecked(true);
    }

    /** A good's detail page, opened by its route as the app's lists open it, once it shows the good. */
    protected DeviceDetailActivity openGoodDetail(Map<String, Object> good) {
        ARouter.getInstance().build("/home_good_detail/by_id_act").withString("goodId", String.valueOf(good.get("id"))).navigation();
        DeviceDetailActivity detail = next(DeviceDetailActivity.class);
        TextView title = detail.findViewById(io.dcloud.home_module.R.id.tvDeviceDetailTitle);
        waitUntil("the detail", () -> text(title).equals(good.get("title")));
        return detail;
    }

    /** Opens certification by route, as the mine tab does. */
    protected CreSelectTypeActivity openCertification() {
        ARouter.getInstance().build("/home_cre_/bai_du_act").navigation();
        return next(CreSelectTypeActivity.class);
    }

    /** The page (fragment) a view pager shows. */
    protected static Fragment currentPage(ViewPager pager) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    /** The list of my goods on the goods manager's current page (tab), once the page shows. */
    protected static RecyclerView myGoodsList(DeviceManagerActivity manager) {
        ViewPager pager = manager.findViewById(io.dcloud.home_module.R.id.mViewPage);
        return waitFor("my goods", () -> pager.getAdapter() == null || currentPage(pager).getView() == null ? null
                : currentPage(pager).requireView().findViewById(io.dcloud.home_module.R.id.mRecycleView));
    }

    // ---- views ----

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
    }

    /** Types into a text field, or into the value field of a LinearCellLayout. */
    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        TextView field = view instanceof TextView ? (TextView) view : view.findViewById(io.dcloud.common_lib.R.id.edtCellValue);
        field.setText(text);
    }

    /** The value a LinearCellLayout shows. */
    protected static String cell(Activity activity, int cellId) {
        return text(activity.findViewById(cellId).findViewById(io.dcloud.common_lib.R.id.edtCellValue));
    }

    /** Taps the list row that shows the given text. */
    protected static void clickItem(RecyclerView list, String text) {
        waitUntil("a row showing " + text, () -> rowWith(list, text) != null);
        rowWith(list, text).performClick();
    }

    private static View rowWith(RecyclerView list, String text) {
        return rowWhere(list, row -> shows(row, text));
    }

    /** The first row (child) of the list that the condition picks, or null. */
    protected static View rowWhere(ViewGroup list, Predicate<View> picks) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (picks.test(list.getChildAt(i))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Waits for the list row with a visible text that contains the given one, and returns the row. */
    protected static View row(RecyclerView list, String text) {
        return waitFor("a row showing " + text, () -> rowWhere(list, row -> visibleViewContaining(row, text) != null));
    }

    /** The first text view in the tree (the root included) that the condition picks, depth first; or null. */
    protected static TextView textView(View root, Predicate<TextView> picks) {
        if (root instanceof TextView && picks.test((TextView) root)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), picks);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view under root showing exactly this text. */
    protected static TextView viewWithText(View root, String text) {
        return textView(root, view -> text.equals(view.getText().toString()));
    }

    /** The first visible view under root whose text contains this text. */
    protected static TextView visibleViewContaining(View root, String text) {
        return textView(root, view -> view.getVisibility() == View.VISIBLE && view.getText().toString().contains(text));
    }

    /** Whether some view under root shows exactly this text. */
    protected static boolean shows(View root, String text) {
        return viewWithText(root, text) != null;
    }

    /** Whether some view under root shows a text that contains this one. */
    protected static boolean containsText(View root, String text) {
        return textView(root, view -> view.getText().toString().contains(text)) != null;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static String lastToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /** The toast text once one holding the word shows. */
    protected static String toastWith(String word) {
        waitUntil("a toast with " + word, () -> lastToast() != null && lastToast().contains(word));
        return lastToast();
    }

    // ---- fragments and dialogs ----

    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** A shown fragment (dialog) of the type, also among child fragments. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        return shown(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F shown(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F child = f.isAdded() ? shown(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for a fragment (dialog, sheet) of the type to show with its view, and returns it. */
    protected static <F extends Fragment> F shownWithView(FragmentActivity activity, Class<F> type) {
        return waitFor("a shown " + type.getSimpleName(), () -> {
            F f = shown(activity, type);
            return f != null && f.getView() != null ? f : null;
        });
    }

    /** Clicks a view of a dialog fragment the activity (or one of its fragments) shows. */
    protected static void clickInDialog(FragmentActivity activity, int id) {
        View view = dialogView(activity.getSupportFragmentManager(), id);
        assertNotNull("no dialog view " + id, view);
        view.performClick();
        settle();
    }

    private static View dialogView(FragmentManager manager, int id) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
            View inChild = f.isAdded() ? dialogView(f.getChildFragmentManager(), id) : null;
            if (inChild != null) {
                return inChild;
            }
        }
        return null;
    }

    /** Types the pay password into the pay dialog. */
    protected static void typePassword(PassWordPayDialog dialog, String password) {
        PassWordInputWidget input = dialog.requireView().findViewById(io.dcloud.common_lib.R.id.passWordInputWidget);
        input.getEtInputPassWord().setText(password);
    }

    /** Robolectric lays out a window only when asked; lists create their rows in layout. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** The device's media store, empty, as the app's gallery reads it. */
    protected static void deviceMediaStore() {
        DeviceMedia.rows.clear();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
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
        public static final List<ContentValues> rows = new ArrayList<>();

        public static File dir() {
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

    /**
     * A content provider of the device (its contacts, its media store) played by the test: it answers
     * queries; what it does not support changes nothing.
     */
    public abstract static class DeviceProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
