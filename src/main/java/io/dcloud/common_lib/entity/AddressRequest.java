/*
 * Address sent in a request body, with setters only and no getters. Apart from id, lat and lng,
 * each field stays null until its setter is called, and under Gson's default settings null fields
 * are left out of the JSON.
 */
package io.dcloud.common_lib.entity;

/**
 * 下单请求中的地址（mailAddressVO / siteAddressVO），由 AddressBean 复制而来。Request body only:
 * Gson writes the fields.
 */
public class AddressRequest {
    private int id;
    private String pcode;
    private String pname;
    private String citycode;
    private String cityname;
    private String adcode;
    private String adname;
    private String addressDesc;
    private String contactPerson;
    private String contactPhone;
    /**
     * lat and lng, like id, are primitives, so an unset value is written as 0 rather than omitted.
     */
    private double lat;
    private double lng;

    public void setId(int id) {
        this.id = id;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
