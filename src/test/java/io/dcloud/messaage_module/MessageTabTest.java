/*
 * Tests the message tab of MainActivity: the conversation list fed by the IM service, the unread
 * badge on the bottom navigation, the red dot of each notice entry, and the screens those entries
 * open. openTab starts the app and service and keeps the tab and its list in fields, so it must
 * run before navBadge or dot. Most tests prepare server data first, with notice for notices or
 * with a Peer for chats, then read it back from the screen or the store.
 * messageInTheBackgroundNotifies instead sends while the tab is open.
 */
package io.dcloud.messaage_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.messaage_module.ui.ChatActivity;
import io.dcloud.messaage_module.ui.MessageTypeActivity;
import io.dcloud.messaage_module.ui.SearchImUserActivity;
import io.dcloud.messaage_module.ui.ZLWActivityActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The message tab: conversations pushed over the IM socket, unread badges, notices, search and the manager's phone. */
public class MessageTabTest extends ImTest {
    private MainActivity main;
    private MessageFragment tab;
    private RecyclerView list;

    private void openTab() {
        main = openMain();
        startImService();
        tab = openMessageTab(main);
        list = tab.getView().findViewById(R.id.mRecycleView);
    }

    /** A notice the platform sent the user. */
    private String notice(int msgType, String title, String content) {
        // Builds an unread notice for me under a fresh id from the store and saves it straight
        // into sysMessages. The returned id lets a test read isRead later. Type 1 lights the
        // system dot and type 3 the trade dot, as the tests below check.
        String id = server.store().nextId();
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("userId", myId);
        m.put("msgType", msgType);
        m.put("title", title);
        m.put("subtitle", "打赏");
        m.put("content", content);
        m.put("gmtCreate", System.currentTimeMillis());
        m.put("msgScene", 0);
        m.put("businessId", "1");
        m.put("isRead", 0);
        server.store().sysMessages.put(id, m);
        return id;
    }

    private int navBadge() {
        BadgeDrawable badge = ((BottomNavigationView) main.findViewById(R.id.mBottomNavigationView)).getBadge(R.id.navigation_message);
        // A missing or hidden badge counts as zero, so callers can wait for 0 after the counts are
        // cleared.
        return badge == null || !badge.isVisible() ? 0 : badge.getNumber();
    }

    private int dot(int badgeView) {
        // Returns the visibility of the red dot inside the given entry view: VISIBLE, INVISIBLE or
        // GONE.
        return tab.getView().findViewById(badgeView).findViewById(R.id.viewRed).getVisibility();
    }

    /** A conversation another user started shows with its last message and unread count; notices light their badge. */
    @Test
    public void conversationsAndUnreadBadges() {
        // A type 1 notice lights only the system dot. The trade dot must stay invisible.
        notice(1, "系统通知", "欢迎使用");
        Peer peer = newPeer();
        String chatId = peer.openChatWith(myId);
        peer.connect();
        peer.say(chatId, 1, "挖掘机还在吗");
        // Stored before the tab opens, so the message arrives with the conversations rather than
        // as a live frame.
        waitUntil("the message stored", () -> server.store().messages.containsKey(chatId));
        openTab();
        waitUntil("the conversation row", () -> rowOf(list, peer.nick) != null);
        View row = rowOf(list, peer.nick);
        assertNotNull(shownText(row, "挖掘机还在吗"));
        // The one message from the Peer gives an unread count of 1, shown in the row and on the
        // tab badge.
        assertNotNull(shownText(row, "1"));
        waitUntil("the tab badge", () -> navBadge() == 1);
        waitUntil("the system notice dot", () -> dot(R.id.viewMessageSystem) == View.VISIBLE);
        assertEquals(View.INVISIBLE, dot(R.id.viewMessagePay));

        // Clearing must zero the badge and the row's count on screen, and also the unread count in
        // the server's contact row.
        click(main, R.id.tvMessageClear);
        waitUntil("the counts cleared", () -> navBadge() == 0 && shownText(rowOf(list, peer.nick), "1") == null);
        // the server's contact list, which the next login reads, has the chat read too
        waitUntil("the chat read on the server", () -> Integer.valueOf(0).equals(server.store().contacts.get(chatId + "|" + myId).get("unreadCount")));
    }

