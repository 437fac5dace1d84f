/*
 * Plain pair of Strings, a name and a code, each null until its setter is called, with no
 * parcelling or validation.
 */
package io.dcloud.home_module.entity;

public class ObTailCityBean {
    private String adname;
    private String code;

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
