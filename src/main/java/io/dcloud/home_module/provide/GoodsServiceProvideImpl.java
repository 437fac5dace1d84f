/*
 * Looks up a good's contact number over the network and reports the outcome to the caller's
 * callback: startRequest first, then one of requestFail, resultMobile or resultPayInfo when the
 * LiveData emits. The observer is bound to the given lifecycle owner, so nothing is delivered
 * after that owner is destroyed.
 */
package io.dcloud.home_module.provide;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import io.dcloud.common_lib.callback.ResultMobileCallBack;
import io.dcloud.common_lib.iprovide.GoodsServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.net.entity.BaseResponse;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.GoodsPublishUserPhone;

/**
 * 描述：商品电话相关提供处理
 **/
@Route(path = "/good_provide/goods_provide")
public class GoodsServiceProvideImpl implements GoodsServiceProvide {

    @Override
    public void init(Context context) {

    }

    @Override
    public void getMobileByGoodId(LifecycleOwner lifecycleOwner, String goodId, int goodType, int position, ResultMobileCallBack resultMobileCallBack) {
        resultMobileCallBack.startRequest();
        // For goodType 3 the second query argument is "0"; for every other type it repeats goodId.
        NetWorkApi.getService(HomeAPiService.class)
                .getMobileByGoodId(goodId, goodType == 3 ? "0" : goodId, goodType)
                .observe(lifecycleOwner, baseResponseApiResponse -> {
                    // Code 99999 goes straight to requestFail as the received response, before the
                    // body is read.
                    if (baseResponseApiResponse.code == 99999) {
                        resultMobileCallBack.requestFail(baseResponseApiResponse);
                        return;
                    }
                    BaseResponse<GoodsPublishUserPhone> body = baseResponseApiResponse.getBody();
                    // A failed body and a missing data object are both wrapped in a new
                    // ApiResponse for requestFail.
                    if (!body.isSuccess()) {
                        resultMobileCallBack.requestFail(new ApiResponse<>(body));
                        return;
                    }
                    GoodsPublishUserPhone data = body.getData();
                    if (data == null) {
                        resultMobileCallBack.requestFail(new ApiResponse<>(body));
                        return;
                    }
                    if (data.isGetPhoneHistory()) {//已经购买过此商品的拨号信息
                        //回调返回已经查看过此商品的联系人信息
                        resultMobileCallBack.resultMobile(data.getResContactInfoVo(), position);
                    } else {//未购买过
                        //商品价格
                        resultMobileCallBack.resultPayInfo(goodId, position, data.getResPriceManagementListVO().getId(), goodType);
                    }
                });
    }
}
