/*
 * Callbacks that hand home page header data to the UI: banner lists, category types and city info.
 * All three are abstract and must be implemented.
 */
package io.dcloud.home_module.view;

import io.dcloud.common_lib.ainterface.ViewPageActionInterface;
import io.dcloud.common_lib.base.BaseView;
import io.dcloud.home_module.entity.HomeTypeEntity;
import io.dcloud.home_module.entity.ObTailCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部数据返回--类别+banner消息
 */
public interface HomeView extends BaseView {
    /**
     * 首页顶部banner界面数据展示
     *
     * @param topBanners:顶部banner
     * @param middleBanners：中部滑动banner
     */
    void resultBannerData(ArrayList<ViewPageActionInterface> topBanners, ArrayList<ViewPageActionInterface> middleBanners);

    /**
     * Category list for the home page header.
     */
    void resultTypeData(List<HomeTypeEntity> resultTypes);

    void resultObTailCity(ObTailCityBean obTailCityBean);
}
