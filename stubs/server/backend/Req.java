/* Replacement backend for the app's tests and start command: one HTTP request as the handlers see it (JSON body, query, multipart parts). */
package backend;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Req {
    /** One multipart part: its form name, file name and bytes. */
    record Part(String name, String filename, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    /** The path after a prefix route (e.g. the {id} of manager/sys-user/getUserInfo/{id}). */
    String rest = "";
    private final RecordedRequest raw;
    private final byte[] bytes;
    private Object json;
    private boolean parsed;
    private List<Part> parts;

    Req(RecordedRequest raw, String path) {
        this.raw = raw;
        this.method = raw.getMethod();
        this.path = path;
        this.bytes = raw.getBody().readByteArray();
    }

    String header(String name) {
        String v = raw.getHeader(name);
        return v == null ? "" : v;
    }

    String query(String name) {
        HttpUrl url = raw.getRequestUrl();
        String v = url == null ? null : url.queryParameter(name);
        return v == null ? "" : v;
    }

    /** The JSON body (object, array, string or number), or null when the body is empty or not JSON. */
    Object json() {
        if (!parsed) {
            parsed = true;
            if (!header("Content-Type").startsWith("multipart")) json = J.parse(new String(bytes, StandardCharsets.UTF_8));
        }
        return json;
    }

    Map<String, Object> body() {
        return J.map(json());
    }

    /** The body as an array (JSON array, or a single JSON string wrapped). */
    List<Object> array() {
        Object o = json();
        if (o instanceof List) return J.list(o);
        List<Object> one = new ArrayList<>();
        if (o instanceof String || o instanceof Number) one.add(o);
        return one;
    }

    Object get(String key) {
        Object v = body().get(key);
        if (v != null) return v;
        String q = query(key);
        if (!q.isEmpty()) return q;
        Part p = field(key);
        return p == null ? null : p.text();
    }

    boolean has(String key) {
        return get(key) != null && !J.s(get(key)).isEmpty();
    }

    String s(String key) {
        return J.s(get(key));
    }

    long l(String key, long def) {
        return J.l(get(key), def);
    }

    int i(String key) {
        return (int) l(key, 0);
    }

    List<Object> list(String key) {
        return J.list(get(key));
    }

    Map<String, Object> obj(String key) {
        return J.map(get(key));
    }

    /** The first file part among the names given, else any part that carries a file name. */
    Part file(String... names) {
        for (String n : names) {
            Part p = field(n);
            if (p != null) return p;
        }
        for (Part p : parts()) if (p.filename() != null) return p;
        return null;
    }

    Part field(String name) {
        for (Part p : parts()) if (p.name().equals(name)) return p;
        return null;
    }

    List<Part> parts() {
        if (parts != null) return parts;
        parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(header("Content-Type"));
        if (!header("Content-Type").startsWith("multipart") || !m.find()) return parts;
        byte[] sep = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(bytes, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < bytes.length && bytes[start] == '-' && bytes[start + 1] == '-') break;
            int next = indexOf(bytes, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(bytes, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2 >= headEnd + 4 ? next - 2 : next;
            byte[] data = java.util.Arrays.copyOfRange(bytes, headEnd + 4, dataEnd);
            parts.add(new Part(attr(head, "name"), attr(head, "filename"), data));
            at = next;
        }
        return parts;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
