package io.dcloud.messaage_module;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteCallbackList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Chat tests: the app logged in up to MainActivity, its ImChatService run as Android runs a
 * started and bound service, and a second user played by the test over the backend's HTTP API and
 * IM WebSocket.
 */
public abstract class ImTest extends AppTest {
    static final String SERVICE_ACTION = "IO.DCLOUD.MESSAAGE_MODULE.IMCHATSERVICE.MESSAGE_SERVICE_ACTION";
    protected Map<String, Object> me;
    protected String myId;
    private ServiceController<ImChatService> service;
    private final List<Peer> peers = new ArrayList<>();

    /** A saved session on the device, of a user who has chosen a region and charged before. */
    @Before
    public void logIn() {
        me = loggedInUser();
        me.put("isUserRegion", true);
        me.put("isFirstCharge", false);
        myId = String.valueOf(me.get("userId"));
    }

    /** The app started, on its main screen. */
    protected MainActivity openMain() {
        homeTabOrPlaceholder();
        return openMainScreen();
    }

    /**
     * MainActivity opens on the home tab (/home/main, home_module's HomeFragment). While that
     * fragment is not in the build, an empty fragment stands in for it so MainActivity can start.
     */
    private static void homeTabOrPlaceholder() {
        try {
            LogisticsCenter.completion(ARouter.getInstance().build("/home/main"));
        } catch (NoRouteFoundException missing) {
            routes().put("/home/main", RouteMeta.build(RouteType.FRAGMENT, Fragment.class, "/home/main", "home", -1, Integer.MIN_VALUE));
        }
    }

    private static Map<String, RouteMeta> routes() {
        try {
            return ReflectionHelpers.getStaticField(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "routes");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the service MainActivity started, and hands its binder to the screens that bind it. */
    protected ImChatService startImService() {
        Intent started = waitFor("MainActivity starting the IM service", () -> {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                if (SERVICE_ACTION.equals(intent.getAction())) {
                    return intent;
                }
            }
            return null;
        });
        service = Robolectric.buildService(ImChatService.class, started).create().startCommand(0, 1);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ImChatService.class),
                service.get().onBind(started));
        // the socket's first frame replaces the stored conversations on the disk thread: let that finish
        waitUntil("the conversations from the socket", () -> ShadowLog.getLogsForTag("ImChatService").stream()
                .anyMatch(log -> log.msg.startsWith("onMessage: ") && log.msg.contains("\"action\":6")));
        AtomicBoolean stored = new AtomicBoolean();
        AppExecutors.getInstance().getDiskIO().execute(() -> stored.set(true));
        waitUntil("the conversations stored", stored::get);
        return service.get();
    }

    protected MessageFragment openMessageTab(MainActivity main) {
        main.findViewById(R.id.navigation_message).performClick();
        settle();
        return fragment(main, MessageFragment.class);
    }

    /** The process ends between tests: no socket, listener or subscriber of this test lives on. */
    @After
    public void endChat() {
        for (Peer p : peers) {
            p.close();
        }
        if (service != null) {
            service.destroy();
        }
        RouteMeta home = routes().get("/home/main");
        if (home != null && home.getDestination() == Fragment.class) {
            routes().remove("/home/main");
        }
        RemoteCallbackList<?> listeners = ReflectionHelpers.getStaticField(ImChatService.class, "callbackList");
        int n = listeners.beginBroadcast();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            items.add(listeners.getBroadcastItem(i));
        }
        listeners.finishBroadcast();
        for (Object item : items) {
            ReflectionHelpers.callInstanceMethod(listeners, "unregister",
                    ReflectionHelpers.ClassParameter.from(android.os.IInterface.class, item));
        }
    }

    /** The first text view under root that is on screen and shows exactly this text. */
    protected static TextView shownText(View root, String text) {
        return textView(root, view -> text.equals(view.getText().toString()) && view.isShown());
    }

    /** Whether some text view on screen under root shows exactly this text. */
    protected static boolean showsOnScreen(View root, String text) {
        return shownText(root, text) != null;
    }

    /** The row of a list that shows this text on screen. */
    protected static View rowOf(ViewGroup list, String text) {
        return rowWhere(list, row -> showsOnScreen(row, text));
    }

    protected Peer newPeer() {
        Peer peer = new Peer();
        peers.add(peer);
        return peer;
    }

    /** A second app user on its own device: HTTP calls with its token and its own IM socket. */
    protected final class Peer {
        final String userId;
        final String token;
        final String nick;
        final String phone;
        final List<JSONObject> frames = new CopyOnWriteArrayList<>();
        private WebSocket socket;

        Peer() {
            Map<String, Object> user = server.store().createUser(newPhone(), "123456");
            userId = String.valueOf(user.get("userId"));
            nick = String.valueOf(user.get("userNick"));
            phone = String.valueOf(user.get("userPhone"));
            token = server.store().issueTokens(userId)[0];
        }

        /** Opens a chat with the user (im/sys-chat-room/createChatRoom) and returns its chatId. */
        String openChatWith(String friendUserId) {
            JSONObject body = new JSONObject();
            body.put("friendType", 1);
            body.put("friendUserId", friendUserId);
            body.put("ownType", 1);
            body.put("ownUserId", userId);
            return JSON.parseObject(postWithToken(token, "im/sys-chat-room/createChatRoom", body.toJSONString()))
                    .getJSONObject("data").getString("chatId");
        }

        void connect() {
            socket = HTTP.newWebSocket(new Request.Builder().url(server.socketUrl()).build(), new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    frames.add(JSON.parseObject(text));
                }
            });
            JSONObject login = new JSONObject();
            login.put("action", 2);
            login.put("fromType", 1);
            login.put("fromUserId", userId);
            socket.send(login.toJSONString());
            awaitFrame("the contact list", f -> f.getIntValue("action") == 6);
        }

        void send(JSONObject frame) {
            socket.send(frame.toJSONString());
        }

        /** Sends a chat message (action 3) as the app does. */
        void say(String chatId, int msgType, String content) {
            JSONObject frame = new JSONObject();
            frame.put("action", 3);
            frame.put("chatId", chatId);
            frame.put("msgType", msgType);
            frame.put("msgContent", content);
            frame.put("fromType", 1);
            frame.put("fromUserId", userId);
            frame.put("fromUserName", nick);
            frame.put("gmtCreate", System.currentTimeMillis());
            frame.put("uuId", UUID.randomUUID().toString());
            send(frame);
        }

        JSONObject awaitFrame(String what, Predicate<JSONObject> p) {
            return waitFor(what, () -> frames.stream().filter(p).findFirst().orElse(null));
        }

        void close() {
            if (socket != null) {
                socket.close(1000, null);
            }
        }
    }
}
