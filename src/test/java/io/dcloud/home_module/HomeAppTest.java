package io.dcloud.home_module;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.testing.AppTest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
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

    /** Another user, who publishes goods as the publish screens would. */
    protected Map<String, Object> seller() {
        return server.store().createUser(newPhone(), "123456");
    }

    /** A logged-in user whose profile (as login reads and stores it) and default address are on the device and backend. */
    protected Map<String, Object> userWithAddress() {
        return withAddress(loggedInUser());
    }

    protected Map<String, Object> withAddress(Map<String, Object> user) {
        post(user, "user/app-address/saveOrUpdate", "{\"contactName\":\"张工\",\"contactPhone\":\"13800000000\","
                + "\"addressDesc\":\"朝阳路8号工地\",\"pcode\":\"110000\",\"pname\":\"北京市\",\"citycode\":\"110100\","
                + "\"cityname\":\"北京市\",\"adcode\":\"110105\",\"adname\":\"朝阳区\",\"contactLabel\":\"工地\"}");
        storeProfile();
        return user;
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

    /** Moves a published good to an address in 上海's 浦东新区, as the map picker fills it. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> inShanghai(Map<String, Object> good) {
        ((Map<String, Object>) good.get("reqAddressVO")).putAll(Map.of("pcode", "310000", "pname", "上海市", "citycode", "021",
                "cityname", "上海市", "adcode", "310115", "adname", "浦东新区", "lat", 31.22, "lng", 121.54));
        return good;
    }

    /** Marks the good's phone as bought by the user (the bean payment belongs to the pay module). */
    protected static void boughtPhone(Map<String, Object> user, Map<String, Object> good) {
        String id = server.store().nextId();
        server.store().phoneViews.put(id, new HashMap<>(Map.of("id", id, "userId", user.get("userId"), "goodId", good.get("id"),
                "beViewedUserId", good.get("userId"), "gmtCreate", System.currentTimeMillis())));
    }

    /** The first row of the list whose text contains this one, or null. */
    private static View rowContaining(RecyclerView list, String text) {
        return rowWhere(list, row -> containsText(row, text));
    }

    /** Waits for the list row that shows the text and returns the row's view with the given id. */
    protected static View inRow(RecyclerView list, String text, int id) {
        return waitFor("a row showing " + text, () -> {
            View row = rowContaining(list, text);
            return row == null ? null : row.findViewById(id);
        });
    }

    /** The view inside the row showing rowText that shows exactly the given text (e.g. an action button). */
    protected static View inRow(RecyclerView list, String rowText, String text) {
        return waitFor("a row showing " + rowText + " with " + text, () -> {
            View row = rowContaining(list, rowText);
            return row == null ? null
                    : textView(row, view -> view.getVisibility() == View.VISIBLE && view.getText().toString().equals(text));
        });
    }

    /** Waits for the dialog and taps its view with the given id. */
    protected static <F extends Fragment> void tapIn(FragmentActivity activity, Class<F> type, int id) {
        shownWithView(activity, type).requireView().findViewById(id).performClick();
    }

    /** Opens a route the way the app's own screens do. */
    protected static void route(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
    }
}
