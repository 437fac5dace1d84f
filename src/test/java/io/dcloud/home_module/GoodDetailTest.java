/*
 * Drives the goods detail screen against the test backend that the HomeAppTest helpers fill. Each
 * test logs in a user, publishes a good under a seller or under that user, and opens the detail
 * screen. It then checks the screen's views, the activities it starts, and the records in the
 * backend store: collections, reports, orders, chat rooms, credit flows and the good's own map.
 * Views that fill after a request are checked inside waitUntil. Where a dialog's views are read,
 * settle runs first.
 */
package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.dialog.FirstGetPhoneDialog;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.WxShareDialog;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.ui.report.ReportActivity;
import io.dcloud.home_module.ui.report.ReportSuccessActivity;
import io.dcloud.home_module.ui.search.DeviceDetailActivity;
import io.dcloud.pay_module.WeChat;

import org.junit.Test;

import java.util.Map;

/** A good's detail page and what the user does there: collect, the publisher's phone, report. */
public class GoodDetailTest extends HomeAppTest {

    /** The detail shows the good the backend holds and counts the view. */
    @Test
    public void detailShowsTheGood() {
        // A logged-in session is enough here; the returned user record is not needed.
        loggedInUser();
        // The returned map is the backend's live record of the good, so reading pageView from it
        // at the end sees the count the backend kept.
        Map<String, Object> good = publish(seller(), 2, "二手挖掘机SY75C");
        DeviceDetailActivity detail = openGoodDetail(good);
        // Neither string is in the title, so both come from other fields that publish fills for
        // the good.
        assertTrue(text(detail.findViewById(R.id.tvDeviceDetailDetail)).contains("九成新"));
        assertTrue(text(detail.findViewById(R.id.tvDeviceDetailMoney)).contains("1000元/台"));
        // A single opening gives a count of 1. The expected value is a Long, so a count stored as
        // an Integer would fail this equals.
        assertEquals(1L, good.get("pageView"));
    }

