/* Replacement backend for the app's tests and start command: HTTP (api.md §2, envelope {code,msg,data}) and the IM WebSocket (/ws, §4) on one loopback port, backed by an in-memory Store. */
package backend;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class BackendServer {
    private final MockWebServer server;
    private final Store store;
    private final Routes routes = new Routes();
    private final MessageApi im;

    private BackendServer(MockWebServer server, String baseUrl) {
        this.server = server;
        this.store = new Store(baseUrl);
        HomeApi home = new HomeApi(store);
        this.im = new MessageApi(store);
        new LoginApi(store, home).register(routes);
        home.register(routes);
        im.register(routes);
        new MineApi(store).register(routes);
        new PayApi(store).register(routes);
        new PublishApi(store).register(routes);
        new SourceApi(store, home).register(routes);
        new AddressApi(store).register(routes);
        new CommonApi(store).register(routes);
        new CerApi(store).register(routes);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        MockWebServer server = new MockWebServer();
        try {
            server.start(InetAddress.getByName("127.0.0.1"), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BackendServer b = new BackendServer(server, "http://127.0.0.1:" + server.getPort() + "/");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return b.dispatch(request);
            }
        });
        return b;
    }

    public String httpUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    public Store store() {
        return store;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse dispatch(RecordedRequest request) {
        try {
            while (server.takeRequest(0, TimeUnit.MILLISECONDS) != null) {
                // MockWebServer records every request; drop them so a long run keeps no bodies.
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String path = request.getRequestUrl() == null ? "" : request.getRequestUrl().encodedPath().replaceAll("^/+", "").replaceAll("/{2,}", "/");
        if (path.equals("ws")) return new MockResponse().withWebSocketUpgrade(im.newSocket());
        if (path.startsWith("files/") && "GET".equals(request.getMethod())) return file(path.substring(6));
        Req q = new Req(request, path);
        Routes.Route route = routes.find(q);
        if (route == null) return envelope("A0404", "接口不存在: " + q.method + " " + path, null);
        String uid = store.userIdForToken(q.header("Authorization"));
        if (uid == null && !route.open()) return envelope("A0050", "登录已过期", null);
        try {
            Object data;
            synchronized (store) {
                data = route.handler().handle(q, uid);
            }
            return envelope("00000", "操作成功", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), e.data);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope("B0001", "系统异常: " + e, null);
        }
    }

    private static MockResponse envelope(String code, String msg, Object data) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(J.json(J.obj("code", code, "msg", msg, "data", data)));
    }

    private MockResponse file(String name) {
        Map<String, Object> f = store.files.get(name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
        if (f == null || !(f.get("data") instanceof byte[] data)) return new MockResponse().setResponseCode(404);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            default -> "application/octet-stream";
        };
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    /** Runs alone on the port given as args[0] (default 8099) until killed. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("HTTP " + b.httpUrl());
        System.out.println("WebSocket " + b.socketUrl());
        System.out.println(b.routes.size() + " routes");
        Thread.currentThread().join();
    }
}