    /** With no chat open, the service raises a notification and updates the conversation. */
    @Test
    public void messageInTheBackgroundNotifies() {
        // Here the Peer connects and opens the chat only after the tab is showing, so the
        // conversation arrives live.
        Peer peer = newPeer();
        openTab();
        peer.connect();
        String chatId = peer.openChatWith(myId);
        waitUntil("the new conversation", () -> rowOf(list, peer.nick) != null);
        peer.say(chatId, 1, "今天能发货吗");
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up only by the id chatId.hashCode(), so the service must post
        // it under that id.
        waitUntil("the notification", () -> shadowOf(nm).getNotification(chatId.hashCode()) != null);
        Notification n = shadowOf(nm).getNotification(chatId.hashCode());
        assertEquals(peer.nick, n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今天能发货吗", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's intent carries the chatId, so tapping it leads back to this chat.
        assertEquals(chatId, shadowOf(n.contentIntent).getSavedIntent().getStringExtra("chatId"));
        waitUntil("the conversation updated", () -> shownText(rowOf(list, peer.nick), "今天能发货吗") != null);
        // The one unread message raises the tab badge to 1 even though no chat is open.
        assertEquals(1, navBadge());
    }

    /** The phone button calls my account manager (here the platform's second) through MainActivity. */
    @Test
    public void callMyAccountManager() {
        // Set before openTab. The test checks only that this manager id leads to the expected dial
        // number.
        me.put("managerId", "900002");
        openTab();
        click(main, R.id.tvGetPhone);
        Intent dial = startedAction(Intent.ACTION_DIAL);
        assertEquals("tel:4000000002", dial.getDataString());
    }

    /** Trade notices list, and opening one marks it read on the backend. */
    @Test
    public void readTradeNotices() {
        String id = notice(3, "打赏成功", "您打赏了10猪灵豆");
        openTab();
        // The type 3 notice made by notice lights the trade dot.
        waitUntil("the trade notice dot", () -> dot(R.id.viewMessagePay) == View.VISIBLE);
        tab.getView().findViewById(R.id.viewMessagePay).performClick();
        MessageTypeActivity notices = next(MessageTypeActivity.class);
        RecyclerView rows = notices.findViewById(R.id.mRecycleView);
        waitUntil("the notice", () -> rowOf(rows, "打赏成功") != null);
        View row = rowOf(rows, "打赏成功");
        assertNotNull(shownText(row, "您打赏了10猪灵豆"));
        // viewRead shows while the notice is unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewRead).getVisibility());
        row.performClick();
        // Opening the notice must set isRead to 1 on the server, and then the row's marker hides.
        waitUntil("marked read", () -> Integer.valueOf(1).equals(server.store().sysMessages.get(id).get("isRead")));
        waitUntil("the dot gone", () -> rowOf(rows, "打赏成功").findViewById(R.id.viewRead).getVisibility() != View.VISIBLE);
    }

    /** System notices show their text; an empty type shows the empty row. */
    @Test
    public void readSystemNotices() {
        notice(1, "系统通知", "账号已通过审核");
        openTab();
        tab.getView().findViewById(R.id.viewMessageSystem).performClick();
        MessageTypeActivity notices = next(MessageTypeActivity.class);
        waitUntil("the notice", () -> showsOnScreen(notices.findViewById(R.id.mRecycleView), "账号已通过审核"));
        // The complaints entry opens the same notice screen for another type. None are stored, so
        // the list has no content text.
        tab.getView().findViewById(R.id.viewMessageTouShu).performClick();
        MessageTypeActivity complaints = next(MessageTypeActivity.class);
        RecyclerView rows = complaints.findViewById(R.id.mRecycleView);
        // Lets the empty load finish before checking.
        settle();
        assertNull(rows.findViewById(R.id.tvContent));
    }

    /** Official activities. */
    @Test
    public void browseOfficialActivities() {
        openTab();
        tab.getView().findViewById(R.id.viewMessageZlw).performClick();
        ZLWActivityActivity activities = next(ZLWActivityActivity.class);
        // The activity shown comes from what the server already lists. Nothing is prepared here.
        waitUntil("the activity", () -> showsOnScreen(activities.findViewById(R.id.mRecycleView), "新人注册礼"));
    }

    /** Contact search by name opens the chat; an empty search sends nothing and lists nothing. */
    @Test
    public void searchMyContacts() {
        Peer peer = newPeer();
        // The chat is opened without the Peer connecting, and the contact must still show on the
        // tab.
        peer.openChatWith(myId);
        openTab();
        waitUntil("the conversation", () -> rowOf(list, peer.nick) != null);
        click(main, R.id.edtSearchValue);
        SearchImUserActivity search = next(SearchImUserActivity.class);
        RecyclerView found = search.findViewById(R.id.mRecycleView);
        // A search with an empty box must list nothing.
        click(search, R.id.tvSearchGo);
        settle();
        assertNull(rowOf(found, peer.nick));
        ((EditText) search.findViewById(R.id.edtSearchValue)).setText(peer.nick.substring(2));
        // The box holds the nick from its third character on, so the search must match part of a
        // name, not only the whole name.
        click(search, R.id.tvSearchGo);
        waitUntil("the contact found", () -> rowOf(found, peer.nick) != null);
        rowOf(found, peer.nick).performClick();
        ChatActivity chat = next(ChatActivity.class);
        assertEquals(peer.nick, text(chat.findViewById(R.id.tv_title)));
    }
}
