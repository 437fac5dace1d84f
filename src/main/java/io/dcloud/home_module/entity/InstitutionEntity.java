/*
 * Plain data holder for an institution: id, name and logo thumbnail. It has no logic.
 */
package io.dcloud.home_module.entity;

/**
 * Certificate institution shown in the horizontal list of the certificate screen.
 */
public class InstitutionEntity {
    private int id;
    private String institutionName;
    private String logoThumImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public String getLogoThumImage() {
        return logoThumImage;
    }

    public void setLogoThumImage(String logoThumImage) {
        this.logoThumImage = logoThumImage;
    }
}
