/*
 * Serves city selection, favourites, contact history, videos and paid contact unlocking for the
 * function screens, sending every result to a FunctionView. City data comes from three sources:
 * level-3 cities in the local database behind LanDaoHelp, and a server list cached in ACache for
 * two days. queryMobileHistory hands the contact lookup to a goods provider found by ARouter; when
 * payment is needed the provider's callback continues into pay, which uses the pay provider and
 * then shows the bought contact.
 */
package io.dcloud.home_module.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.ResultMobileCallBack;
import io.dcloud.common_lib.entity.CityEntity;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.help.LanDaoHelp;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.iprovide.GoodsServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.ACache;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.GoodsPublishUserPhone;
import io.dcloud.home_module.entity.VideoCarryBean;
import io.dcloud.home_module.entity.VideoEntity;
import io.dcloud.home_module.view.FunctionView;

import java.util.List;

public class FunctionPresenter extends BasePresenter<FunctionView> {
    /**
     * Created on first use from the context given then, and reused by later city lookups.
     */
    private LanDaoHelp daoHelp;
    private static final String TAG = "FunctionPresenter";

    /**
     * Reads all level-3 cities from the local database. function 0 sends them to executeCity, and
     * any other value to executeLikeCity.
     */
    public void getAllCity(Context mContext, int function) {
        if (daoHelp == null) {
            daoHelp = LanDaoHelp.getInstance(mContext);
        }
        List<CityEntity> entities = daoHelp.getCityLevel(3);
        Log.i(TAG, "getAllCity: " + entities.size());
        if (function == 0) {
            mView.executeCity(entities);
        } else {
            mView.executeLikeCity(entities);
        }
    }

    /**
     * Same level-3 query, narrowed by cityName; the result always goes to executeLikeCity.
     */
    public void getCityByName(Context mContext, String cityName) {
        if (daoHelp == null) {
            daoHelp = LanDaoHelp.getInstance(mContext);
        }
        List<CityEntity> cityEntities = daoHelp.getCityLevel(3, cityName);
        mView.executeLikeCity(cityEntities);
    }

    /**
     * A non-empty cached JSON under "SELECT_CITY" is parsed and shown with no request. Otherwise
     * the server list is shown and then cached for 2 * 24 * 60 * 60 = 172800 seconds, two days.
     */
    public void getCity(Context mContext) {
        final String key = "SELECT_CITY";
        String cachedCityJson = ACache.get(mContext).getAsString(key);
        if (!TextUtils.isEmpty(cachedCityJson)) {
            List<CityEntity> entities = JSON.parseArray(cachedCityJson, CityEntity.class);
            mView.executeCity(entities);
            return;
        }
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .getCity()
                .observe(mLifecycleOwner, response -> {
                    List<CityEntity> result = filterData(response);
                    if (result == null) return;
                    mView.executeCity(result);
                    ACache.get(mContext).put(key, JSON.toJSONString(result), 2 * 24 * 60 * 60);
                });
    }

    /**
     * goodType is passed back with the list, so the view can tell which tab the result belongs to.
     */
    public void getCollectionDataByGoodType(int goodType) {
        NetWorkApi.getService(HomeAPiService.class)
                .getCollectionData(goodType)
                .observe(mLifecycleOwner, response -> {
                    List result = filterData(response);
                    if (result == null) return;
                    mView.resultCollection(result, goodType);
                });
    }

    /**
     * Passes the list position back on success, so the view can update that row without reloading.
     */
    public void cancelCollection(String id, int position) {
        NetWorkApi.getService(HomeAPiService.class)
                .cancelCollecton(id)
                .observe(mLifecycleOwner, response -> {
                    boolean success = filterDataKT(response);
                    if (success) mView.action(position);// 通知相关业务更新数据
                });
    }

    public void getHistoryData(ArrayMap<String, Object> map) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .queryCheckPhoneHistory(map)
                .observe(mLifecycleOwner, response -> {
                    List result = filterData(response);
                    if (result == null) return;
                    mView.resultHistoryData(result);
                });
    }

    /**
     * Always asks the server with request type 1 and passes 1 on with the price list. The goodType
     * argument is only echoed to the view.
     */
    public void getMobileByGoodId(String goodId, int goodType) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class).getMobileByGoodId(goodId, 1)
                .observe(mLifecycleOwner, response -> {
                    GoodsPublishUserPhone result = filterData(response);
                    if (result == null) return;
                    if (result.isGetPhoneHistory()) {
                        mView.callPhoneUserInfo(result.getResContactInfoVo(), goodType);
                    } else {
                        mView.resultBuyPhoneMoney(goodId, goodType,
                                result.getResPriceManagementListVO(), 1);
                    }
                });
    }

    /**
     * Only the records reach the view; a null page or null records means no call.
     */
    public void queryVideoListPage(ArrayMap<String, Object> params) {
        NetWorkApi.getService(HomeAPiService.class)
                .queryVideoListPage(params)
                .observe(mLifecycleOwner, response -> {
                    VideoEntity data = filterData(response);
                    if (data == null) return;
                    List<VideoCarryBean> records = data.getRecords();
                    if (records == null) return;
                    mView.resultVideos(records);
                });
    }

    /**
     * The goods provider does the lookup and reports through the callback. A known contact goes
     * straight to the view. A required payment continues into pay with the description, pay type,
     * goods id and number the provider supplies.
     */
    public void queryMobileHistory(Context mContext, String goodId, int goodType) {
        GoodsServiceProvide serviceProvide = (GoodsServiceProvide) ARouter
                .getInstance()
                .build("/good_provide/goods_provide")
                .navigation();
        serviceProvide.getMobileByGoodId(mLifecycleOwner, goodId, 1, goodType, new ResultMobileCallBack() {
            @Override
            public void startRequest() {
                mView.loading();
            }

            @Override
            public void requestFail(ApiResponse resp) {
                mView.dismiss();
                mView.showError(resp);
            }

            @Override
            public void resultMobile(GoodsPublishPhoneInfo info, int goodType) {
                mView.dismiss();
                mView.callPhoneUserInfo(info, goodType);
            }

            @Override
            public void resultPayInfo(String description, int payType, String goodId, int number) {
                mView.dismiss();
                FunctionPresenter.this.pay(mContext, description, payType, goodId, number);
            }
        });
    }

    /**
     * Pays through the pay provider and shows the bought contact with payType as its type. Unlike
     * payUserPhone in DevicePresenter, there is no null check or failure toast here; a parse
     * exception is only printed.
     */
    public void pay(Context mContext, String description, int payType, String goodId, int number) {
        EasyPayServiceProvide servicePayProvide = (EasyPayServiceProvide) ARouter
                .getInstance()
                .build("/pay_provide/pay_service")
                .navigation();
        servicePayProvide.pay(mContext, mLifecycleOwner, payType, 2, description, 2, 0, goodId, number, new HttpRequestEndCallBack() {
            @Override
            public void onStartRequest() {
                mView.loading();
            }

            @Override
            public void onDismissLoading() {
                mView.dismiss();
            }

            @Override
            public void onRequestFinal(ApiResponse resp) {
                mView.showError(resp);
            }

            @Override
            public void onResponseSuccess(String data) {
                mView.dismiss();
                try {
                    GoodsPublishPhoneInfo success = JSON.parseObject(data, GoodsPublishPhoneInfo.class);
                    mView.callPhoneUserInfo(success, payType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
