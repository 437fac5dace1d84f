/* Replacement backend for the app's tests and start command: the route table (verb + path, or path prefix) → handler. */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Routes {
    /** A handler gets the request and the caller's userId (null on a public path without a valid token). */
    interface Handler {
        Object handle(Req q, String uid) throws Exception;
    }

    record Route(Handler handler, boolean open) {
    }

    private final Map<String, Route> exact = new LinkedHashMap<>();
    private final Map<String, Route> prefixes = new LinkedHashMap<>();

    void get(String path, Handler h) {
        exact.put("GET " + path, new Route(h, false));
    }

    void post(String path, Handler h) {
        exact.put("POST " + path, new Route(h, false));
    }

    /** A POST that works without a token (§3). */
    void open(String method, String path, Handler h) {
        exact.put(method + " " + path, new Route(h, true));
    }

    /** A POST whose path ends in a variable part, read as Req.rest. */
    void postPrefix(String prefix, Handler h) {
        prefixes.put("POST " + prefix, new Route(h, false));
    }

    int size() {
        return exact.size() + prefixes.size();
    }

    Route find(Req q) {
        Route r = exact.get(q.method + " " + q.path);
        if (r != null) return r;
        for (Map.Entry<String, Route> e : prefixes.entrySet()) {
            String key = q.method + " " + q.path;
            if (key.startsWith(e.getKey())) {
                q.rest = key.substring(e.getKey().length());
                return e.getValue();
            }
        }
        return null;
    }
}
