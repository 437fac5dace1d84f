/*
 * Drives a chat between the logged-in app user and a Peer played by the test, and checks both the
 * screens and what reaches the test server's store or the Peer's socket. Most tests start from
 * openChat. It has the Peer open a chat and write first, then opens that chat from the message
 * tab, keeping the chat activity, its message list and the tab's list in fields. Robolectric does
 * not hand activity results back on its own, so each test that leaves a settings or remark screen
 * passes that screen's result intent to its caller with receiveResult. The checks that follow
 * depend on that step.
 */
package io.dcloud.messaage_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.messaage_module.ui.ChatActivity;
import io.dcloud.messaage_module.ui.ChatSettingActivity;
import io.dcloud.messaage_module.ui.FunctionChatActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Chatting with another app user over the IM socket, and the chat's settings. */
public class ChatTest extends ImTest {
    private MainActivity main;
    private Peer peer;
    /**
     * Set only by openChat. myRow builds its key from it, so myRow works only after openChat.
     */
    private String chatId;
    private ChatActivity chat;
    private RecyclerView messages;
    private RecyclerView conversations;

    /** The other user opened a chat and wrote first; the user opens it from the message tab. */
    private void openChat(String firstMessage) {
        peer = newPeer();
        chatId = peer.openChatWith(myId);
        peer.connect();
        peer.say(chatId, 1, firstMessage);
        // The message must be in the store before the app starts, so the conversations and history
        // the app loads already hold it.
        waitUntil("the message stored", () -> server.store().messages.containsKey(chatId));
        main = openMain();
        // Must follow openMain, because startImService looks for the service intent that
        // MainActivity started.
        startImService();
        conversations = openMessageTab(main).getView().findViewById(R.id.mRecycleView);
        // The row appears only after the socket delivers the conversations, so it is polled rather
        // than looked up once.
        waitUntil("the conversation", () -> rowOf(conversations, peer.nick) != null);
        rowOf(conversations, peer.nick).performClick();
        chat = next(ChatActivity.class);
        messages = chat.findViewById(R.id.mRecycleView);
    }

    /**
     * Fills the input box and taps send, as a user sends text in the open chat.
     */
    private void type(String text) {
        ((EditText) chat.findViewById(R.id.edtInputContent)).setText(text);
        click(chat, R.id.tvSendView);
    }

    /** History loads, a typed message reaches the other user, their reply shows, and read receipts flow both ways. */
    @Test
    public void chatWithAUser() {
        openChat("你好，设备还在吗");
        // The Peer's first message comes from the loaded history rather than a live frame, since
        // it was sent before the app connected.
        waitUntil("the history", () -> showsOnScreen(messages, "你好，设备还在吗"));
        type("在的");
        // awaitFrame searches every frame the Peer has received since connect. It therefore
        // matches my message by action 3 and its exact text, not by arrival order.
        JSONObject sent = peer.awaitFrame("my message", f -> f.getIntValue("action") == 3 && "在的".equals(f.getString("msgContent")));
        assertEquals(myId, sent.getString("fromUserId"));
        assertEquals(me.get("userNick"), sent.getString("fromUserName"));
        // Right after sending, with no receipt from the Peer yet, my message carries the unread
        // label.
        assertTrue(showsOnScreen(messages, "未读"));

        peer.say(chatId, 1, "好的，明天看货");
        waitUntil("the reply", () -> showsOnScreen(messages, "好的，明天看货"));
        // The reply arriving in the open chat must make the app send a frame with action 8. The
        // test only checks that the frame's content holds a hyphen.
        peer.awaitFrame("the read receipt", f -> f.getIntValue("action") == 8 && f.getString("msgContent").contains("-"));

        // The Peer answers with an action 9 frame naming the chat. After it, my message must
        // switch to the read label.
        JSONObject read = new JSONObject();
        read.put("action", 9);
        read.put("chatId", chatId);
        read.put("fromType", 1);
        read.put("fromUserId", peer.userId);
        peer.send(read);
        waitUntil("my message read", () -> showsOnScreen(messages, "已读"));
    }

    /** The partner's phone number opens in the dialer. */
    @Test
    public void callTheChatPartner() {
        openChat("电话聊");
        click(chat, R.id.ivCallPhone);
        // The dial intent's data must be tel: followed by exactly the phone the store gave the
        // Peer.
        assertEquals("tel:" + peer.phone, startedAction(Intent.ACTION_DIAL).getDataString());
    }

    private ChatSettingActivity openSettings() {
        click(chat, R.id.ivMore);
        ChatSettingActivity settings = next(ChatSettingActivity.class);
        // The partner's name loads after the screen opens, so callers get a settings screen
        // already showing the Peer's nick.
        waitUntil("the partner", () -> peer.nick.equals(text(settings.findViewById(R.id.tvUserName))));
        return settings;
    }

    private Map<String, Object> myRow() {
        // Contacts are keyed by chatId, a pipe and a user id, so this is my side of the chat. The
        // Peer's side would use the Peer's id.
        return server.store().contacts.get(chatId + "|" + myId);
    }

