/*
 * Supplies the home screen's HomeView with three kinds of data: a city resolved from coordinates,
 * top and centre banner lists, and a fixed grid of category entries. Banners come from a JSON
 * string cached in MMKV when one is present and parses. Otherwise they come from the network. Both
 * sources feed executeBannerData, which rewrites image URLs before handing the lists over. Network
 * replies are observed against mLifecycleOwner and unwrapped by filterData, and a null result is
 * treated as "nothing to show".
 */
package io.dcloud.home_module.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.common_lib.ainterface.ViewPageActionInterface;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.R;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.BannerDataBean;
import io.dcloud.home_module.entity.BannerEntity;
import io.dcloud.home_module.entity.HomeTypeEntity;
import io.dcloud.home_module.entity.ObTailCityBean;
import io.dcloud.home_module.view.HomeView;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {

    private static final String TAG = "HomePresenter";

    /**
     * Sends the coordinates to getCityPoi. The view gets resultObTailCity on both paths, with null
     * after a message when filterData yields nothing, so callers waiting for a city are always
     * answered.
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

    public void getBannerData() {

        // The cache is read under the key "banner". A missing or empty value goes straight to the
        // network.
        String bannerJson = MMKVTools.getInstance().getString("banner");
        if(TextUtils.isEmpty(bannerJson)) {
            getBannerHttp();
            return;
        }
        // Any parse failure, such as malformed or stale JSON, also falls back to the network, so a
        // bad cache entry does not leave the banners empty.
        try {
            BannerEntity entity = new Gson().fromJson(bannerJson, new TypeToken<BannerEntity>(){}.getType());
            executeBannerData(entity);
        } catch (Exception e) {
            e.printStackTrace();
            getBannerHttp();
        }
    }

    private void getBannerHttp() {
        NetWorkApi.getService(HomeAPiService.class)
                .getBanner()
                .observe(mLifecycleOwner, response -> executeBannerData(filterData(response)));
    }



    private void executeBannerData(BannerEntity entity) {
        ArrayList<ViewPageActionInterface> topBannerList = new ArrayList<>();
        ArrayList<ViewPageActionInterface> centreBannerList = new ArrayList<>();
        // With a null entity the view is not called at all, so it keeps whatever banners it
        // already shows.
        if(entity == null) {
            return;
        }
        List<BannerDataBean> dataBeans = entity.getCentreBannerData();
        List<BannerDataBean> topDataBeans = entity.getTopBannerData();
        // Each bean's URL is modified in place by appending a fixed style query, so "a.jpg"
        // becomes "a.jpg?x-oss-process=style/default". Running this twice on the same entity would
        // append the suffix twice. Both lists must be non-null.
        for (BannerDataBean topDataBean : topDataBeans) {
            topDataBean.setPicUrl(topDataBean.getPicUrl() + "?x-oss-process=style/default");
            topBannerList.add(topDataBean);
        }
        for (BannerDataBean dataBean : dataBeans) {
            dataBean.setPicUrl(dataBean.getPicUrl() + "?x-oss-process=style/default");
            centreBannerList.add(dataBean);
        }
        mView.resultBannerData(topBannerList, centreBannerList);
    }

    /**
     * Builds the category grid locally, without a request. Entries on the same query route differ
     * only by their type code (1 to 5). The last entry has an empty route and code 0 as a
     * placeholder tile.
     */
    public void getTypeData() {
        List<HomeTypeEntity> list = new ArrayList<>();
        list.add(new HomeTypeEntity("/home_query/home_query_by_good_type", 1, "二手材料", R.drawable.ic_material_sell));
        list.add(new HomeTypeEntity("/home_query/home_query_by_good_type", 2, "二手设备", R.drawable.ic_device_sell));
        list.add(new HomeTypeEntity("/home_query/home_query_by_good_type", 3, "材料租赁", R.drawable.ic_material_rental));
        list.add(new HomeTypeEntity("/home_query/home_query_by_good_type", 4, "设备租赁", R.drawable.ic_device_rental));
        list.add(new HomeTypeEntity("/home_detection/device_act", 7, "设备检测", R.drawable.ic_check_device));
        list.add(new HomeTypeEntity("/home_document/document_act", 8, "证书证件", R.drawable.ic_check_zs));
        list.add(new HomeTypeEntity("/home_query/home_query_by_good_type", 5, "共享仓库", R.drawable.ic_store_sell));
        list.add(new HomeTypeEntity("", 0, "敬请期待", R.drawable.ic_publish_more));
        mView.resultTypeData(list);
    }
}
