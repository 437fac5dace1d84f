package io.dcloud.home_module.entity;

/**
 * A model of an inspection device as listed in its detail; the first one's price is shown.
 */
public class DetectionDetailModelEntity {
    private String modelPrice;

    public String getModelPrice() {
        return modelPrice;
    }

    public void setModelPrice(String modelPrice) {
        this.modelPrice = modelPrice;
    }
}