    /** Pin and mute are sent when leaving settings; the pin reaches the backend, the mute the socket. */
    @Test
    public void pinAndMuteTheChat() {
        openChat("置顶我");
        ChatSettingActivity settings = openSettings();
        ((Switch) settings.findViewById(R.id.swSetTop)).setChecked(true);
        ((Switch) settings.findViewById(R.id.swShield)).setChecked(true);
        // The tips view must appear as soon as the mute switch is on, before anything is sent.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tvMessageTips).getVisibility());
        // Leaving settings sends the pin. The mute is only checked after the chat receives the
        // result below.
        settings.onBackPressed();
        waitUntil("pinned on the backend", () -> Boolean.TRUE.equals(myRow().get("isTop")));
        // Hands the settings result back to the chat. Only after this is the mute expected on the
        // backend and on the Peer's socket.
        shadowOf(chat).receiveResult(settings.getIntent(), Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        waitUntil("muted on the backend", () -> Boolean.TRUE.equals(myRow().get("isShield")));
        // The Peer must see an action 4 frame with msgAccessible true.
        peer.awaitFrame("the mute notice", f -> f.getIntValue("action") == 4 && f.getBooleanValue("msgAccessible"));
    }

    /** A remark set in settings is stored and becomes the chat's title. */
    @Test
    public void remarkTheChatPartner() {
        openChat("备注我");
        ChatSettingActivity settings = openSettings();
        click(settings, R.id.tvUpdateUserName);
        FunctionChatActivity remark = next(FunctionChatActivity.class);
        ((android.widget.TextView) remark.findViewById(R.id.edtCellValue)).setText("老王挖机");
        click(remark, R.id.btn_title_right);
        // Gives the remark screen's result to settings, which is then expected to show and store
        // the remark.
        shadowOf(settings).receiveResult(remark.getIntent(), Activity.RESULT_OK, shadowOf(remark).getResultIntent());
        waitUntil("the remark shown", () -> "老王挖机".equals(text(settings.findViewById(R.id.tvUserName))));
        assertEquals("老王挖机", myRow().get("remarkName"));
        settings.onBackPressed();
        // The chat takes its new title from the settings result, so the title check must come
        // after this.
        shadowOf(chat).receiveResult(settings.getIntent(), Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        assertEquals("老王挖机", text(chat.findViewById(R.id.tv_title)));
    }

    /** Deleting the partner after confirming removes the chat on the backend and closes it. */
    @Test
    public void deleteTheChatPartner() {
        openChat("删除我");
        ChatSettingActivity settings = openSettings();
        click(settings, R.id.tvDeleteUser);
        // Lets the confirm dialog appear before it is looked up.
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogConfirm).performClick();
        waitUntil("the settings closed", settings::isFinishing);
        // The delete is marked on my contact row as isDel, not removed from the store.
        assertEquals(true, myRow().get("isDel"));
        shadowOf(chat).receiveResult(settings.getIntent(), Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        // The chat closes once it is given the settings result of a deleted partner.
        assertTrue(chat.isFinishing());
        // The tab kept from openChat must drop the Peer's row afterwards.
        waitUntil("the conversation gone from the tab", () -> rowOf(conversations, peer.nick) == null);
    }

    /** A chat opened from a goods page sends the goods card once the history is in; order cards show. */
    @Test
    public void goodsAndOrderCards() {
        // Does not use openChat. No chat exists until the app adds the Peer from a goods page.
        peer = newPeer();
        peer.connect();
        main = openMain();
        startImService();
        MessageServiceProvider provider = (MessageServiceProvider) ARouter.getInstance().build("/provider/message_chat_provider").navigation();
        String goodInfo = "{\"goodId\":\"88\",\"title\":\"二手挖掘机\",\"distance\":\"3km\",\"pic\":\"\"}";
        // goodInfo carries goodId 88 and an empty pic. The card frame must carry the same goodId
        // back.
        provider.addFriend(main, peer.userId, peer.nick, "", goodInfo, IGNORE_REQUEST_PROGRESS);
        chat = next(ChatActivity.class);
        messages = chat.findViewById(R.id.mRecycleView);
        // The goods card is a chat message, action 3, with msgType 5, and its msgContent is a JSON
        // object.
        JSONObject card = peer.awaitFrame("the goods card", f -> f.getIntValue("action") == 3 && f.getIntValue("msgType") == 5);
        assertEquals("88", card.getJSONObject("msgContent").getString("goodId"));
        waitUntil("the card shown", () -> showsOnScreen(messages, "二手挖掘机"));
        List<Map<String, Object>> stored = server.store().messages.get(card.getString("chatId"));
        // Exactly one message is stored in the new chat, so the card was sent once and nothing
        // else was sent.
        assertEquals(1, stored.size());

        // An order card is msgType 12. Its imgList has two entries, and the shown count must be
        // two.
        peer.say(card.getString("chatId"), 12, "{\"title\":\"设备检测单\",\"outTradeNo\":\"T1\",\"payAmount\":\"200\","
                + "\"imgList\":[\"a\",\"b\"],\"goodType\":4,\"orderState\":1}");
        waitUntil("the order card", () -> showsOnScreen(messages, "设备检测单"));
        assertTrue(showsOnScreen(messages, "共2台"));
        // The newest row is this order card, and it must use the check-device order layout.
        assertEquals(R.layout.item_chat_right_check_device_order, messages.getAdapter().getItemViewType(messages.getAdapter().getItemCount() - 1));

        // an order card without images still shows
        peer.say(card.getString("chatId"), 12, "{\"title\":\"无图检测单\",\"outTradeNo\":\"T2\",\"payAmount\":\"100\",\"goodType\":4,\"orderState\":1}");
        // With no imgList at all, the card still shows and its count is zero.
        waitUntil("the card without images", () -> showsOnScreen(messages, "无图检测单"));
        assertTrue(showsOnScreen(messages, "共0台"));
    }
}
