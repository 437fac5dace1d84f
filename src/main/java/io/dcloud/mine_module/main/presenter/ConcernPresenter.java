/*
 * Drives the follow and fan screens: it loads the follow and fan lists and a good's store info,
 * and cancels a follow, passing results to IConcernView. It also runs a contact chain.
 * queryMobileHistory asks the goods service for a phone record, then either opens a chat through
 * jumpImChat directly or, when the service returns pay info instead, goes through pay, whose JSON
 * result is parsed and handed to jumpImChat. Services are looked up by ARouter path at each call,
 * and every step reports loading, dismiss and errors to the same view.
 */
package io.dcloud.mine_module.main.presenter;

import android.content.Context;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.ResultMobileCallBack;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.iprovide.GoodsServiceProvide;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.entity.FanstsEntity;
import io.dcloud.mine_module.main.entity.FanstsItemBean;
import io.dcloud.mine_module.main.entity.FollowItemBean;
import io.dcloud.mine_module.main.entity.FollowsEntity;
import io.dcloud.mine_module.main.entity.StoreInfoBean;
import io.dcloud.mine_module.main.view.IConcernView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注
 */
public class ConcernPresenter extends BasePresenter<IConcernView> {

    /**
     * Shows loading, then passes the store info to the view; a null result from filterData ends
     * the callback with no view call.
     */
    public void getSimpleGoodStoreInfo(String goodId) {
        mView.loading();
        NetWorkApi.getService(MineApiService.class).getSimpleGoodStoreInfo(goodId).observe(mLifecycleOwner
                , response -> {
                    StoreInfoBean storeInfoBean = filterData(response);
                    if (storeInfoBean == null) return;
                    mView.resultStoreInfo(storeInfoBean);
                });
    }

    /**
     * 我的粉丝
     */
    public void fansList(ArrayMap<String, Object> map) {
        NetWorkApi.getService(MineApiService.class).fansList(map).observe(mLifecycleOwner, response -> {
            FanstsEntity fanstsEntity = filterData(response);
            if (fanstsEntity == null) return;
            int total = fanstsEntity.getTotal();
            List<FanstsItemBean> records = fanstsEntity.getRecords();
            // A missing records list is replaced with an empty one, so the view always gets a
            // non-null list together with the total.
            if (records == null) records = new ArrayList<>();
            mView.resultData(records, total);
        });
    }

    /**
     * 我的关注
     */
    public void followList(ArrayMap<String, Object> map) {
        NetWorkApi.getService(MineApiService.class).followList(map).observe(mLifecycleOwner, response -> {
            FollowsEntity followsEntity = filterData(response);
            if (followsEntity == null) return;
            int total = followsEntity.getTotal();
            List<FollowItemBean> records = followsEntity.getRecords();
            // Same guard as in fansList: the view receives an empty list rather than null.
            if (records == null) records = new ArrayList<>();
            mView.resultData(records, total);
        });
    }

    /**
     * 取消关注
     *
     * @param id            关注的用户id
     * @param position      关注列表的位置
     * @param count         关注列表当前的条数
     */
    public void cancelFollow(String id, int position, int count) {
        // position and count are not sent to the server. They are handed back to
        // cancelFollowSuccess, and only on success.
        mView.loading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", id);
        map.put("coverState", 0);//0取消关注1关注
        NetWorkApi.getService(MineApiService.class).cancelFollow(map).observe(mLifecycleOwner, response -> {
            boolean isSuccess = filterData2(response);
            if (isSuccess) {
                mView.cancelFollowSuccess(position, count);
            }
        });

    }


    public void queryMobileHistory(Context mContext, String goodId) {
        // The goods service is fetched by ARouter path on each call and cast to
        // GoodsServiceProvide; 3 and -1 are passed through to getMobileByGoodId unchanged.
        GoodsServiceProvide goodService = (GoodsServiceProvide) ARouter.getInstance().build("/good_provide/goods_provide").navigation();
        goodService.getMobileByGoodId(mLifecycleOwner, goodId, 3, -1, new ResultMobileCallBack() {
            @Override
            public void startRequest() {
                mView.loading();
            }

            @Override
            public void requestFail(ApiResponse response) {
                // Loading is dismissed before the error is shown.
                mView.dismiss();
                mView.showError(response);
            }

            @Override
            public void resultMobile(GoodsPublishPhoneInfo data, int index) {
                mView.dismiss();
                // When the service returns the phone record, the chat opens without the payment
                // step.
                jumpImChat(data);
            }

            @Override
            public void resultPayInfo(String orderSign, int tradeType, String orderId, int payType) {
                mView.dismiss();
                // When the service returns order details instead, payment starts with them and
                // with the mContext passed into queryMobileHistory.
                pay(mContext, orderSign, tradeType, orderId, payType);
            }
        });

    }

    /**
     * 跳转到支付界面
     */
    public void pay(Context context, String orderSign, int tradeType, String orderId, int payType) {
        EasyPayServiceProvide payProvider = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        // The fixed values 2, 2 and 0 go to the payment provider along with the caller's order
        // data; on success its result string is parsed as GoodsPublishPhoneInfo JSON.
        payProvider.pay(context, mLifecycleOwner, tradeType, 2, orderSign,
                2, 0, orderId, payType, new HttpRequestEndCallBack() {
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
                        // onRequestFinal only shows the error from the response; dismissing the
                        // loading indicator is left to onDismissLoading.
                        mView.showError(response);
                    }

                    @Override
                    public void onResponseSuccess(String o) {
                        mView.dismiss();
                        GoodsPublishPhoneInfo result;
                        try {
                            // If parsing throws, the exception is printed and swallowed, so no
                            // chat opens and no error reaches the view.
                            result = JSON.parseObject(o, GoodsPublishPhoneInfo.class);
                            jumpImChat(result);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 跳转到聊天界面
     */
    public void jumpImChat(GoodsPublishPhoneInfo result) {
        // A null record stops here silently, so neither path starts an addFriend request for it.
        if (result == null) return;
        MessageServiceProvider provider = (MessageServiceProvider) ARouter.getInstance().build("/provider/message_chat_provider").navigation();
        // Adds the record's user as a friend through the message service found by ARouter path,
        // with the fourth argument left null; only loading, dismiss and error are handled here.
        provider.addFriend(mLifecycleOwner, result.getUserId(), result.getUserNick(), result.getUserHead(), null, new HttpRequestEndCallBack() {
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
        });

    }
}
