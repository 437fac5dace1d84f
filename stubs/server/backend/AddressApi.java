/* Replacement backend for the app's tests and start command: api.md §2.8 Address (the user's addresses, the default one). */
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AddressApi {
    private static final String[] FIELDS = {"pcode", "pname", "citycode", "cityname", "adcode", "adname", "addressDesc",
            "contactName", "contactPhone", "contactSex", "contactLabel", "lng", "lat"};
    private final Store s;

    AddressApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.post("user/app-address/pageList", (q, uid) -> J.obj("records", list(uid), "pages", 1));
        r.post("user/app-address/saveOrUpdate", (q, uid) -> {
            ApiError.check(q.has("contactName") && q.has("contactPhone") && q.has("addressDesc"), "A0400", "请填写完整的地址信息");
            Map<String, Object> a = q.l("id", 0) > 0 ? s.addresses.get(q.s("id")) : null;
            ApiError.check(q.l("id", 0) <= 0 || (a != null && uid.equals(a.get("userId"))), "A0404", "地址不存在");
            if (a == null) {
                a = J.obj("id", s.nextId(), "userId", uid, "gmtCreate", System.currentTimeMillis());
                s.addresses.put(J.s(a.get("id")), a);
            }
            for (String f : FIELDS) a.put(f, q.get(f) == null ? "" : q.get(f));
            a.put("state", list(uid).size() == 1 ? 0 : q.i("state"));
            if (J.i(a.get("state")) == 0) for (Map<String, Object> other : s.addresses.values())
                if (uid.equals(other.get("userId")) && other != a) other.put("state", 1);
            return null;
        });
        r.post("user/app-address/delAddress", (q, uid) -> {
            Map<String, Object> a = s.addresses.get(q.s("addressId"));
            if (a != null && uid.equals(a.get("userId"))) s.addresses.remove(q.s("addressId"));
            return null;
        });
        r.post("user/app-address/getDefaultAddress", (q, uid) -> {
            for (Map<String, Object> a : list(uid)) if (J.i(a.get("state")) == 0) return a;
            return null;
        });
    }

    /** The user's addresses as AddressBean, the default first. */
    private List<Map<String, Object>> list(String uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : Store.newest(s.addresses, a -> uid.equals(a.get("userId")))) out.add(Views.address(a));
        out.sort((x, y) -> Integer.compare(J.i(x.get("state")), J.i(y.get("state"))));
        return out;
    }
}
