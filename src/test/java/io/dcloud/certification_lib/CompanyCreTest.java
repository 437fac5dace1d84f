/*
 * Drives the company certification screens against the test server and checks both the screens and
 * what the server's store holds afterwards. The helpers certsOf and filesOf pick out the signed-in
 * user's certificates and uploaded files from that store. One test goes from image upload through
 * the details form to the review state; others check the messages that refuse an incomplete upload
 * or form, and the detail screen of a company stored as certified.
 */
package io.dcloud.certification_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import io.dcloud.certification_lib.compny.CompanyCreDetailActivity;
import io.dcloud.certification_lib.compny.EditCompanyCreInfoActivity;
import io.dcloud.certification_lib.compny.EditCreSuccessActivity;
import io.dcloud.certification_lib.compny.UpLoadImageActivity;
import io.dcloud.certification_lib.entity.BundleImage;
import io.dcloud.certification_lib.entity.UploadCreImageBean;
import io.dcloud.gaodemap_lib.CertMapTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Company certification with the licence and ID-card images, and its details. */
public class CompanyCreTest extends CertMapTest {

    /** The images and the company's details go to the backend, which then reviews the company. */
    @Test
    public void certifyACompany() {
        // The id is turned into a string because the stored records are compared with equals
        // against string user ids.
        String userId = String.valueOf(loggedInUser().get("userId"));
        CreSelectTypeActivity select = openCertification();
        // Waiting for the state text makes sure the select screen has loaded before its card is
        // clicked.
        waitUntil("the company state", () -> "未认证".equals(text(select.findViewById(R.id.tvCompanyCreState))));
        click(select, R.id.cardViewCompany);
        UpLoadImageActivity upload = next(UpLoadImageActivity.class);
        pickImage(upload, upload.findViewById(R.id.ivLegalTrue), "front.jpg", jpeg());
        pickImage(upload, upload.findViewById(R.id.ivLegalFalse), "back.jpg", jpeg());
        pickImage(upload, upload.findViewById(R.id.ivLegalLicence), "licence.jpg", jpeg());
        // Uploads finish in the background; waiting for three stored files and then settling lets
        // the title button see every image.
        waitUntil("three images stored", () -> filesOf(userId).size() == 3);
        settle();
        clickTitleButton(upload);
        EditCompanyCreInfoActivity edit = next(EditCompanyCreInfoActivity.class);
        pickOnMap(edit, R.id.celCompanyArea);
        // The area cell joins province, city and district with spaces.
        assertEquals("浙江省 杭州市 余杭区", cell(edit, R.id.celCompanyArea));
        type(edit, R.id.celCompanyName, "杭州某某机械有限公司");
        clickTitleButton(edit);
        next(EditCreSuccessActivity.class);

        // Taking the first entry expects exactly one certificate for this user.
        Map<String, Object> cert = certsOf(userId).get(0);
        assertEquals(userId, cert.get("userId"));
        assertEquals("杭州某某机械有限公司", cert.get("enterpriseName"));
        // The stored areaName holds the district alone, not the joined text shown in the cell.
        assertEquals("余杭区", cert.get("areaName"));
        assertEquals("西溪园区 文一西路969号", cert.get("address"));
        assertEquals(1, cert.get("isLegalPerson"));
        // businessLicense holds the URL of one of the user's uploaded files, not its file id.
        assertTrue(filesOf(userId).values().stream().anyMatch(f -> f.get("url").equals(cert.get("businessLicense"))));
        assertEquals(3, ((List<?>) cert.get("fileIdList")).size());

        // Results go back innermost first, from the details screen to the upload screen and then
        // to the select screen, which then shows the review state.
        returnResult(upload, edit);
        returnResult(select, upload);
        waitUntil("the company under review", () -> "审核认证中".equals(text(select.findViewById(R.id.tvCompanyCreState))));
    }

