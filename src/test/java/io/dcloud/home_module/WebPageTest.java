/*
 * Covers the app's H5 page screen in two ways. First it opens the screen from the login agreement
 * link and checks the URL loaded in the WebView. Then it loads a good's page and calls the object
 * the page registers under the JavaScript name "app" directly, as page script would. Each bridge
 * call is checked by its effect in the app: the clipboard and a toast, a started detail screen,
 * the call dialog, the intent sent to WeChat, and a routed screen that finishes the page.
 */
package io.dcloud.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.WxShareDialog;
import io.dcloud.home_module.ui.function.CollectionActivity;
import io.dcloud.home_module.ui.search.DeviceDetailActivity;
import io.dcloud.home_module.ui.web.WebViewActivity;
import io.dcloud.home_module.ui.web.WebViewInterface;
import io.dcloud.login_module.LoginActivity;
import io.dcloud.pay_module.WeChat;

import org.junit.Test;

import java.util.Map;

/** The H5 pages: the agreements from the login screen and a page using the app's JS bridge. */
public class WebPageTest extends HomeAppTest {

    /**
     * The page's WebView. Its Robolectric shadow records the last URL loaded and the JavaScript
     * interfaces added to it.
     */
    private static WebView webView(WebViewActivity page) {
        return page.findViewById(R.id.mWebView);
    }

    /** The user agreement link under the login form opens the agreement page. */
    @Test
    public void loginAgreementOpensItsPage() {
        // The agreement text holds clickable spans. The first span is clicked directly, as a tap
        // on the user agreement would do.
        LoginActivity login = openLoginForm();
        TextView tips = login.findViewById(io.dcloud.login_module.R.id.tvLoginTips);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        WebViewActivity page = next(WebViewActivity.class);
        // The agreement URL constant must be exactly the URL the WebView loaded.
        assertEquals(UrlBase.H5_LOGIN_USER_AGREEMENT, shadowOf(webView(page)).getLastLoadedUrl());
    }

    /** The H5 page calls the app: copy, open a good, show a bought phone, share, jump to a route. */
    @Test
    public void jsBridgeDrivesTheApp() {
        Map<String, Object> user = payingUser();
        Map<String, Object> good = publish(seller(), 2, "H5里的挖掘机");
        // A bought phone makes the bridge's call request below open the call dialog rather than a
        // payment.
        boughtPhone(user, good);
        ARouter.getInstance().build("/mine_common_web/web_show").withString("title", "店铺")
                .withString("url", UrlBase.H5_GOOD_DETAIL + good.get("id")).navigation();
        WebViewActivity page = next(WebViewActivity.class);
        assertEquals(UrlBase.H5_GOOD_DETAIL + good.get("id"), shadowOf(webView(page)).getLastLoadedUrl());
        // The interface is fetched by the name the page's script uses. Each call below stands in
        // for a call from the page.
        WebViewInterface app = (WebViewInterface) shadowOf(webView(page)).getJavascriptInterface("app");
        // The bridge reports the logged-in user's id as a string.
        assertEquals(String.valueOf(user.get("userId")), app.getUserId());

        app.onCopyText("联系人电话");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("联系人电话", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A copy both fills the system clipboard and shows a toast.
        assertEquals("复制成功", lastToast());

        app.getDetailById(String.valueOf(good.get("id")));
        assertEquals(good.get("id"), next(DeviceDetailActivity.class).goodId);

        // Asks to show the good's phone. The second argument is passed as the page would pass it.
        app.callPhone(String.valueOf(good.get("id")), -1);
        waitUntil("the call dialog", () -> fragment(page, PaySuccessCallDialog.class) != null);

        // the page shares the good: WeChat gets its name as title and the page as link
        WeChat.install(page.getApplication());
        // The arguments are the image URL, served by the test backend, the link, the good id and
        // the title.
        app.onAppShareWebp(server.httpUrl() + "files/seed.png", UrlBase.H5_GOOD_DETAIL + good.get("id"), String.valueOf(good.get("id")), "H5里的挖掘机");
        shownWithView(page, WxShareDialog.class).requireView().findViewById(R.id.ivWX).performClick();
        // The share request is rebuilt from the extras of the next intent sent to WeChat, so the
        // message's title and link can be read back.
        SendMessageToWX.Req share = new SendMessageToWX.Req(WeChat.nextRequest(page.getApplication()).getExtras());
        assertEquals("H5里的挖掘机", share.message.title);
        assertEquals(UrlBase.H5_GOOD_DETAIL + good.get("id"), ((WXWebpageObject) share.message.mediaObject).webpageUrl);

        app.jumpARouterApp("/home_goods_/collection", "");
        next(CollectionActivity.class);
        // Jumping to a route both opens the target screen and finishes the page.
        assertTrue(page.isFinishing());
    }
}
