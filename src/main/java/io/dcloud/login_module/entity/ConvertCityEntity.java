/*
 * City found by phone area code, with its province. It has getters only, so the fields are filled
 * by something that writes them directly, such as a reflection-based JSON parser.
 */
package io.dcloud.login_module.entity;

/**
 * 按电话区号查到的城市及其所属省份
 */
public class ConvertCityEntity {
    private int id;
    private String adname;
    private int parentId;
    private String parentName;

    public int getId() {
        return id;
    }

    public String getAdname() {
        return adname;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }
}
