package io.dcloud.mine_module;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.testing.AppTest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/** Helpers of the mine module's tests. */
abstract class MineAppTest extends AppTest {

    /** Waits for the app to start an activity of the named class and returns its intent without starting it. */
    protected Intent started(String className) {
        Intent[] holder = new Intent[1];
        waitUntil("a started " + className, () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && className.equals(intent.getComponent().getClassName())) {
                    holder[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return holder[0];
    }

    /** Waits for the app to start an intent of the given action and returns it. */
    protected Intent startedAction(String action) {
        Intent[] holder = new Intent[1];
        waitUntil("a started " + action, () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                if (action.equals(intent.getAction())) {
                    holder[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return holder[0];
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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

    /** The toast text once one holding the word shows. */
    protected static String toastWith(String word) {
        waitUntil("a toast with " + word, () -> lastToast() != null && lastToast().contains(word));
        return lastToast();
    }

    /**
     * Calls the backend as the logged-in user would through another module's screen (e.g. booking
     * an order on the home tab), to make the data this module's screens show. Returns the JSON answer.
     */
    protected static String api(String path, String json) {
        Request request = new Request.Builder().url(server.httpUrl() + path)
                .header("Authorization", MMKVTools.getInstance().getString("USER_TOKEN"))
                .post(RequestBody.create(MediaType.get("application/json; charset=UTF-8"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the result of a screen started for a result back to the screen that asked. */
    protected static void returnResult(Activity caller, Intent request, Activity callee) {
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle();
    }

    /** Types into the value field of a LinearCellLayout. */
    protected static void typeCell(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id).findViewById(R.id.edtCellValue)).setText(value);
    }

    /** The shown list row (of any list on the screen) holding a text that contains the word. */
    protected static View row(Activity screen, String word) {
        waitUntil("a row with " + word, () -> rowContaining(screen.getWindow().getDecorView(), word) != null);
        return rowContaining(screen.getWindow().getDecorView(), word);
    }

    protected static View rowContaining(View view, String word) {
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), word)) {
                    return list.getChildAt(i);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowContaining(((ViewGroup) view).getChildAt(i), word);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    protected static boolean contains(View view, String word) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(word);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), word)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Reads the user's profile and stores it on the device, as the login and start screens do. */
    protected static UserInfoBean storeProfile() {
        JsonObject answer = JsonParser.parseString(api("user/app-user/getUserInfo", "{}")).getAsJsonObject();
        UserInfoBean profile = new Gson().fromJson(answer.getAsJsonObject("data"), UserInfoBean.class);
        MMKVTools.getInstance().putUserInfo(profile);
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", profile.isFirstCharge());
        return profile;
    }
}
