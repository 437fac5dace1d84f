/*
 * Header entry of a city list that holds a list of CityEntity. Its group title and its index-bar
 * label are both fixed in the constructor and may differ.
 */
package io.dcloud.common_lib.widget.indexlib.bean;

import io.dcloud.common_lib.entity.CityEntity;

import java.util.List;

/**
 * 城市列表的头部条目（如“定位城市”“热门城市”），不转拼音：
 * 分组标题用 suspensionTag，索引栏上显示 indexBarTag。
 */
public class MultileHeaderBeadn extends BaseIndexPinyinBean {

    private final List<CityEntity> cityList;
    private final String suspensionTag;

    public MultileHeaderBeadn(List<CityEntity> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        // The index-bar label goes into the base tag, so getBaseIndexTag returns it while
        // getSuspensionTag returns the title.
        setBaseIndexTag(indexBarTag);
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    @Override
    public String getTarget() {
        // The title doubles as the text to convert, although isNeedToPinyin reports that no
        // conversion is wanted.
        return suspensionTag;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
