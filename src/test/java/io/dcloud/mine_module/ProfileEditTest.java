package io.dcloud.mine_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.mine_module.main.ui.EditUserInfoActivity;
import io.dcloud.mine_module.main.ui.InputUserInfoActivity;
import io.dcloud.pay_module.WeChat;
import io.dcloud.pay_module.wxapi.WXEntryActivity;
import io.dcloud.publish_module.gallery.GalleryActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** Editing my profile from the mine tab: the avatar from the gallery, the nickname, binding WeChat. */
public class ProfileEditTest extends MineAppTest {
    private MainActivity main;
    private Map<String, Object> user;

    /** A photo picked in the gallery is uploaded as the avatar, and the mine tab shows it. */
    @Test
    public void avatarFromTheGallery() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        deviceMediaStore();
        devicePhoto("avatar.jpg");
        EditUserInfoActivity edit = openProfile();
        click(edit, R.id.ivUserInfoCreName);
        GalleryActivity gallery = next(GalleryActivity.class);
        RecyclerView photos = gallery.findViewById(R.id.mRvGallery);
        waitUntil("the device's photo", () -> photos.getAdapter().getItemCount() == 2);
        layout(photos);
        photos.getChildAt(1).performClick();
        waitUntil("the gallery closing", gallery::isFinishing);
        returnResult(edit, gallery);

        waitUntil("the avatar stored", () -> !String.valueOf(user.get("userHead")).isEmpty());
        assertEquals("头像更新成功", toastWith("头像"));
        String head = String.valueOf(user.get("userHead"));
        byte[] uploaded = (byte[]) server.store().files.get(head.replaceAll(".*/files/|\\.\\w+$", "")).get("data");
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
        waitUntil("the mine tab's avatar", () -> head.equals(shownImage(main.findViewById(R.id.ivMineHearIcon))));
    }

    /** A nickname typed on the input screen is saved with the profile and named on the mine tab. */
    @Test
    public void nickname() {
        EditUserInfoActivity edit = openProfile();
        click(edit, R.id.cellUserInfoNiceName);
        InputUserInfoActivity input = next(InputUserInfoActivity.class);
        type(input, R.id.cellInputUserInfo, "老王设备");
        click(input, R.id.btn_title_right);
        returnResult(edit, input);
        assertEquals("老王设备", cell(edit, R.id.cellUserInfoNiceName));

        click(edit, R.id.btn_title_right);
        waitUntil("the nickname stored", () -> "老王设备".equals(user.get("userNick")));
        waitUntil("the mine tab's name", () -> "老王设备".equals(textOf(main, R.id.tvMineUserName)));
    }

    /** The input screen refuses an empty nickname and stays open. */
    @Test
    public void emptyNicknameRefused() {
        loggedInUser();
        InputUserInfoActivity input = launch(InputUserInfoActivity.class);
        click(input, R.id.btn_title_right);
        assertEquals("请输入用户昵称", lastToast());
        assertFalse(input.isFinishing());
    }

    /** WeChat's auth code binds the account on the backend; the cell then says bound. */
    @Test
    public void bindWeChat() {
        EditUserInfoActivity edit = openProfile();
        WeChat.install(app);
        click(edit, R.id.cellUserInfoWX);
        assertNotNull("the SDK asked WeChat", WeChat.nextRequest(app));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-" + user.get("userId");
        WeChat.answer(app, "WXEntryActivity", resp, WXEntryActivity.class);

        waitUntil("the binding stored", () -> Integer.valueOf(1).equals(user.get("bindWechart")));
        assertEquals("wx-auth-" + user.get("userId"), user.get("unionid"));
        settle();
        assertEquals("已绑定", cell(edit, R.id.cellUserInfoWX));
        assertFalse(edit.findViewById(R.id.cellUserInfoWX).hasOnClickListeners());
    }

    /** Opens the mine tab of the main screen and taps the avatar, which opens the profile editor. */
    private EditUserInfoActivity openProfile() {
        user = loggedInUser();
        main = mainScreenOnTab(io.dcloud.H5ECEDBEC.R.id.navigation_mine);
        waitUntil("the profile", () -> String.valueOf(user.get("userNick")).equals(textOf(main, R.id.tvMineUserName)));
        click(main, R.id.ivMineHearIcon);
        EditUserInfoActivity edit = next(EditUserInfoActivity.class);
        settle();
        return edit;
    }

    /** The address the image view's Glide request loads. */
    private static String shownImage(View view) {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return request == null ? null : String.valueOf((Object) ReflectionHelpers.getField(request, "model"));
    }
}
