/* Replacement backend for the app's tests and start command: JSON (Gson) and small value/paging helpers shared by the handlers. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class J {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private J() {
    }

    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            return GSON.fromJson(text, Object.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String json(Object o) {
        return GSON.toJson(o);
    }

    /** An ordered map from key/value pairs. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        if (o instanceof List) return (List<Object>) o;
        if (o instanceof Collection) return new ArrayList<>((Collection<Object>) o);
        return new ArrayList<>();
    }

    /** Text of a value: "" for null, whole numbers without ".0". */
    static String s(Object o) {
        if (o == null) return "";
        if (o instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        if (o instanceof BigDecimal b) return b.stripTrailingZeros().toPlainString();
        return String.valueOf(o);
    }

    static long l(Object o, long def) {
        if (o instanceof Number n) return n.longValue();
        try {
            return o == null || s(o).isBlank() ? def : new BigDecimal(s(o).trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static int i(Object o) {
        return (int) l(o, 0);
    }

    static BigDecimal money(Object o) {
        try {
            return o == null || s(o).isBlank() ? BigDecimal.ZERO : new BigDecimal(s(o).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static double d(Object o) {
        return money(o).doubleValue();
    }

    static boolean b(Object o) {
        if (o instanceof Boolean v) return v;
        if (o instanceof Number n) return n.intValue() != 0;
        return "true".equalsIgnoreCase(s(o)) || "1".equals(s(o));
    }

    static String date(long ms) {
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    /** A slice of a list for a 1-based page (current < 1 counts as 1). */
    static <T> List<T> slice(List<T> all, long current, long size) {
        long c = Math.max(1, current), z = size <= 0 ? 20 : size;
        int from = (int) Math.min(all.size(), (c - 1) * z), to = (int) Math.min(all.size(), c * z);
        return new ArrayList<>(all.subList(from, to));
    }

    /** The MyBatis-Plus page shape {records,total,size,current,pages,searchCount,hitCount}. */
    static Map<String, Object> page(List<?> all, long current, long size) {
        long c = Math.max(1, current), z = size <= 0 ? 20 : size;
        return obj("records", slice(all, c, z), "total", all.size(), "size", z, "current", c,
                "pages", (all.size() + z - 1) / z, "searchCount", true, "hitCount", false);
    }
}
