/*
 * Tests chats with the user's account manager, whose id myManager puts in the session. Most tests
 * begin with contactCustomerService, which starts the app and the IM service and asks the message
 * provider for the manager's chat. From there, the profile tests continue through openProfile and
 * the tip tests through openTipFromTheMenu. Each form is first submitted empty or invalid to check
 * its toast. It is then filled in, and the result is read back from the server's store by my id
 * and the manager's id. The last two tests reach the manager list by its route instead.
 */
package io.dcloud.messaage_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.messaage_module.ui.ChatActivity;
import io.dcloud.messaage_module.ui.ComplaintActivity;
import io.dcloud.messaage_module.ui.ManagerActivity;
import io.dcloud.messaage_module.ui.SendMoneyActivity;
import io.dcloud.messaage_module.ui.UserManagerInfoActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Chats with the platform's account managers: customer service, the manager's profile, ratings, complaints and tips. */
public class ManagerChatTest extends ImTest {
    /**
     * The chat title and profile name are compared against NAME, so it must be what the app shows
     * for the manager with this id.
     */
    private static final String MANAGER = "900002";
    private static final String NAME = "客户经理阿杰";
    private MainActivity main;
    private ChatActivity chat;

    /** The platform gave me the second of its account managers (each new user gets the next in turn). */
    @Before
    public void myManager() {
        // JUnit runs ImTest.logIn first, so me already holds the saved session. Every test in this
        // class then starts with this manager in it.
        me.put("managerId", MANAGER);
    }

    /** "contact customer service" opens a chat with my account manager, with quick messages. */
    private void contactCustomerService() {
        main = openMain();
        startImService();
        MessageServiceProvider provider = (MessageServiceProvider) ARouter.getInstance().build("/provider/message_chat_provider").navigation();
        // The chat is with the session's manager. No Peer is created, so these tests use no second
        // socket.
        provider.addCustomerFriend(main, IGNORE_REQUEST_PROGRESS);
        chat = next(ChatActivity.class);
        // Lets the chat finish loading its title and quick-message list.
        settle();
    }

    @Test
    public void contactCustomerServiceWithAQuickMessage() {
        contactCustomerService();
        assertEquals(NAME, text(chat.findViewById(R.id.tv_title)));
        RecyclerView quick = chat.findViewById(R.id.rvBottomMenu);
        assertEquals(View.VISIBLE, quick.getVisibility());
        // The quick messages load after the screen opens, so they are polled.
        waitUntil("the quick messages", () -> showsOnScreen(quick, "设备检测"));
        shownText(quick, "设备检测").performClick();
        // Tapping a quick message sends it at once. The store must hold a message from me with
        // that text, in any chat.
        waitUntil("the message stored", () -> server.store().messages.values().stream().flatMap(List::stream)
                .anyMatch(m -> myId.equals(m.get("fromUserId")) && "设备检测".equals(m.get("msgContent"))));
        assertTrue(showsOnScreen(chat.findViewById(R.id.mRecycleView), "设备检测"));
    }

    private UserManagerInfoActivity openProfile() {
        click(chat, R.id.ivMore);
        UserManagerInfoActivity info = next(UserManagerInfoActivity.class);
        waitUntil("the profile", () -> NAME.equals(text(info.findViewById(R.id.tvUserName))));
        return info;
    }

    /** The manager's profile, and a rating that the profile then shows. */
    @Test
    public void rateMyManager() {
        contactCustomerService();
        UserManagerInfoActivity info = openProfile();
        assertTrue(showsOnScreen(info.findViewById(R.id.celCompanyName), "平台客服中心"));
        // The score comes from the server before any rating. The check after rating expects it to
        // change.
        waitUntil("the score", () -> showsOnScreen(info.findViewById(R.id.celSource), "4.5分"));
        click(info, R.id.celSource);
        ComplaintActivity rate = next(ComplaintActivity.class);
        click(rate, R.id.tvSubmit);
        // With no stars set, submit only shows a toast and the screen stays open.
        assertEquals("请选择评分", lastToast());
        ((RatingBar) rate.findViewById(R.id.mRatingBar)).setRating(4f);
        click(rate, R.id.tvSubmit);
        waitUntil("the rating closed", rate::isFinishing);
        // A rating of 4 is stored as the string 4.0 under my id, a pipe and the manager's id. It
        // is then shown as 4.0 with the score suffix.
        assertEquals("4.0", server.store().managerScores.get(myId + "|" + MANAGER).get("score"));
        // The result carries no data. Receiving it is what the profile needs before it shows the
        // new score.
        shadowOf(info).receiveResult(rate.getIntent(), Activity.RESULT_OK, null);
        waitUntil("the new score", () -> showsOnScreen(info.findViewById(R.id.celSource), "4.0分"));
    }

