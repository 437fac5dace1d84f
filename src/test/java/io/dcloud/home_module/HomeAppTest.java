package io.dcloud.home_module;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.testing.AppTest;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

/** Helpers of the home module's tests: other users' goods on the backend, and the saved session's flags. */
abstract class HomeAppTest extends AppTest {
    private static final OkHttpClient HTTP = new OkHttpClient();

    /** Another user, who publishes goods as the publish screens would. */
    protected Map<String, Object> seller() {
        return server.store().createUser(newPhone(), "123456");
    }

    /** Publishes a good for the user through the backend's publish endpoint and returns its stored record. */
    protected Map<String, Object> publish(Map<String, Object> user, int goodType, String title) {
        try {
            JSONObject address = new JSONObject().put("pcode", "440000").put("pname", "广东省").put("citycode", "440100")
                    .put("cityname", "广州市").put("adcode", "440106").put("adname", "天河区").put("addressDesc", "天河路1号")
                    .put("lat", 23.13).put("lng", 113.33);
            JSONObject body = new JSONObject().put("title", title).put("goodType", goodType).put("catalogId", 11)
                    .put("catalog", "小型挖掘机").put("brand", "三一").put("model", "SY75C").put("amount", 2)
                    .put("amountUnit", "台").put("price", "1000").put("goodDesc", title + "，九成新").put("reqAddressVO", address);
            String token = server.store().issueTokens(String.valueOf(user.get("userId")))[0];
            Request request = new Request.Builder().url(server.httpUrl() + "good/good/publishGood").header("Authorization", token)
                    .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), body.toString())).build();
            try (Response response = HTTP.newCall(request).execute()) {
                if (!new JSONObject(response.body().string()).getString("code").equals("00000")) {
                    throw new AssertionError("publishGood refused");
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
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

    /** A logged-in user whose profile says a pay password is set and the first charge is done, as login stores it. */
    protected Map<String, Object> payingUser() {
        Map<String, Object> user = loggedInUser();
        MMKVTools.getInstance().putBoolean("IS_PAY_PWD_FLAG", true);
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", false);
        return user;
    }

    /** Opens a route the way the app's own screens do. */
    protected static void route(String path, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation();
    }
}