    /** The upload screen asks for the ID card, the licence, and for an agent the power of attorney. */
    @Test
    public void uploadNeedsEveryImageOfItsType() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        CreSelectTypeActivity select = openCertification();
        waitUntil("the company state", () -> "未认证".equals(text(select.findViewById(R.id.tvCompanyCreState))));
        click(select, R.id.cardViewCompany);
        UpLoadImageActivity upload = next(UpLoadImageActivity.class);
        clickTitleButton(upload);
        // With nothing picked, the first check to fail is the front of the legal person's ID card.
        assertEquals("请上传法人身份证正面", lastToast());
        ((RadioButton) upload.findViewById(R.id.radioFFR)).setChecked(true);
        pickImage(upload, upload.findViewById(R.id.ivLegalTrue), "front.jpg", jpeg());
        pickImage(upload, upload.findViewById(R.id.ivLegalFalse), "back.jpg", jpeg());
        waitUntil("two images stored", () -> filesOf(userId).size() == 2);
        settle();
        clickTitleButton(upload);
        // With both ID images present, the next missing item is the business licence.
        assertEquals("请上传营业执照", lastToast());
        pickImage(upload, upload.findViewById(R.id.ivLegalLicence), "licence.jpg", jpeg());
        waitUntil("three images stored", () -> filesOf(userId).size() == 3);
        settle();
        clickTitleButton(upload);
        assertEquals("请上传授权书", lastToast());
    }

    /** The details screen refuses to submit without the company's name and area. */
    @Test
    public void submitNeedsNameAndArea() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        HashMap<String, UploadCreImageBean> images = new HashMap<>();
        // Only the licence image is passed, under the BUSINESSLICENSE key, and the details screen
        // is launched on its own with a BundleImage of type 1.
        images.put(UpLoadImageActivity.BUSINESSLICENSE, new UploadCreImageBean("1", server.httpUrl() + "files/1.jpg"));
        EditCompanyCreInfoActivity edit = launch(EditCompanyCreInfoActivity.class,
                new Intent(app, EditCompanyCreInfoActivity.class).putExtra("data", new BundleImage(new HashMap<>(images), 1)));
        // The name is checked first, then the area.
        clickTitleButton(edit);
        assertEquals("请填写您的企业名称", lastToast());
        type(edit, R.id.celCompanyName, "杭州某某机械有限公司");
        clickTitleButton(edit);
        assertEquals("请填写您的企业地址", lastToast());
        settle();
        // After settling, the refused screen is still open and nothing was stored for the user.
        assertFalse(edit.isFinishing());
        assertTrue(certsOf(userId).isEmpty());
    }

    /** A certified company shows "已认证" and opens its details. */
    @Test
    public void certifiedCompanyShowsItsDetails() {
        String userId = String.valueOf(loggedInUser().get("userId"));
        Map<String, Object> cert = new HashMap<>();
        // Each listed field starts as an empty string so the record carries every key; the values
        // set below overwrite some of them.
        for (String f : new String[]{"address", "areaCode", "areaName", "businessLicense", "cityCode", "cityName",
                "enterpriseName", "enterpriseNature", "legalContactPhone", "legalIdentityCardFront", "legalIdentityCardReverse",
                "legalIdentityCode", "legalPersonName", "powerOfAttorney", "precatoryContactPhone", "precatoryIdentityCardFront",
                "precatoryIdentityCardReverse", "precatoryIdentityCode", "precatoryPersonName", "provinceCode", "provinceName"}) {
            cert.put(f, "");
        }
        cert.put("enterpriseName", "杭州某某机械有限公司");
        cert.put("provinceName", "浙江省");
        cert.put("cityName", "杭州市");
        cert.put("areaName", "余杭区");
        cert.put("address", "文一西路969号");
        cert.put("id", server.store().nextId());
        cert.put("userId", userId);
        // State 2 is what the select screen shows as 已认证, as the wait below expects.
        cert.put("state", 2);
        cert.put("isLegalPerson", 1);
        cert.put("fileIdList", new ArrayList<>());
        cert.put("gmtCreate", System.currentTimeMillis());
        // The record is stored under the string form of its id.
        server.store().companyCerts.put(String.valueOf(cert.get("id")), cert);
        CreSelectTypeActivity select = openCertification();
        waitUntil("the company state", () -> "已认证".equals(text(select.findViewById(R.id.tvCompanyCreState))));
        click(select, R.id.cardViewCompany);
        CompanyCreDetailActivity detail = next(CompanyCreDetailActivity.class);
        waitUntil("the details", () -> "杭州某某机械有限公司".equals(cell(detail, R.id.celCompanyName)));
        assertEquals("浙江省 杭州市 余杭区", cell(detail, R.id.celCompanyArea));
        assertEquals("文一西路969号", cell(detail, R.id.celCompanyAddress));
    }

    /**
     * Each certificate in the store is scanned, and the order follows the store's map.
     */
    private List<Map<String, Object>> certsOf(String userId) {
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : server.store().companyCerts.values()) {
            if (userId.equals(c.get("userId"))) {
                mine.add(c);
            }
        }
        return mine;
    }

    /**
     * The result is keyed by file id, so its size counts the user's distinct uploads.
     */
    private Map<String, Map<String, Object>> filesOf(String userId) {
        Map<String, Map<String, Object>> mine = new HashMap<>();
        server.store().files.forEach((id, f) -> {
            if (userId.equals(f.get("userId"))) {
                mine.put(id, f);
            }
        });
        return mine;
    }
}
