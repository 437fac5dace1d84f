/* Replacement backend for the app's tests and start command: api.md §2.3 Messages (chat rooms, rewards, managers, system messages, IM uploads) and the IM WebSocket of §4. */
package backend;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

final class MessageApi {
    private final Store s;
    /** userId → open IM sockets. */
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();

    MessageApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.post("im/sys-chat-room/createChatRoom", (q, uid) -> {
            String friend = q.s("friendUserId");
            int friendType = q.has("friendType") ? q.i("friendType") : 1;
            ApiError.check(!friend.equals(uid), "A0400", "不能和自己聊天");
            ApiError.check(friendType == 2 ? s.adminById("managers", friend) != null : s.users.containsKey(friend), "A0201", "用户不存在");
            return contactView(room(uid, 1, friend, friendType));
        });
        r.post("im/sys-chat-room/reception/createChatRoom", (q, uid) ->
                contactView(room(uid, 1, J.s(myManager(uid).get("id")), 2)));
        r.post("im/sys-chat-room/updDel", (q, uid) -> {
            row(q.s("chatId"), uid).put("isDel", true);
            return null;
        });
        r.post("im/sys-chat-room/updTop", (q, uid) -> {
            Map<String, Object> c = row(q.s("chatId"), uid);
            c.put("isTop", J.b(q.get("isTop")));
            c.put("topTime", J.b(q.get("isTop")) ? System.currentTimeMillis() : 0L);
            return null;
        });
        r.post("im/sys-chat-room/updRemarks", (q, uid) -> {
            ApiError.check(q.has("remarkName"), "A0400", "请填写备注");
            row(q.s("chatId"), uid).put("remarkName", q.s("remarkName"));
            return q.s("remarkName");
        });
        r.post("order/reward/reward", (q, uid) -> {
            BigDecimal amount = J.money(q.get("orderAmount"));
            ApiError.check(amount.signum() > 0, "A0400", "打赏金额错误");
            ApiError.check(s.adminById("managers", q.s("managerId")) != null, "A0201", "客户经理不存在");
            Map<String, Object> o = s.newOrder(uid, "reward", 6, amount, 0, "打赏 " + q.s("managerName"));
            o.putAll(J.obj("managerId", q.s("managerId"), "chatId", q.s("chatId"), "uuid", q.s("uuid"), "orderRemark", q.s("orderRemark")));
            return Views.payOrder(o);
        });
        r.post("user/app-user/viewPhoneNumbers", (q, uid) -> {
            Map<String, Object> who = q.i("toType") == 2 ? manager(q.s("toUserId")) : s.user(q.s("toUserId"));
            int credit = J.i(who.get("credit"));
            return J.obj("userPhone", J.s(who.get("userPhone")), "zlbCredit", J.s(credit), "zlbCreditLevel", SourceApi.grade(credit));
        });
        r.postPrefix("manager/sys-user/getUserInfo/", (q, uid) -> managerInfo(manager(q.rest)));
        r.get("user/app-user/getByManagerInfo", (q, uid) -> managerInfo(myManager(uid)));
        r.post("user/app-user-score/getOne", (q, uid) -> {
            Map<String, Object> mine = s.managerScores.get(uid + "|" + q.s("managerId"));
            return mine != null ? J.s(mine.get("score")) : J.s(manager(q.s("managerId")).get("userScoreStr"));
        });
        r.post("user/app-user-score/addMnagerScoreInfo", (q, uid) -> {
            manager(q.s("managerId"));
            ApiError.check(J.d(q.get("score")) > 0, "A0400", "请评分");
            s.managerScores.put(uid + "|" + q.s("managerId"), J.obj("userId", uid, "managerId", q.s("managerId"), "score", q.s("score"),
                    "gmtCreate", System.currentTimeMillis()));
            return null;
        });
        r.post("user/app-complaint/addAppComplaint", (q, uid) -> {
            ApiError.check(q.has("content"), "A0400", "请填写投诉内容");
            String id = s.nextId();
            s.complaints.put(id, J.obj("id", id, "userId", uid, "managerId", q.s("managerId"), "content", q.s("content"), "gmtCreate", System.currentTimeMillis()));
            return null;
        });
        r.get("user/sysMessage/clientQueryUnreadMessageNum", (q, uid) -> {
            int[] n = new int[5];
            for (Map<String, Object> m : s.sysMessages.values())
                if (uid.equals(m.get("userId")) && J.i(m.get("isRead")) == 0) n[Math.min(4, J.i(m.get("msgType")))]++;
            int chat = 0;
            for (Map<String, Object> c : s.contacts.values()) if (uid.equals(c.get("ownUserId"))) chat += J.i(c.get("unreadCount"));
            return J.obj("sysMessageNum", n[1], "tradeMessageNum", n[3], "complaintMessageNum", n[4], "chatMessageNum", chat,
                    "totalNum", n[1] + n[3] + n[4]);
        });
        r.post("user/sysMessage/clientPageQueryMessageList", (q, uid) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : Store.newest(s.sysMessages, m -> uid.equals(m.get("userId")) && q.i("msgType") == J.i(m.get("msgType"))))
                out.add(J.obj("id", J.s(m.get("id")), "title", J.s(m.get("title")), "subtitle", J.s(m.get("subtitle")), "content", J.s(m.get("content")),
                        "gmtCreate", J.l(m.get("gmtCreate"), 0), "msgScene", J.i(m.get("msgScene")), "businessThum", J.s(m.get("businessThum")),
                        "businessId", J.s(m.get("businessId")), "isRead", J.i(m.get("isRead"))));
            return J.page(out, q.l("current", 1), 20);
        });
        r.get("user/sysMessage/clientSetMessageRead", (q, uid) -> {
            Map<String, Object> m = s.sysMessages.get(q.s("id"));
            if (m != null && uid.equals(m.get("userId"))) m.put("isRead", 1);
            return null;
        });
        r.post("order/appActivity/queryAppActivity", (q, uid) -> J.obj("activityListVOPage", J.page(s.admin("activities"), q.l("current", 1), q.l("pageSize", 20))));
        r.get("user/textConfig/getContent", (q, uid) -> {
            for (Map<String, Object> t : s.admin("texts")) if (q.s("code").equals(t.get("code"))) return t.get("content");
            throw new ApiError("A0404", "文案不存在");
        });
        r.postPrefix("im/file/uploadPic/Android/", (q, uid) -> upload(q, uid, "imFile"));
        r.postPrefix("im/file/uploadVoice/Android/", (q, uid) -> upload(q, uid, "imFile"));
        r.postPrefix("im/file/uploadVideo/Android/", (q, uid) -> J.obj("videoPath", upload(q, uid, "videoFile"), "coverPicPath", upload(q, uid, "coverFile")));
    }

    private String upload(Req q, String uid, String part) {
        Req.Part p = q.field(part) != null ? q.field(part) : q.file(part);
        ApiError.check(p != null && p.data().length > 0, "A0400", "文件为空");
        return J.s(s.saveFile(p.data(), p.filename(), uid).get("url"));
    }

    private Map<String, Object> manager(String id) {
        Map<String, Object> m = s.adminById("managers", id);
        if (m == null) throw new ApiError("A0201", "客户经理不存在");
        return m;
    }

    /** The account manager the platform gave the user when it was made. */
    private Map<String, Object> myManager(String uid) {
        return manager(J.s(s.user(uid).get("managerId")));
    }

    private static Map<String, Object> managerInfo(Map<String, Object> m) {
        return J.obj("id", m.get("id"), "userName", m.get("userName"), "userHead", m.get("userHead"), "userPhone", m.get("userPhone"),
                "userScore", m.get("userScore"), "userScoreStr", m.get("userScoreStr"), "companyName", m.get("companyName"), "workYear", m.get("workYear"));
    }

    // ---- chat rooms and contact rows ----

    private Map<String, Object> row(String chatId, String owner) {
        Map<String, Object> c = s.contacts.get(chatId + "|" + owner);
        if (c == null) throw new ApiError("A0404", "会话不存在");
        return c;
    }

    /** The contact row of `owner` for a chat between owner and friend, creating the room (both rows) when new. */
    private Map<String, Object> room(String owner, int ownType, String friend, int friendType) {
        for (Map<String, Object> room : s.chatRooms.values()) {
            List<Object> m = J.list(room.get("members"));
            if (m.contains(owner) && m.contains(friend)) {
                Map<String, Object> c = row(J.s(room.get("chatId")), owner);
                c.put("isDel", false);
                return c;
            }
        }
        String chatId = s.nextId();
        s.chatRooms.put(chatId, J.obj("chatId", chatId, "members", new ArrayList<>(List.of(owner, friend)), "gmtCreate", System.currentTimeMillis()));
        Map<String, Object> mine = newRow(chatId, owner, ownType, friend, friendType, owner), theirs = newRow(chatId, friend, friendType, owner, ownType, owner);
        push(friend, J.obj("action", 10, "msgContent", J.json(contactView(theirs))));
        return mine;
    }

    private Map<String, Object> newRow(String chatId, String owner, int ownType, String friend, int friendType, String creator) {
        Map<String, Object> c = J.obj("id", J.l(s.nextId(), 0), "chatId", chatId, "ownUserId", owner, "ownType", ownType, "friendUserId", friend,
                "friendType", friendType, "msgContent", "", "msgType", 1, "msgGmtCreate", System.currentTimeMillis(), "unreadCount", 0,
                "topTime", 0L, "extension", "", "createUserId", creator, "msgAccessible", false, "isTop", false, "isShield", false, "isDel", false);
        s.contacts.put(chatId + "|" + owner, c);
        return c;
    }

    /** ContactTable JSON with the friend's current name (or the owner's remark) and head. */
    private Map<String, Object> contactView(Map<String, Object> c) {
        Map<String, Object> v = J.obj();
        v.putAll(c);
        String friend = J.s(c.get("friendUserId"));
        Map<String, Object> p = J.i(c.get("friendType")) == 2 ? s.adminById("managers", friend) : s.users.get(friend);
        if (p != null) {
            v.put("friendUserName", J.s(p.get(J.i(c.get("friendType")) == 2 ? "userName" : "userNick")));
            v.put("friendUserHead", J.s(p.get("userHead")));
        }
        if (!J.s(c.get("remarkName")).isEmpty()) v.put("friendUserName", c.get("remarkName"));
        return Views.contact(v);
    }

    // ---- IM WebSocket (§4) ----

    WebSocketListener newSocket() {
        return new WebSocketListener() {
            private volatile String userId;

            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (s) {
                    try {
                        String who = frame(ws, userId, J.map(J.parse(text)));
                        if (who != null) userId = who;
                    } catch (RuntimeException e) {
                        System.out.println("[im] dropped frame " + text + ": " + e);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                drop(ws, userId);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                drop(ws, userId);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(ws, userId);
            }
        };
    }

    private void drop(WebSocket ws, String userId) {
        if (userId != null) sockets.getOrDefault(userId, Set.of()).remove(ws);
    }

    private void push(String userId, Map<String, Object> frame) {
        for (WebSocket ws : sockets.getOrDefault(userId, Set.of())) ws.send(J.json(frame));
    }

    /** Handles one client frame; returns the userId the socket logged in as (action 2), else null. */
    private String frame(WebSocket ws, String me, Map<String, Object> f) {
        int action = J.i(f.get("action"));
        String chatId = J.s(f.get("chatId"));
        if (action == 2) {
            String uid = J.s(f.get("fromUserId"));
            if (uid.isEmpty()) return null;
            sockets.computeIfAbsent(uid, k -> new CopyOnWriteArraySet<>()).add(ws);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.contacts.values())
                if (uid.equals(c.get("ownUserId")) && !J.b(c.get("isDel"))) rows.add(contactView(c));
            ws.send(J.json(J.obj("action", 6, "msgContent", J.json(rows))));
            return uid;
        }
        if (me == null || !s.contacts.containsKey(chatId + "|" + me)) return null;
        Map<String, Object> mine = s.contacts.get(chatId + "|" + me);
        String peer = J.s(mine.get("friendUserId"));
        Map<String, Object> theirs = s.contacts.get(chatId + "|" + peer);
        List<Map<String, Object>> history = s.messages.computeIfAbsent(chatId, k -> new ArrayList<>());
        long now = System.currentTimeMillis();
        switch (action) {
            case 3 -> {
                boolean blocked = theirs != null && J.b(theirs.get("isShield"));
                Map<String, Object> m = J.obj("id", J.l(s.nextId(), 0), "action", 3, "chatId", chatId, "msgContent", J.s(f.get("msgContent")),
                        "msgType", J.i(f.get("msgType")), "toType", J.i(mine.get("friendType")), "toUserId", peer, "fromType", J.i(mine.get("ownType")),
                        "fromUserId", me, "fromUserName", J.s(f.get("fromUserName")), "fromUserHead", J.s(f.get("fromUserHead")),
                        "gmtCreate", now, "signState", 0, "uuId", J.s(f.get("uuId")), "unreadCount", 0, "msgAccessible", blocked);
                history.add(m);
                mine.putAll(J.obj("msgContent", m.get("msgContent"), "msgType", m.get("msgType"), "msgGmtCreate", now, "isDel", false));
                if (theirs == null || blocked) return null;
                theirs.putAll(J.obj("msgContent", m.get("msgContent"), "msgType", m.get("msgType"), "msgGmtCreate", now, "isDel", false,
                        "unreadCount", J.i(theirs.get("unreadCount")) + 1));
                Map<String, Object> out = J.obj();
                out.putAll(m);
                out.put("unreadCount", theirs.get("unreadCount"));
                push(peer, out);
            }
            case 7 -> {
                long before = J.l(f.get("gmtCreate"), 0);
                List<Map<String, Object>> page = new ArrayList<>();
                for (int i = history.size() - 1; i >= 0 && page.size() < 20; i--) {
                    Map<String, Object> m = history.get(i);
                    boolean hidden = J.b(m.get("msgAccessible")) && !me.equals(m.get("fromUserId"));
                    if ((before <= 0 || J.l(m.get("gmtCreate"), 0) < before) && !hidden) page.add(m);
                }
                ws.send(J.json(J.obj("action", 7, "chatId", chatId, "msgContent", J.json(page))));
            }
            case 8, 9 -> {
                List<String> read = new ArrayList<>();
                for (Map<String, Object> m : history)
                    if (me.equals(m.get("toUserId")) && J.i(m.get("signState")) == 0 && (action == 9
                            || J.l(m.get("id"), -1) == J.l(f.get("id"), -2) || J.s(m.get("uuId")).equals(J.s(f.get("uuId"))))) {
                        m.put("signState", 1);
                        read.add(J.s(m.get("uuId")));
                    }
                mine.put("unreadCount", 0);
                if (!read.isEmpty()) push(peer, J.obj("action", 8, "chatId", chatId, "msgContent", J.json(read)));
            }
            case 4 -> {
                boolean shield = J.b(f.get("msgAccessible"));
                mine.put("isShield", shield);
                if (theirs != null) theirs.put("msgAccessible", shield);
                push(peer, J.obj("action", 4, "chatId", chatId, "msgAccessible", shield));
            }
            case 11 -> mine.put("isDel", false);
            default -> {
            }
        }
        return null;
    }
}
