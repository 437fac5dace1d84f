/*
 * Drives the search screen. It covers hot keywords, local search history, filter tabs, result
 * lists, and the flow for revealing a publisher's phone number. History lives behind a
 * SearchServiceProvide found through ARouter in onCreate. Every history method depends on it, so
 * none may run before onCreate. The phone flow first asks the goods provider. Depending on its
 * answer, the view either receives the contact at once, or pay() is started and the contact is
 * parsed from the payment reply.
 */
package io.dcloud.home_module.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.ResultMobileCallBack;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.entity.LabelEntity;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.iprovide.GoodsServiceProvide;
import io.dcloud.common_lib.iprovide.OptionInterface;
import io.dcloud.common_lib.iprovide.SearchServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.GoodsEntity;
import io.dcloud.home_module.entity.HomeStoreEntity;
import io.dcloud.home_module.view.SearchInterfaceView;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchInterfaceView> {

    private static final String TAG = "SearchPresenter";
    /**
     * Set only in onCreate. It is null until then.
     */
    private SearchServiceProvide mServiceProvide;
    @Override
    protected void onCreate() {
        super.onCreate();
        // The provider is resolved before anything else, and hot keywords are fetched once per
        // creation.
        mServiceProvide = (SearchServiceProvide) ARouter.getInstance().build("/search_provide/search_provide").navigation();
        getHotData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so entries saved or deleted on other screens show
        // up when the user returns.
        getSearchHistoryData();
    }

    public void deleteAllHistory(Context context) {
        // Clears stored history through the provider, then tells the view to empty its list. The
        // context argument is not used.
        mServiceProvide.deleteSearchHistory();
        mView.removeALlHistoryData();
    }

    //查询历史数据
    public void getSearchHistoryData() {
        List<OptionInterface> historySearch = mServiceProvide.getSearch();
        mView.resultHistoryData(historySearch);
    }

    //热门搜索
    public void getHotData() {
        NetWorkApi.getService(HomeAPiService.class).queryHotSearchKeyword()
                .observe(mLifecycleOwner, response -> {
                    List hotSearchEntityList = filterData(response);
                    if(hotSearchEntityList == null) {
                        return;
                    }
                    // The raw list is copied into a new list before it is passed to the view.
                    List optionInterfaceList = new ArrayList<>();
                    optionInterfaceList.addAll(hotSearchEntityList);
                    mView.resultHotData(optionInterfaceList);
                });
    }

    //保存历史
    public void saveHistory(String str) {
        mServiceProvide.saveSearchHistory(str);
        mView.resultSaveHistory(str);
    }

    //获取筛选标题
    public void getFilterData() {
        List<OptionInterface> filterTitle = new ArrayList<>();
        // The second value of each label is the searchType later passed to queryGoodsBySearch2.
        // "9" selects shops, and the others go to the goods search.
        filterTitle.add(new LabelEntity("全部", "0"));
        filterTitle.add(new LabelEntity("材料", "1"));
        filterTitle.add(new LabelEntity("设备", "3"));
        filterTitle.add(new LabelEntity("仓库", "5"));
        filterTitle.add(new LabelEntity("店铺", "9"));
        mView.resultFilterTitle(filterTitle);
    }

    //通过搜索查询商品或店铺列表（类型 9 为店铺）
    public void queryGoodsBySearch2(ArrayMap<String, Object> pa, String searchType) {
        mView.loading();
        // TextUtils.equals tolerates a null searchType, which goes to the goods branch. Both
        // branches stop silently when the entity or its records are null, and resultQueryGoods2 is
        // not called.
        if(TextUtils.equals(searchType, "9")) {
            NetWorkApi.getService(HomeAPiService.class).hotSearch2(pa)
                    .observe(mLifecycleOwner, response -> {
                        HomeStoreEntity storeEntity = filterData(response);
                        if (storeEntity == null) {
                            return;
                        }
                        List list = storeEntity.getRecords();
                        if(list == null) {
                            return;
                        }
                        // The records are copied into a new ArrayList before being handed to the
                        // view.
                        ArrayList entityList = new ArrayList<>(list);
                        mView.resultQueryGoods2(entityList);
                    });
        }else {
            NetWorkApi.getService(HomeAPiService.class).hotSearch(pa)
                    .observe(mLifecycleOwner, response -> {
                        GoodsEntity goodsEntity = filterData(response);
                        if (goodsEntity == null) {
                            return;
                        }
                        List list = goodsEntity.getRecords();
                        if (list == null) {
                            return;
                        }
                        ArrayList entityList = new ArrayList<>(list);
                        mView.resultQueryGoods2(entityList);
                    });
        }
    }

    public void queryMobileHistory(Context mContext, String goodId, int goodType) {
        GoodsServiceProvide provide = (GoodsServiceProvide) ARouter.getInstance().build("/good_provide/goods_provide")
                .navigation();
        // The goods provider answers one of three ways. It can report failure, return the contact
        // directly if it was already obtained, or return price details, in which case payment
        // starts.
        provide.getMobileByGoodId(mLifecycleOwner, goodId, 1, goodType, new ResultMobileCallBack() {
            @Override
            public void startRequest() {
                mView.loading();
            }

            @Override
            public void requestFail(ApiResponse response) {
                mView.dismiss();
                mView.showError(response);
            }

            @Override
            public void resultMobile(GoodsPublishPhoneInfo phoneInfo, int goodType) {
                mView.dismiss();
                mView.callPhoneUserInfo(phoneInfo, goodType);
            }

            @Override
            public void resultPayInfo(String goodId, int historyType, String moneyTitle, int payCount) {
                mView.dismiss();
                // The provider's historyType is passed to pay as its goodType, which in turn is
                // echoed back to callPhoneUserInfo.
                pay(mContext, goodId, historyType, moneyTitle, payCount);
            }
        });
    }

    public void pay(Context context, String goodId, int goodType, String title, int totalPay) {
        EasyPayServiceProvide provide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service")
                .navigation();
        // goodType and goodId are forwarded together with title and totalPay. The other integers
        // are fixed constants.
        provide.pay(context, mLifecycleOwner, goodType, 2, goodId,
                2, 0, title, totalPay, new HttpRequestEndCallBack() {
                    @Override
                    public void onStartRequest() {
                        mView.loading();
                    }

                    @Override
                    public void onDismissLoading() {
                        mView.dismiss();
                    }

                    @Override
                    public void onRequestFinal(ApiResponse response) {
                        mView.showError(response);
                    }

                    @Override
                    public void onResponseSuccess(String resultStr) {
                        // The payment reply is expected to be JSON for a GoodsPublishPhoneInfo. If
                        // parsing throws, the stack trace is printed and the view gets no contact.
                        mView.dismiss();
                        try{
                            GoodsPublishPhoneInfo phoneInfo = JSON.parseObject(resultStr, GoodsPublishPhoneInfo.class);
                            mView.callPhoneUserInfo(phoneInfo, goodType);
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
