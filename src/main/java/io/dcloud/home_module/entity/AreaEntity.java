package io.dcloud.home_module.entity;

/**
 * Service area of an inspection device or a certificate: the device screen shows the area, the
 * certificate screen the city.
 */
public class AreaEntity {
    private String areaCode;
    private String areaName;
    private String cityCode;
    private String cityName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