    /** Collecting stores the collection, tapping again cancels it. */
    @Test
    public void collectAndUncollect() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(seller(), 1, "螺纹钢HRB400");
        DeviceDetailActivity detail = openGoodDetail(good);
        TextView collect = detail.findViewById(R.id.tvDeviceDetailCollection);
        // The same userId|goodId key is used to check that the collection is added and then
        // removed.
        String key = user.get("userId") + "|" + good.get("id");
        assertEquals("收藏", text(collect));
        collect.performClick();
        // The collect request is asynchronous, so the test waits for the label to flip before
        // reading the store.
        waitUntil("the collection", () -> text(collect).equals("取消收藏"));
        assertTrue(server.store().collections.containsKey(key));
        collect.performClick();
        waitUntil("the cancelled collection", () -> text(collect).equals("收藏"));
        assertFalse(server.store().collections.containsKey(key));
    }

    /** Already bought: the phone is shown at once and the call button dials it. */
    @Test
    public void boughtPhoneIsDialled() {
        // A paying user is used wherever the phone or payment path can be reached.
        Map<String, Object> user = payingUser();
        Map<String, Object> owner = seller();
        Map<String, Object> good = publish(owner, 2, "二手汽车吊ZTC250");
        // Writes the phoneViews record directly, so the detail sees the phone as already bought
        // without any payment running.
        boughtPhone(user, good);
        DeviceDetailActivity detail = openGoodDetail(good);
        click(detail, R.id.flCallPhone);
        // The dialog may be added after the click returns, so the test waits for it. settle then
        // lets its view be created, because requireView throws while the view is null.
        waitUntil("the call dialog", () -> fragment(detail, PaySuccessCallDialog.class) != null);
        settle();
        fragment(detail, PaySuccessCallDialog.class).requireView().findViewById(io.dcloud.common_lib.R.id.tvCallPhone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the owner's userPhone, which shows the dialog received the
        // publisher's phone and not the viewer's.
        assertEquals("tel:" + owner.get("userPhone"), dial.getDataString());
    }

    /** The report link opens the form; the chosen reason and the note are stored against the good. */
    @Test
    public void reportTheGood() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(seller(), 4, "出租履带吊");
        DeviceDetailActivity detail = openGoodDetail(good);
        TextView tips = detail.findViewById(R.id.tvDeviceDetailTips);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        ReportActivity report = next(ReportActivity.class);
        click(report, R.id.tvReportSubmit);
        waitUntil("the reasons", () -> ((RecyclerView) report.findViewById(R.id.mRecycleView)).getAdapter() != null);
        // The reasons are shown but none is chosen yet, so submitting is refused with this toast.
        click(report, R.id.tvReportSubmit);
        assertEquals("请选择举报的条目", lastToast());
        // The test expects this reason to be stored under the code R02, as checked below.
        clickItem(report.findViewById(R.id.mRecycleView), "价格不实");
        ((EditText) report.findViewById(R.id.edtInfo)).setText("价格与实际不符");
        click(report, R.id.tvReportSubmit);
        next(ReportSuccessActivity.class);
        // The loop keeps the last report of this user. If none matched, stored stays null and the
        // first assertion below throws.
        Map<String, Object> stored = null;
        for (Map<String, Object> r : server.store().reports.values()) {
            if (user.get("userId").equals(r.get("userId"))) {
                stored = r;
            }
        }
        assertEquals(good.get("id"), stored.get("objectId"));
        assertEquals("R02", stored.get("reportContentCode"));
        assertEquals("价格与实际不符", stored.get("reportDescription"));
    }

    /** Not bought yet: the phone button hands the good to the pay provider, which orders the phone view and asks for the pay password. */
    @Test
    public void unboughtPhoneGoesToThePayment() {
        Map<String, Object> user = payingUser();
        Map<String, Object> good = publish(seller(), 1, "待购电话的钢材");
        DeviceDetailActivity detail = openGoodDetail(good);
        click(detail, R.id.flCallPhone);
        waitUntil("the pay password", () -> fragment(detail, PassWordPayDialog.class) != null);
        Map<String, Object> order = null;
        for (Map<String, Object> o : server.store().orders.values()) {
            if (good.get("id").equals(o.get("goodId")) && user.get("userId").equals(o.get("userId"))) {
                order = o;
            }
        }
        // An unpaid order of kind phone is already in the store when the password dialog shows, so
        // the order is made before the payment.
        assertEquals("phone", order.get("kind"));
        assertEquals(false, order.get("paid"));
        settle();
        // The price shown in the dialog is read only after settle has created the dialog's view.
        assertEquals("2豆", text(fragment(detail, PassWordPayDialog.class).requireView()
                .findViewById(io.dcloud.common_lib.R.id.tvPassWordMoney)));
    }

    /** With the publisher's contact known, chat opens a chat room with the publisher and the good's card. */
    @Test
    public void chatWithThePublisher() {
        Map<String, Object> user = payingUser();
        // Puts the user's profile on the device, the same step withAddress performs after saving
        // an address.
        storeProfile();
        Map<String, Object> owner = seller();
        Map<String, Object> good = publish(owner, 2, "聊一聊的挖掘机");
        boughtPhone(user, good);
        DeviceDetailActivity detail = openGoodDetail(good);
        click(detail, R.id.tvDeviceDetailChat);
        // The chat screen is in the messaage_module package, so its intent is looked up by class
        // name.
        Intent chat = started("io.dcloud.messaage_module.ui.ChatActivity");
        assertTrue(chat.getStringExtra("goodInfo").contains(String.valueOf(good.get("id"))));
        // The room is matched on the chatId extra; orElseThrow fails the test if the backend holds
        // no room with that id.
        Map<String, Object> room = server.store().chatRooms.values().stream()
                .filter(r -> chat.getStringExtra("chatId").equals(String.valueOf(r.get("chatId")))).findFirst().orElseThrow();
        // Checks only that the owner's id appears somewhere in the room's record.
        assertTrue(room.toString().contains(String.valueOf(owner.get("userId"))));
    }

    /** Sharing to WeChat sends the page to WeChat and records the share on the backend; without WeChat it only says so. */
    @Test
    public void shareTheGoodToWeChat() {
        Map<String, Object> user = loggedInUser();
        Map<String, Object> good = publish(seller(), 3, "分享出去的钢管");
        DeviceDetailActivity detail = openGoodDetail(good);
        click(detail, R.id.ivDeviceDetailShare);
        // WeChat is not installed yet, so this tap only shows the toast below.
        tapIn(detail, WxShareDialog.class, io.dcloud.common_lib.R.id.ivWX);
        assertEquals("您的设备未安装微信客户端", lastToast());

        // Once WeChat is installed, the share is opened again from a new dialog.
        WeChat.install(app);
        click(detail, R.id.ivDeviceDetailShare);
        tapIn(detail, WxShareDialog.class, io.dcloud.common_lib.R.id.ivWX);
        // The share counts as recorded only when a credit flow of this user carries reasonCode
        // CODE_1008.
        waitUntil("the share recorded", () -> server.store().creditFlows.values().stream()
                .anyMatch(f -> user.get("userId").equals(f.get("userId")) && "CODE_1008".equals(f.get("reasonCode"))));
        assertEquals("com.tencent.mm", started("com.tencent.mm.plugin.base.stub.WXEntryActivity").getComponent().getPackageName());
    }

    /** My own good shows no contact bar; a user who never charged is sent to the first-charge offer, not the payment. */
    @Test
    public void contactRules() {
        Map<String, Object> user = loggedInUser();
        DeviceDetailActivity own = openGoodDetail(publish(user, 1, "我自己的钢材"));
        // On the user's own good, the whole bottom bar with the contact buttons is GONE.
        assertEquals(android.view.View.GONE, own.findViewById(R.id.mDeviceDetailBottomBar).getVisibility());

        // Setting IS_FIRST_CHARGE routes the phone tap to the first-charge dialog. The next
        // assertion checks that no pay password dialog opens alongside it.
        MMKVTools.getInstance().putBoolean("IS_FIRST_CHARGE", true);
        DeviceDetailActivity other = openGoodDetail(publish(seller(), 1, "别人的钢材"));
        click(other, R.id.flCallPhone);
        settle();
        assertTrue(fragment(other, FirstGetPhoneDialog.class) != null);
        assertEquals(null, fragment(other, PassWordPayDialog.class));
    }
}
