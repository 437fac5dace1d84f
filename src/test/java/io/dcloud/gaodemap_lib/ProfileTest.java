package io.dcloud.gaodemap_lib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.certification_lib.CreSelectTypeActivity;

import org.junit.Test;

import java.util.Map;

/** The profile editor's address, placed on the map, and its way into certification. */
public class ProfileTest extends CertMapTest {
    /** mine_module's profile editor, reached by its route as the mine tab does. */
    private static final String EDIT_PROFILE = "io.dcloud.mine_module.main.ui.EditUserInfoActivity";

    /** An address picked on the map is saved with the profile. */
    @Test
    public void profileAddressPlacedOnTheMap() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        Activity edit = openProfile();
        pickOnMap(edit, R.id.cellUserInfoAddress);
        assertEquals("浙江省 杭州市 余杭区", cell(edit, R.id.cellUserInfoAddress));
        clickTitleButton(edit);
        Map<String, Object> user = server.store().users.get(userId);
        waitUntil("the profile saved", () -> "余杭区".equals(user.get("adname")));
        assertEquals("杭州市", user.get("cityname"));
        assertEquals("330110", user.get("adcode"));
    }

    /** The real-name cell opens certification. */
    @Test
    public void profileOpensCertification() {
        loggedInUser();
        Activity edit = openProfile();
        click(edit, R.id.cellUserInfoCreName);
        CreSelectTypeActivity select = next(CreSelectTypeActivity.class);
        waitUntil("the personal state", () -> "未认证".equals(text(select.findViewById(R.id.tvUserCreState))));
    }

    private Activity openProfile() {
        ARouter.getInstance().build("/mine/setting/edit_user_info").navigation();
        try {
            Activity edit = next(Class.forName(EDIT_PROFILE).asSubclass(Activity.class));
            settle();
            return edit;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no profile editor in the build", e);
        }
    }
}
