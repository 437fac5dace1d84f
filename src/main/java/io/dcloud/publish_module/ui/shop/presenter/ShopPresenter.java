/*
 * Loads the user's own goods store, picks which screen to show, and handles paid access to a
 * contact phone number. getOwnGoodStore shows a default fragment when the store or its user info
 * is missing, opens the store editor when the shop flag is 0, and shows the store fragment
 * otherwise. getOwnGoodStoreInfo only refreshes the shown data. queryMobileHistory asks a routed
 * goods service for the number; when payment is needed it hands the order details to pay, which
 * runs a routed payment service and shows the number parsed from the success result.
 */
package io.dcloud.publish_module.ui.shop.presenter;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.ResultMobileCallBack;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.iprovide.GoodsServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.publish_module.api.PublishApiService;
import io.dcloud.publish_module.entity.ShopBean;
import io.dcloud.publish_module.ui.shop.fragment.ShopDefaultFragment;
import io.dcloud.publish_module.ui.shop.fragment.ShopFragment;
import io.dcloud.publish_module.ui.shop.view.IShopView;

import java.util.List;

public class ShopPresenter extends BasePresenter<IShopView> {

    private static final String TAG = "ShopPresenter";


    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * Both null checks lead to the same default fragment, so an empty result and a store without
     * user info look the same to the view.
     */
    public void getOwnGoodStore() {
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .getOwnGoodStore()
                .observe(mLifecycleOwner, ownGoodStoreApiResponse -> {
                    ShopBean shopBean = filterData(ownGoodStoreApiResponse);
                    if (shopBean == null) {
                        mView.switchFragment(ShopDefaultFragment.newInstance());
                        return;
                    }
                    UserInfoBean userInfo = shopBean.getResUserInfoVO();
                    if (userInfo == null) {
                        mView.switchFragment(ShopDefaultFragment.newInstance());
                        return;
                    }
                    // 0 是不是商户
                    if (userInfo.getIsShop() == 0) {
                        mView.jumpEditShopInfo(shopBean);
                    } else {
                        mView.switchFragment(ShopFragment.newInstance(shopBean));
                    }
                });
    }

    /**
     * Same request as getOwnGoodStore but without switching screens; a null result leaves the view
     * unchanged.
     */
    public void getOwnGoodStoreInfo() {
        mView.loading();
        NetWorkApi.getService(PublishApiService.class)
                .getOwnGoodStore()
                .observe(mLifecycleOwner, ownGoodStoreApiResponse -> {
                    ShopBean data = filterData(ownGoodStoreApiResponse);
                    if (data == null) return;
                    mView.updateShopBeanInfo(data);
                });
    }

    /**
     * No loading indicator is shown for this request, and a null list result is ignored.
     */
    public void getLookShopUser(ArrayMap<String, Object> arrayMap) {
        NetWorkApi.getService(PublishApiService.class)
                .listCheckPhone(arrayMap)
                .observe(mLifecycleOwner, listApiResponse -> {
                    List data = filterData(listApiResponse);
                    if (data == null) return;
                    mView.resultLookShopUsers(data);
                });
    }

    public void queryMobileHistory(Context mContext, String userId) {
        // The provider is looked up by route path at call time, and the cast expects that route to
        // resolve to a GoodsServiceProvide.
        GoodsServiceProvide provide = (GoodsServiceProvide) ARouter.getInstance().build("/good_provide/goods_provide").navigation();
        // Sends the user id with the fixed arguments 3 and -1. The callback maps request start,
        // failure and result onto the view's loading, error and phone-info states.
        provide.getMobileByGoodId(mLifecycleOwner, userId, 3, -1, new ResultMobileCallBack() {
            @Override
            public void startRequest() {
                mView.loading();
            }

            @Override
            public void requestFail(ApiResponse apiResponse) {
                mView.dismiss();
                mView.showError(apiResponse);
            }

            @Override
            public void resultMobile(GoodsPublishPhoneInfo publishPhoneInfo, int goodType) {
                mView.dismiss();
                mView.callPhoneUserInfo(publishPhoneInfo, goodType);
            }

            @Override
            public void resultPayInfo(String orderNo, int payType, String payInfo, int payCategory) {
                // Forwards the four values by position into pay's objId, objType, orderNo and
                // payCategory parameters.
                mView.dismiss();
                pay(mContext, orderNo, payType, payInfo, payCategory);
            }

        });
    }


    public void pay(Context context, String objId, int objType, String orderNo, int payCategory) {
        // Calls the routed payment provider with objType, the fixed values 2, 2 and 0, and the
        // order details. Request start and end map onto the view's loading and dismiss.
        EasyPayServiceProvide provide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        provide.pay(context, mLifecycleOwner, objType, 2, objId,
                2, 0, orderNo, payCategory, new HttpRequestEndCallBack() {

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
                        // The final response is passed to showError as it is.
                        mView.showError(response);
                    }

                    @Override
                    public void onResponseSuccess(String data) {
                        mView.dismiss();
                        try {
                            // The success payload is parsed as phone info and shown with objType
                            // as the good type. A parse failure is only printed, so the view gets
                            // no result.
                            GoodsPublishPhoneInfo datum = JSON.parseObject(data, GoodsPublishPhoneInfo.class);
                            mView.callPhoneUserInfo(datum, objType);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
