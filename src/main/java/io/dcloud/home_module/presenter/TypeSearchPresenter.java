/*
 * Feeds the type-filtered goods list screen in TypeSearchView. It builds four filter-bar menus,
 * fetches catalog categories with an "all" entry added, runs the filtered goods query, resolves a
 * city from coordinates, and handles the phone-number reveal. The goods query records the
 * province, city and area codes returned by the server in fields. resetAddress clears a separate
 * pair of temporary codes.
 */
package io.dcloud.home_module.presenter;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.common_lib.widget.filterbar.adapter.FilterMenuAdapter;
import io.dcloud.common_lib.widget.filterbar.bean.MenuCityBean;
import io.dcloud.common_lib.widget.filterbar.bean.MenuObjectBean;
import io.dcloud.common_lib.widget.filterbar.minterface.OptionTitleObject;
import io.dcloud.home_module.R;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.FilterSearchTopTypeBean;
import io.dcloud.home_module.entity.GoodResultBean;
import io.dcloud.home_module.entity.GoodsPublishUserPhone;
import io.dcloud.home_module.entity.ObTailCityBean;
import io.dcloud.home_module.view.TypeSearchView;

import java.util.ArrayList;
import java.util.List;

public class TypeSearchPresenter extends BasePresenter<TypeSearchView> {

    private static final String TAG = "TypeSearchPresenter";
    /**
     * Overwritten from the server's reply on each successful getFilterTypeData.
     */
    private String pCode, cCode,aCode;
    /**
     * Cleared by resetAddress.
     */
    private String tempCCode,tempACode;
    public void getFilterData(Context context) {
        // Region options are read through StringUtil from the given context.
        List<MenuCityBean> cityJson = StringUtil.getCityJson(context);

        List<MenuObjectBean> sortType = new ArrayList<>();
        sortType.add(new MenuObjectBean("综合排序", "0"));
        sortType.add(new MenuObjectBean("离我最近", "1"));
        sortType.add(new MenuObjectBean("最新发布", "2"));

        // The integer picks the menu kind, and the string is the request key the menu's choice is
        // filed under. "cityCode" uses the region list, "isVip" is a plain toggle, "sortType" uses
        // the three sort options with codes "0" to "2", and "type" has no option list.
        FilterMenuAdapter adapter =
                new FilterMenuAdapter(2,
                        "cityCode",
                        new OptionTitleObject("区域",
                                R.drawable.ic_expand_more_24,
                                R.drawable.ic_expand_less_24),
                        cityJson);
        FilterMenuAdapter adapter2 =
                new FilterMenuAdapter(3,
                        "isVip",
                        new OptionTitleObject("只看VIP", 0, 0),
                        null);

        FilterMenuAdapter adapter3 =
                new FilterMenuAdapter(1,
                        "sortType",
                        new OptionTitleObject("综合排序",
                                R.drawable.ic_expand_more_24,
                                R.drawable.ic_expand_less_24),
                        sortType);
        FilterMenuAdapter adapter4 =
                new FilterMenuAdapter(4,
                        "type",
                        new OptionTitleObject("分类",
                                R.drawable.ic_home_filter,
                                R.drawable.ic_home_filter),
                        null);

        mView.showMenuBarData(adapter, adapter2, adapter3, adapter4);
    }

    public void getTopTypeFilter(int goodType) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("catalogType", goodType);
        NetWorkApi.getService(HomeAPiService.class)
                .getGoodCatalogListByLevel(params)
                .observe(mLifecycleOwner, response -> {
                    List<FilterSearchTopTypeBean> list = filterData(response);
                    if(list == null) {
                        return;
                    }
                    // A synthetic "all" entry with id 0 is put first, so index 0 always means no
                    // category filter. This needs the returned list to accept insertion.
                    FilterSearchTopTypeBean allTypeBean = new FilterSearchTopTypeBean();
                    allTypeBean.setName("全部");
                    allTypeBean.setId(0);
                    list.add(0, allTypeBean);
                    mView.resultSearchType(list);
                });
    }
    public void getMobileByGoodId(String goodId) {
        mView.loading();
        // The second argument is fixed at 1. If the phone was obtained before, the contact goes
        // straight to the view. Otherwise the view gets the price list to offer a purchase, again
        // tagged with 1.
        NetWorkApi.getService(HomeAPiService.class).getMobileByGoodId(goodId, 1)
                .observe(mLifecycleOwner, response -> {
                    GoodsPublishUserPhone userPhone = filterData(response);
                    if(userPhone == null) {
                        return;
                    }
                    if(userPhone.isGetPhoneHistory()) {
                        mView.callPhoneUserInfo(userPhone.getResContactInfoVo());
                    }else {
                        mView.resultBuyPhoneMoney(goodId, userPhone.getResPriceManagementListVO(), 1);
                    }
                });
    }

    public void getFilterTypeData(ArrayMap<String, Object> pa) {

        // The full parameter map is logged before the request.
        Log.i(TAG, "getFilterTypeData: " + pa.toString());
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).queryGoodsList2(pa)
                .observe(mLifecycleOwner, response -> {
                    GoodResultBean goodResultBean = filterData(response);
                    if(goodResultBean == null) {
                        return;
                    }
                    // These codes come from the server's reply rather than the request, so they
                    // reflect the location the server resolved.
                    pCode = goodResultBean.getProvinceCode();
                    cCode = goodResultBean.getCityCode();
                    aCode = goodResultBean.getAreaCode();
                    mView.showGoodsData(goodResultBean.getGoodList());
                });
    }

    /**
     * Only the temporary city and area codes are cleared. pCode, cCode and aCode keep their last
     * values.
     */
    public void resetAddress() {
        tempCCode = null;
        tempACode = null;
    }

    /**
     * Same as the home screen's city lookup. A null result shows a message and still calls
     * resultObTailCity with null.
     */
    public void resultCity(String lat, String lng) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        NetWorkApi.getService(HomeAPiService.class)
                .getCityPoi(params)
                .observe(mLifecycleOwner, response -> {
                    ObTailCityBean bean = filterData(response);
                    if(bean == null) {
                        mView.showMessage("");
                        mView.resultObTailCity(null);
                        return;
                    }
                    mView.resultObTailCity(bean);
                });
    }
}
