/*
 * Plain data holder for one certificate's detail, with getters and setters and no logic. Fields
 * never set stay null, or 0 for the id.
 */
package io.dcloud.home_module.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a certificate: name, main image, HTML description, schools with prices and banner
 * files.
 */
public class DocumentDetailEntity {
    private int id;
    private String certificateName;
    private String mainImage;
    private String detail;
    /**
     * Schools offering the certificate, each with its price. The list is stored and returned by
     * reference, not copied.
     */
    private List<DocumentSchoolEntity> schoolList;
    /**
     * Banner files. Each one reports through ViewPageActionInterface whether it is a video and
     * which image to show.
     */
    private ArrayList<DocumentFileEntity> fileList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public List<DocumentSchoolEntity> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(List<DocumentSchoolEntity> schoolList) {
        this.schoolList = schoolList;
    }

    public ArrayList<DocumentFileEntity> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<DocumentFileEntity> fileList) {
        this.fileList = fileList;
    }
}
