/*
 * Serves the region picker. getCity reads a parent id's child regions through LanDaoHelp and
 * passes them straight to the view. updateUserInfo posts the chosen regions to the server and
 * tells the view on success.
 */
package io.dcloud.login_module.presenter;

import android.content.Context;
import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.help.LanDaoHelp;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.login_module.api.LoginApiService;
import io.dcloud.login_module.entity.HotCityBean;
import io.dcloud.login_module.view.LoginFunctionView;

import java.util.LinkedHashMap;
import java.util.List;

public class LoginFunctionPresenter extends BasePresenter<LoginFunctionView> {
    private List<HotCityBean> cityBeans;
    LanDaoHelp lanDaoHelp;

    public void getCity(Context context, int parentId) {
        // The helper is created on the first call with that call's context. Contexts passed in
        // later calls are not used for it.
        if(lanDaoHelp == null)
            lanDaoHelp = LanDaoHelp.getInstance(context);

        List<CityEntity> citys = lanDaoHelp.getCityByLevel(parentId);

        // The view gets the list within this same call; no network request is made.
        mView.resultCity(citys);
    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(LinkedHashMap<Integer, CityEntity> selectedRegions) {
        // Keys 0, 1 and 2 (province, city, district) as filled by the picker; the district may be
        // missing.
        CityEntity pEntity = selectedRegions.get(0);
        // The province and city are used without null checks, so the caller must fill keys 0 and
        // 1.
        CityEntity cEntity = selectedRegions.get(1);
        CityEntity aEntity = selectedRegions.get(2);
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        //省份名
        arrayMap.put("pcode",pEntity.getId());
        arrayMap.put("pname", pEntity.getAdname());
        //城市名
        arrayMap.put("cityname", cEntity.getAdname());
        arrayMap.put("citycode",cEntity.getId());
        //区名
        if (aEntity != null) {
            arrayMap.put("adname", aEntity.getAdname());
            arrayMap.put("adcode", aEntity.getId());
        }

        mView.loading();
        NetWorkApi.getService(LoginApiService.class).updateUserInfo(arrayMap).observe(mLifecycleOwner,response -> {
            // updateSuccess runs only when filterData2 accepts the response. Otherwise nothing
            // more happens here.
            if (filterData2(response)) {
                mView.updateSuccess();
            }
        });
    }
}
