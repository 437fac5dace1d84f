/*
 * Holds a list of HotCityBean entries that is read and replaced as a whole through its getter and
 * setter.
 */
package io.dcloud.login_module.entity;

import java.util.List;

public class HotEntity {

    private List<HotCityBean> hotDatas;

    public List<HotCityBean> getHotDatas() {
        return hotDatas;
    }

    public void setHotDatas(List<HotCityBean> hotDatas) {
        this.hotDatas = hotDatas;
    }


}
