/*
 * Groups three int values: certificate id, exam ticket number and school id, as the field comments
 * label them. It is not Parcelable, and each field stays 0 until its setter is called.
 */
package io.dcloud.home_module.entity;

public class DocumentSubmitEntity {
    int certificateId;//证件ID
    int certificateNumber;//准考证编号
    int certificateSchoolId;//报读学校ID

    public int getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(int certificateId) {
        this.certificateId = certificateId;
    }

    public int getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(int certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public int getCertificateSchoolId() {
        return certificateSchoolId;
    }

    public void setCertificateSchoolId(int certificateSchoolId) {
        this.certificateSchoolId = certificateSchoolId;
    }
}
