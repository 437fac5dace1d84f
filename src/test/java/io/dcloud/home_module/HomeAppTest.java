package io.dcloud.home_module;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.google.gson.Gson;

import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.testing.AppTest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/** Helpers of the home module's tests: other users' goods on the backend, and the saved session's flags. */
abstract class HomeAppTest extends AppTest {
    private Intent request;
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Another user, who publishes goods as the publish screens would. */
    protected Map<String, Object> seller() {
        return server.store().createUser(newPhone(), "123456");
    }

    /** Publishes a good for the user through the backend's publish endpoint and returns its stored record. */
    protected Map<String, Object> publish(Map<String, Object> user, int goodType, String title) {
        return publish(user, goodType, title, 11, "小型挖掘机");
    }

    protected Map<String, Object> publish(Map<String, Object> user, int goodType, String title, int catalogId, String catalog) {
        try {
            JSONObject address = new JSONObject().put("pcode", "440000").put("pname", "广东省").put("citycode", "440100")
                    .put("cityname", "广州市").put("adcode", "440106").put("adname", "天河区").put("addressDesc", "天河路1号")
                    .put("lat", 23.13).put("lng", 113.33);
            JSONObject body = new JSONObject().put("title", title).put("goodType", goodType).put("catalogId", catalogId)
                    .put("catalog", catalog).put("brand", "三一").put("model", "SY75C").put("amount", 2)
                    .put("amountUnit", "台").put("price", "1000").put("goodDesc", title + "，九成新").put("reqAddressVO", address);
            post(user, "good/good/publishGood", body.toString());
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        for (Map<String, Object> g : server.store().goods.values()) {
            if (title.equals(g.get("title"))) {
                return g;
            }
        }
        throw new AssertionError("no good " + title);
    }

    /** A logged-in user whose profile (as login reads and stores it) and default address are on the device and backend. */
    protected Map<String, Object> userWithAddress() {
        return withAddress(loggedInUser());
    }

    protected Map<String, Object> withAddress(Map<String, Object> user) {
        post(user, "user/app-address/saveOrUpdate", "{\"contactName\":\"张工\",\"contactPhone\":\"13800000000\","
                + "\"addressDesc\":\"朝阳路8号工地\",\"pcode\":\"110000\",\"pname\":\"北京市\",\"citycode\":\"110100\","
                + "\"cityname\":\"北京市\",\"adcode\":\"110105\",\"adname\":\"朝阳区\",\"contactLabel\":\"工地\"}");
        storeProfile(user);
        return user;
    }

    /** Reads the user's profile from the backend and keeps it on the device, as login does. */
    protected static void storeProfile(Map<String, Object> user) {
        String json = call(user, "user/app-user/getUserInfo", "");
        try {
            String data = new JSONObject(json).getJSONObject("data").toString();
            MMKVTools.getInstance().putUserInfo(new Gson().fromJson(data, UserInfoBean.class));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Uploads a file of the user as the publish screens do and returns its stored record. */
    protected static Map<String, Object> upload(Map<String, Object> user, String name, int fileType) {
        String token = server.store().issueTokens(String.valueOf(user.get("userId")))[0];
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("newFile", name, RequestBody.create(MediaType.get("application/octet-stream"), new byte[]{1, 2, 3}))
                .build();
        Request request = new Request.Builder().url(server.httpUrl() + "good/fileUpload/putFile?fileType=" + fileType)
                .header("Authorization", token).post(body).build();
        try (Response response = HTTP.newCall(request).execute()) {
            String id = new JSONObject(response.body().string()).getJSONObject("data").getString("fileId");
            return server.store().files.get(id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls the backend as the user's app would (for what another user, or an earlier session, did). */
    protected static void post(Map<String, Object> user, String path, String json) {
        call(user, path, json);
    }

    private static String call(Map<String, Object> user, String path, String json) {
        String token = server.store().issueTokens(String.valueOf(user.get("userId")))[0];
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
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Marks the good's phone as bought by the user (the bean payment belongs to the pay module). */
    protected static void boughtPhone(Map<String, Object> user, Map<String, Object> good) {
        String id = server.store().nextId();
        server.store().phoneViews.put(id, new HashMap<>(Map.of("id", id, "userId", user.get("userId"), "goodId", good.get("id"),
                "beViewedUserId", good.get("userId"), "gmtCreate", System.currentTimeMillis())));
    }

    /** A logged-in user whose profile says a pay password is set and the first charge is done, as login stores it. */
    protected Map<String, Object> payingUser() {
        Map<String, Object> user = loggedInUser();
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", true);
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", false);
        return user;
    }

    /** Waits for the list row that shows the text and returns the row's view with the given id. */
    protected static View inRow(RecyclerView list, String text, int id) {
        View[] found = new View[1];
        waitUntil("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (shows(row, text)) {
                    found[0] = row.findViewById(id);
                    return found[0] != null;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list row (item view) that shows the text. */
    protected static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitUntil("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The view inside the row showing rowText that shows exactly the given text (e.g. an action button). */
    protected static View inRow(RecyclerView list, String rowText, String text) {
        View[] found = new View[1];
        waitUntil("a row showing " + rowText + " with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (shows(row, rowText)) {
                    found[0] = withText(row, text);
                    return found[0] != null;
                }
            }
            return false;
        });
        return found[0];
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown fragment (dialog) of the type, also among child fragments. */
    protected static <F extends Fragment> F shown(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Waits for the dialog and taps its view with the given id. */
    protected static <F extends Fragment> void tapIn(FragmentActivity activity, Class<F> type, int id) {
        waitUntil("a " + type.getSimpleName(), () -> shown(activity, type) != null && shown(activity, type).getView() != null);
        shown(activity, type).requireView().findViewById(id).performClick();
    }

    /** Waits for the app to start the screen for a result, starts it, and remembers the request. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A nextForResult(Class<A> expected) {
        waitUntil("a started " + expected.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                    request = intent;
                    return true;
                }
            }
            return false;
        });
        return (A) launch(expected, request);
    }

    /** Hands the finished screen's result back to the screen that asked for it, as Android does. */
    protected void returnResult(Activity host, Activity finished) {
        waitUntil(finished.getClass().getSimpleName() + " finishing", finished::isFinishing);
        shadowOf(host).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** Opens a route the way the app's own screens do. */
    protected static void route(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
    }
}
