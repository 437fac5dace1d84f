/*
 * Plain data holder for one certificate cell: id, name, thumbnail and lowest price. It has no
 * logic.
 */
package io.dcloud.home_module.entity;

/**
 * One certificate in the certificate grid.
 */
public class DocumentEntity {
    private int id;
    private String certificateName;
    private String mainThumImage;
    /**
     * Held as text, not as a number, so no parsing or arithmetic happens here.
     */
    private String minPrice;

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

    public String getMainThumImage() {
        return mainThumImage;
    }

    public void setMainThumImage(String mainThumImage) {
        this.mainThumImage = mainThumImage;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
}