    /** A complaint needs text, then reaches the backend. */
    @Test
    public void complainAboutMyManager() {
        contactCustomerService();
        UserManagerInfoActivity info = openProfile();
        click(info, R.id.celTouShu);
        ComplaintActivity complaint = next(ComplaintActivity.class);
        click(complaint, R.id.tvSubmit);
        // An empty complaint is refused with a toast before anything reaches the server.
        assertEquals("请输入投诉的内容", lastToast());
        ((EditText) complaint.findViewById(R.id.tvDesc)).setText("回复太慢");
        // The counter shows the typed length over 50, so the four characters typed give 4/50.
        assertEquals("4/50", text(complaint.findViewById(R.id.tvTextPosition)));
        click(complaint, R.id.tvSubmit);
        waitUntil("the complaint closed", complaint::isFinishing);
        // The complaint is matched by my id, the manager's id and its text together.
        assertTrue(server.store().complaints.values().stream()
                .anyMatch(c -> myId.equals(c.get("userId")) && MANAGER.equals(c.get("managerId")) && "回复太慢".equals(c.get("content"))));
    }

    private void openTipFromTheMenu() {
        click(chat, R.id.ivExpandAdd);
        settle();
        // The tip entry is found by its label in the expanded bottom panel, and the click goes to
        // the label's parent view.
        View bottom = chat.findViewById(R.id.bottomView);
        ((View) shownText(bottom, "打赏").getParent()).performClick();
    }

    /** A certified user tips the manager: the amount is checked, the order created and the pay password asked. */
    @Test
    public void tipMyManager() {
        // A personal certificate with state 1 lets the tip screen open. tipNeedsCertification
        // leaves it out and gets a dialog instead.
        Map<String, Object> cert = new HashMap<>();
        cert.put("state", 1);
        server.store().personalCerts.put(myId, cert);
        contactCustomerService();
        openTipFromTheMenu();
        SendMoneyActivity tip = next(SendMoneyActivity.class);
        click(tip, R.id.tvSubmit);
        // Submitting an empty amount and then 0 gives two different toasts.
        assertEquals("请输入打赏的数量", lastToast());
        ((EditText) tip.findViewById(R.id.edtInputMoney)).setText("0");
        click(tip, R.id.tvSubmit);
        assertEquals("打赏的数量不能少于0", lastToast());
        ((EditText) tip.findViewById(R.id.edtInputMoney)).setText("10");
        // The typed amount is mirrored in the display as soon as it is set, before submit.
        assertEquals("10", text(tip.findViewById(R.id.tvShowMoney)));
        click(tip, R.id.tvSubmit);
        // The order must exist once the pay password dialog shows. The password itself is never
        // entered.
        waitUntil("the pay password dialog", () -> fragment(tip, PassWordPayDialog.class) != null);
        Map<String, Object> order = server.store().orders.values().stream()
                .filter(o -> MANAGER.equals(o.get("managerId")) && myId.equals(o.get("userId"))).findFirst().orElse(null);
        assertNotNull(order);
        // The order is tied to the chat it was started from, through the chatId the chat was
        // opened with.
        assertEquals(chat.getIntent().getStringExtra("chatId"), order.get("chatId"));
    }

    /** An uncertified user is asked to get certified first. */
    @Test
    public void tipNeedsCertification() {
        contactCustomerService();
        openTipFromTheMenu();
        // Without a certificate, the menu entry shows a dialog in the chat instead of opening the
        // tip screen.
        waitUntil("the certification dialog", () -> fragment(chat, DoubleActionTitleDialog.class) != null);
        // No order of mine may exist at all.
        assertEquals(0, server.store().orders.values().stream().filter(o -> myId.equals(o.get("userId"))).count());
    }

    /** The list of my managers opens a chat with one of them. */
    @Test
    public void chatWithOneOfMyManagers() {
        // Creates the chat room with the manager on the server before the app starts, so the
        // contacts the tab shows include the manager.
        postAsLoggedInUser("im/sys-chat-room/reception/createChatRoom", "{}");
        main = openMain();
        startImService();
        RecyclerView list = openMessageTab(main).getView().findViewById(R.id.mRecycleView);
        waitUntil("the contacts", () -> rowOf(list, NAME) != null);
        ARouter.getInstance().build("/message/message_manager_chat_/chat_act").navigation(main);
        ManagerActivity managers = next(ManagerActivity.class);
        RecyclerView rows = managers.findViewById(R.id.mRecycleView);
        waitUntil("the manager", () -> rowOf(rows, NAME) != null);
        rowOf(rows, NAME).performClick();
        chat = next(ChatActivity.class);
        assertEquals(NAME, text(chat.findViewById(R.id.tv_title)));
    }

    @Test
    public void noManagersYet() {
        // No room is created and the IM service is not started, so the list has nothing and shows
        // its empty tips.
        main = openMain();
        ARouter.getInstance().build("/message/message_manager_chat_/chat_act").navigation(main);
        ManagerActivity managers = next(ManagerActivity.class);
        assertEquals(View.VISIBLE, managers.findViewById(R.id.tvEmptyTips).getVisibility());
    }
}
