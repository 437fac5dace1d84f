/* Replacement backend for the app's tests and start command: api.md §2.1 Login (SMS code, login types 1-5, token refresh, user info, default region, hot cities). */
package backend;

import java.util.Map;

final class LoginApi {
    private final Store s;
    private final HomeApi home;

    LoginApi(Store s, HomeApi home) {
        this.s = s;
        this.home = home;
    }

    void register(Routes r) {
        r.open("POST", "sso/sms/sendMsg", (q, uid) -> {
            ApiError.check(q.s("mobile").matches("1\\d{10}"), "A0150", "手机号格式错误");
            s.sendSmsCode(q.s("mobile"));
            return null;
        });
        r.open("POST", "sso/b2b-user/login", this::login);
        r.open("POST", "sso/b2b-user/refreshToken", (q, uid) -> {
            String owner = s.refreshTokens.remove(q.s("refreshToken"));
            ApiError.check(owner != null && s.users.containsKey(owner), "A0051", "登录已过期，请重新登录");
            return tokens(s.user(owner));
        });
        r.post("user/app-user/getUserInfo", (q, uid) -> Views.userInfo(s, s.user(uid)));
        r.post("user/app-user/updUserRegion", (q, uid) -> {
            ApiError.check(q.has("citycode"), "A0400", "请选择城市");
            Map<String, Object> u = s.user(uid);
            for (String f : new String[]{"pcode", "pname", "citycode", "cityname", "adcode", "adname"}) u.put(f, q.s(f));
            u.put("isUserRegion", true);
            return null;
        });
        r.open("POST", "user/sys-adcode/getHotDatas", (q, uid) -> J.obj("hotDatas", home.cities(true)));
        r.open("GET", "user/sys-adcode/convertCityCode", (q, uid) -> {
            for (Map<String, Object> c : home.cities(false))
                for (Map<String, Object> reg : s.admin("regions"))
                    if (J.s(reg.get("code")).equals(c.get("cityCode")) && q.s("telephoneCodes").equals(J.s(reg.get("telCode"))))
                        return J.obj("id", c.get("id"), "adname", c.get("adname"), "parentId", J.i(c.get("pCode")), "parentName", c.get("pName"));
            throw new ApiError("A0404", "未找到城市");
        });
    }

    private Object login(Req q, String ignored) {
        String phone = q.s("userNo"), token = q.s("token");
        Map<String, Object> u;
        switch (q.i("loginType")) {
            case 1 -> {
                u = s.userByPhone(phone);
                ApiError.check(u != null && !token.isEmpty() && token.equals(u.get("password")), "A0210", "账号或密码错误");
            }
            case 2, 5 -> {
                ApiError.check(s.smsOk(phone, token), "A0240", "验证码错误");
                s.smsCodes.remove(phone);
                u = s.createUser(phone, "");
                if (q.i("loginType") == 5) {
                    ApiError.check(q.has("unionid"), "A0400", "缺少微信信息");
                    u.put("unionid", q.s("unionid"));
                    u.put("bindWechart", 1);
                }
            }
            case 3 -> {
                // The WeChat auth code stands for the WeChat account (no WeChat server here).
                String unionid = "wx-" + phone;
                u = null;
                for (Map<String, Object> x : s.users.values()) if (unionid.equals(x.get("unionid"))) u = x;
                if (u == null) throw new ApiError("A0061", "微信未绑定手机号", J.obj("unionid", unionid, "headimgurl", ""));
            }
            case 4 -> {
                String number = token.isEmpty() ? null : s.carrierTokens.remove(token);
                ApiError.check(number != null, "A0242", "本机号码认证失败，请使用验证码登录");
                u = s.createUser(number, "");
            }
            default -> throw new ApiError("A0400", "不支持的登录方式");
        }
        return tokens(u);
    }

    /** UserTokenBean. */
    private Map<String, Object> tokens(Map<String, Object> u) {
        String[] t = s.issueTokens(J.s(u.get("userId")));
        long now = System.currentTimeMillis();
        return J.obj("accessToken", t[0], "expireTime", J.date(now + 7 * Store.DAY), "refreshToken", t[1],
                "refreshTokenExpireTime", J.date(now + 30 * Store.DAY), "tokenId", t[0], "userId", J.s(u.get("userId")),
                "headimgurl", J.s(u.get("userHead")), "unionid", J.s(u.get("unionid")));
    }
}
