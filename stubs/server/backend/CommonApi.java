/* Replacement backend for the app's tests and start command: api.md §2.9 Common (offline credit events such as a WeChat share). */
package backend;

final class CommonApi {
    private final Store s;

    CommonApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.post("user/app-trigger-credit-list/offLineAdd", (q, uid) -> {
            ApiError.check(q.has("eventCode"), "A0400", "缺少事件编码");
            String today = J.date(System.currentTimeMillis()).substring(0, 10);
            for (var f : s.creditFlows.values())
                if (uid.equals(f.get("userId")) && q.s("eventCode").equals(f.get("reasonCode")) && J.date(J.l(f.get("gmtCreate"), 0)).startsWith(today))
                    return null;
            SourceApi.credit(s, uid, 1, q.s("eventCode"), q.s("eventCode").equals("CODE_1008") ? "分享到微信" : "平台活动");
            return null;
        });
    }
}
