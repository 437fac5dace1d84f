/*
 * Drives personal real-name certification through its screens against the fake backend, whose
 * store keeps one certification record per user id in personalCerts. A new user's flow runs from
 * the card-image upload step, through the OCR info step, to the result step. It checks the
 * fragments shown, the refusal toasts, the stored record's state and the result the start activity
 * reports. A certified user instead gets the detail view. openPersonalCertification gives each
 * upload test the same starting point: no record yet, so the selection screen shows the
 * uncertified label.
 */
package io.dcloud.certification_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import io.dcloud.certification_lib.user.UserCreStartActivity;
import io.dcloud.certification_lib.user.fragment.OcrUserInfoFragment;
import io.dcloud.certification_lib.user.fragment.UploadImageFragment;
import io.dcloud.certification_lib.user.fragment.UserCreDetailFragment;
import io.dcloud.certification_lib.user.fragment.UserCreStateFragment;
import io.dcloud.gaodemap_lib.CertMapTest;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Real-name certification with the two ID-card images. */
public class PersonalCreTest extends CertMapTest {

    /** Both card images go to the backend, the identity is validated, and the user is certified. */
    @Test
    public void certifyWithIdCardImages() {
        // The store is keyed by the String form of the id, so the user map's value goes through
        // String.valueOf before any lookup.
        String userId = String.valueOf(loggedInUser().get("userId"));
        UserCreStartActivity start = openPersonalCertification();
        assertNotNull(fragment(start, UploadImageFragment.class));
        // Each image view opens the gallery, and pickImage answers it with a file holding the ten
        // bytes from jpeg().
        pickImage(start, start.findViewById(R.id.ivClientTrue), "front.jpg", jpeg());
        pickImage(start, start.findViewById(R.id.ivClientFalse), "back.jpg", jpeg());
        // The uploads end later, so the test waits on the store: the record must exist and both
        // image fields must be non-empty. The next test shows a record can hold the front alone.
        waitUntil("both images stored", () -> server.store().personalCerts.containsKey(userId)
                && !"".equals(server.store().personalCerts.get(userId).get("identityCardFront"))
                && !"".equals(server.store().personalCerts.get(userId).get("identityCardReverse")));
        settle();
        // The first Next moves from the upload step to the OCR info step, and the second Next
        // submits.
        click(start, R.id.tvNext);
        settle();
        assertNotNull(fragment(start, OcrUserInfoFragment.class));
        click(start, R.id.tvNext);
        // The result step only appears once the submission's answer has come back.
        waitUntil("the result", () -> fragment(start, UserCreStateFragment.class) != null);
        settle();
        assertEquals("您的认证信息已通过", text(start.findViewById(R.id.tvTips)));
        // The submitted record ends with state 1, the same value certifiedUserSeesTheDetails seeds
        // for a certified user.
        assertEquals(1, server.store().personalCerts.get(userId).get("state"));
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());
    }

    /** Next is refused until both card images are uploaded; a refused upload keeps its message. */
    @Test
    public void nextNeedsBothCardImages() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        UserCreStartActivity start = openPersonalCertification();
        click(start, R.id.tvNext);
        // With no record at all, Next refuses on the missing front first.
        assertEquals("请上传身份证正面", lastToast());

        // An empty file gets a different refusal, and pressing Next afterwards repeats that
        // refusal instead of the missing-front message.
        pickImage(start, start.findViewById(R.id.ivClientTrue), "empty.jpg", new byte[0]);
        waitUntil("the refusal", () -> "请上传身份证照片".equals(lastToast()));
        click(start, R.id.tvNext);
        assertEquals("请上传身份证照片", lastToast());

        pickImage(start, start.findViewById(R.id.ivClientTrue), "front.jpg", jpeg());
        waitUntil("the front stored", () -> server.store().personalCerts.containsKey(userId)
                && !"".equals(server.store().personalCerts.get(userId).get("identityCardFront")));
        settle();
        click(start, R.id.tvNext);
        // With only the front stored, Next asks for the back and stays on the upload step.
        assertEquals("请上传身份证背面", lastToast());
        assertNull(fragment(start, OcrUserInfoFragment.class));
    }

    /** A certified user sees "已认证" and the submitted details. */
    @Test
    public void certifiedUserSeesTheDetails() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        Map<String, Object> cert = new HashMap<>();
        cert.put("userId", userId);
        cert.put("userName", "李四");
        cert.put("identityNumber", "330106199001011234");
        cert.put("sex", 1);
        cert.put("identityCardFront", server.httpUrl() + "files/front.jpg");
        cert.put("identityCardReverse", server.httpUrl() + "files/back.jpg");
        cert.put("state", 1);
        // The record is seeded before the selection screen opens, so the screen reads it when it
        // loads. Its image URLs point at the fake server's files path.
        server.store().personalCerts.put(userId, cert);
        CreSelectTypeActivity select = openCertification();
        waitUntil("the personal state", () -> "已认证".equals(text(select.findViewById(R.id.tvUserCreState))));
        click(select, R.id.cardViewUser);
        UserCreStartActivity start = next(UserCreStartActivity.class);
        settle();
        // For a record in state 1, the start activity shows the detail fragment instead of the
        // upload step.
        assertNotNull(fragment(start, UserCreDetailFragment.class));
        assertEquals("李四", cell(start, R.id.celUserInfoName));
        assertEquals("330106199001011234", cell(start, R.id.celUserInfoCid));
    }

    /** The certification screen's personal card, not certified yet, opens the personal certification. */
    private UserCreStartActivity openPersonalCertification() {
        CreSelectTypeActivity select = openCertification();
        waitUntil("the personal state", () -> "未认证".equals(text(select.findViewById(R.id.tvUserCreState))));
        click(select, R.id.cardViewUser);
        UserCreStartActivity start = next(UserCreStartActivity.class);
        settle();
        return start;
    }
}
