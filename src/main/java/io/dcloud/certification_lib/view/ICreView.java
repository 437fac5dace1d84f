/*
 * Result callbacks for a view, each taking one typed result: an int state, a personal or company
 * certification entity, a submit signal, or an upload result. The two resultUploadPath overloads
 * differ only in result type, OCR ID-card info or an uploaded image bean, and both take a
 * caller-given flag.
 */
package io.dcloud.certification_lib.view;

import io.dcloud.certification_lib.entity.CompanyCreDetail;
import io.dcloud.certification_lib.entity.CreUserInfoBean;
import io.dcloud.certification_lib.entity.OcrUserCidInfo;
import io.dcloud.certification_lib.entity.UploadCreImageBean;
import io.dcloud.common_lib.base.BaseView;

/**
 * Every callback defaults to a no-op, so implementers override only the results they use.
 */
public interface ICreView extends BaseView {
    default void validateCidSuccess(int state) {}

    default void resultUserDetail(CreUserInfoBean infoBean) {}

    default void resultCreState(int creState) {}

    default void resultCompanyDetail(CompanyCreDetail companyCreDetail) {}

    default void submitSuccess() {}

    default void resultUploadPath(OcrUserCidInfo info, String flag) {}

    default void resultUploadPath(UploadCreImageBean bean, String flag) {}
}
