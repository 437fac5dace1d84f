/*
 * Replacement backend for the app's tests and start command: the certification endpoints of the missing CerService
 * (api.md §2.9), shaped to certification_lib/presenter/CrePresenter. Paths chosen here:
 *   POST user/app-user-certification/uploadCidImage?type=front|back  multipart "identityCard" (also "file"; type may be a part,
 *        or "flag") → OcrUserCidInfo {name, idNumber, url}: no OCR here, so name/idNumber are "" and url is the stored image
 *   POST user/app-user-certification/validateIdentityInfo  no body (optional {name|userName, cidNo|idNumber|identityNumber, sex})
 *        → Integer state: 1 = passed (both ID images uploaded); U0003 when an image is missing
 *   POST user/app-user-certification/getDetailByUserId  no body → CreUserInfoBean {userName, identityNumber, sex, identityCardFront,
 *        identityCardReverse, state}; U0001 when the user has no personal certification
 *   GET  user/app-user-certification/getCertificationState → Integer company state: 0 none, 1 reviewing, 2 certified, 3 rejected
 *   POST user/app-company-certification/addCompanyCre  Body{enterpriseName, businessLicense, … CompanyCreDetail fields, fileIdList}
 *        → null; stored with state 1 (reviewing: an administrator decides; tests set state 2 in Store.companyCerts)
 *   GET  user/app-company-certification/getRecentDetail → CompanyCreDetail (all fields); U0002 when none
 *   POST good/fileUpload/putFile?businessType=18&fileType=1  multipart "newFile" → UploadCreImageBean {fileId, url} (PublishApi)
 */
package backend;

import java.util.Map;

final class CerApi {
    private static final String[] COMPANY_FIELDS = {"address", "areaCode", "areaName", "businessLicense", "cityCode", "cityName",
            "enterpriseName", "enterpriseNature", "legalContactPhone", "legalIdentityCardFront", "legalIdentityCardReverse",
            "legalIdentityCode", "legalPersonName", "powerOfAttorney", "precatoryContactPhone", "precatoryIdentityCardFront",
            "precatoryIdentityCardReverse", "precatoryIdentityCode", "precatoryPersonName", "provinceCode", "provinceName"};
    private final Store s;

    CerApi(Store s) {
        this.s = s;
    }

    void register(Routes r) {
        r.post("user/app-user-certification/uploadCidImage", (q, uid) -> {
            Req.Part p = q.file("identityCard", "file");
            ApiError.check(p != null && p.data().length > 0, "U0004", "请上传身份证照片");
            String side = q.has("type") ? q.s("type") : q.s("flag");
            ApiError.check(side.equals("front") || side.equals("back"), "U0004", "请指明身份证正面或背面");
            String url = J.s(s.saveFile(p.data(), p.filename(), uid).get("url"));
            personal(uid).put(side.equals("front") ? "identityCardFront" : "identityCardReverse", url);
            return J.obj("name", "", "idNumber", "", "url", url);
        });
        r.post("user/app-user-certification/validateIdentityInfo", (q, uid) -> {
            Map<String, Object> c = personal(uid);
            ApiError.check(!J.s(c.get("identityCardFront")).isEmpty() && !J.s(c.get("identityCardReverse")).isEmpty(), "U0003", "请上传身份证正反面");
            String name = first(q, "name", "userName"), number = first(q, "cidNo", "idNumber", "identityNumber");
            if (!name.isEmpty()) c.put("userName", name);
            if (!number.isEmpty()) c.put("identityNumber", number);
            if (q.has("sex")) c.put("sex", q.i("sex"));
            c.put("state", 1);
            if (!name.isEmpty()) s.user(uid).put("userName", name);
            return 1;
        });
        r.post("user/app-user-certification/getDetailByUserId", (q, uid) -> {
            Map<String, Object> c = s.personalCerts.get(uid);
            if (c == null || J.i(c.get("state")) == 0) throw new ApiError("U0001", "未认证");
            return J.obj("userName", J.s(c.get("userName")), "identityNumber", J.s(c.get("identityNumber")), "sex", J.i(c.get("sex")),
                    "identityCardFront", J.s(c.get("identityCardFront")), "identityCardReverse", J.s(c.get("identityCardReverse")),
                    "state", J.i(c.get("state")));
        });
        r.get("user/app-user-certification/getCertificationState", (q, uid) -> {
            Map<String, Object> c = Views.latestCompanyCert(s, uid);
            return c == null ? 0 : J.i(c.get("state"));
        });
        r.post("user/app-company-certification/addCompanyCre", (q, uid) -> {
            ApiError.check(q.has("enterpriseName"), "U0005", "请填写企业名称");
            ApiError.check(q.has("businessLicense"), "U0005", "请上传营业执照");
            String id = s.nextId();
            Map<String, Object> c = J.obj("id", id, "userId", uid, "state", 1, "isLegalPerson", q.i("isLegalPerson"),
                    "fileIdList", q.list("fileIdList"), "gmtCreate", System.currentTimeMillis());
            for (String f : COMPANY_FIELDS) c.put(f, q.s(f));
            s.companyCerts.put(id, c);
            return null;
        });
        r.get("user/app-company-certification/getRecentDetail", (q, uid) -> {
            Map<String, Object> c = Views.latestCompanyCert(s, uid);
            if (c == null) throw new ApiError("U0002", "暂无企业认证资料");
            Map<String, Object> out = J.obj("isLegalPerson", J.i(c.get("isLegalPerson")), "userId", uid,
                    "userName", J.s(s.user(uid).get("userName")), "state", J.i(c.get("state")));
            for (String f : COMPANY_FIELDS) out.put(f, J.s(c.get(f)));
            return out;
        });
    }

    private Map<String, Object> personal(String uid) {
        return s.personalCerts.computeIfAbsent(uid, k -> J.obj("userId", uid, "userName", "", "identityNumber", "", "sex", 0,
                "identityCardFront", "", "identityCardReverse", "", "state", 0));
    }

    private static String first(Req q, String... keys) {
        for (String k : keys) if (q.has(k)) return q.s(k);
        return "";
    }
}
