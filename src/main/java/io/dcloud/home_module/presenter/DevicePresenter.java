/*
 * Drives the goods detail screen: it loads a goods item, its recommendation and publisher lists,
 * favourites, publisher contact unlocking, paid contact purchase and chat start, and hands each
 * result to the attached DeviceView. Every network call is observed against mLifecycleOwner and
 * passes through filterData or filterDataKT from the base presenter, and a view method is called
 * only when that yields a usable value. Contact unlocking is a two-step flow: getMobileByGoodId
 * either returns the contact at once or gives the view a price list, after which payUserPhone buys
 * it through a pay provider found by ARouter path. Both jumpIm overloads open chat through a
 * message provider found the same way.
 */
package io.dcloud.home_module.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.common.TextColorChange;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.iprovide.MessageServiceProvider;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.home_module.R;
import io.dcloud.home_module.api.HomeAPiService;
import io.dcloud.home_module.entity.GoodResultBean;
import io.dcloud.home_module.entity.GoodsDetailBean;
import io.dcloud.home_module.entity.GoodsEntity;
import io.dcloud.home_module.entity.GoodsPublishUserPhone;
import io.dcloud.home_module.ui.fragment.DetailCompanyFragment;
import io.dcloud.home_module.ui.fragment.UserCardFragment;
import io.dcloud.home_module.view.DeviceView;

import java.util.List;

public class DevicePresenter extends BasePresenter<DeviceView> {
    private static final String TAG = "DevicePresenter";

    /**
     * Sends the goods id with the device location read from MMKV under the keys "latitude" and
     * "longitude". The detail reaches the view before the publisher card is picked, so a detail
     * without user info still shows, just without a card.
     */
    public void getDetailById(String goodsId) {
        String longitude = MMKVTools.getInstance().getString("longitude");
        String latitude = MMKVTools.getInstance().getString("latitude");
        ArrayMap<String, Object> arrayMap = new ArrayMap<>(4);
        arrayMap.put("id", goodsId);
        arrayMap.put("latitude", latitude);
        arrayMap.put("longitude", longitude);
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .queryGoodsDetailById(arrayMap).observe(mLifecycleOwner, resp -> {
            // 过滤网络数据
            GoodsDetailBean goodsDetailBean = filterData(resp);
            if (goodsDetailBean == null) return;
            mView.resultShopDetail(goodsDetailBean);
            UserInfoBean userInfoBean = goodsDetailBean.getUserInfo();
            if (userInfoBean == null) return;
            // isShop() == 1 picks the store card built from the store part of the detail; any
            // other value shows the personal user card.
            if (userInfoBean.isShop() == 1) {
                mView.showShopFragment(DetailCompanyFragment.newInstance(goodsDetailBean.getResGetStoreForGoodDetailVO()));
            } else {
                mView.showShopFragment(UserCardFragment.newInstance(userInfoBean));
            }
        });
    }

    /**
     * newType -1 queries the recommendation list filtered by goodType. Any other value queries the
     * user's published list, and goodType is then not sent. page is the page number, sent as
     * "current".
     */
    public void getRecommendList(int newType, int page, String userId, int goodType) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", userId);
        if (newType == -1) {
            map.put("goodType", goodType);
        }
        map.put("current", page);
        String latitude = MMKVTools.getInstance().getString("latitude");
        String longitude = MMKVTools.getInstance().getString("longitude");
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        // The two endpoints return different shapes. The recommendation list arrives as a bare
        // list, while the published list arrives wrapped in GoodResultBean and is unwrapped below,
        // but both reach the same view method.
        if (newType == -1) {

            NetWorkApi.getService(HomeAPiService.class)
                    .getRecommendList(map).observe(mLifecycleOwner, resp -> {
                List mList = filterData(resp);
                if (mList == null) return;
                mView.showRecommendList(mList);
            });
        } else {
            NetWorkApi.getService(HomeAPiService.class)
                    .getUserPublishList(map)
                    .observe(mLifecycleOwner, resp -> {
                        GoodResultBean resultBean = filterData(resp);
                        if (resultBean == null) return;
                        List mList = resultBean.getGoodList();
                        mView.showRecommendList(mList);
                    });
        }
    }

    /**
     * The caller builds the whole query map; it is logged, and only the records of the returned
     * page go to the view.
     */
    public void selectHomeCommend(ArrayMap<String, Object> arrayMap) {
        Log.i(TAG, "selectHomeCommend: " + arrayMap.toString());

        NetWorkApi.getService(HomeAPiService.class).selectHomeCommend(arrayMap).observe(mLifecycleOwner, resp -> {
            GoodsEntity goodsEntity = filterData(resp);
            if (goodsEntity == null) return;
            mView.showRecommendList(goodsEntity.getRecords());
        });
    }


    /**
     * On success the view gets collection(0, true); collectGood sends 1 instead, so the first
     * argument is the new favourite state. Nothing is sent to the view when filterDataKT reports
     * failure.
     */
    public void cancelCollecton(String goodId) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .cancelCollecton(goodId).observe(mLifecycleOwner, resp -> {
            boolean isSuccess = filterDataKT(resp);
            if (isSuccess) {
                mView.collection(0, true);
            }
        });
    }

    public void collectGood(String goodId) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .collectGood(goodId).observe(mLifecycleOwner, resp -> {
            boolean isSuccess = filterDataKT(resp);
            if (isSuccess) {
                mView.collection(1, true);
            }
        });
    }

    /**
     * The two-argument form sends request type 1 to the server, and its goodType becomes
     * goodTypeInfo, the value echoed back to the view.
     */
    public void getMobileByGoodId(String goodId, int goodType) {
        getMobileByGoodId(goodId, goodType, 1);
    }

    /**
     * goodTypeInfo only travels back to the view, while goodType is sent to the server and is also
     * passed on with the price list. If the server reports the number as already obtained, the
     * contact is shown at once. Otherwise the view gets the price list, from which it can go on to
     * payUserPhone.
     */
    public void getMobileByGoodId(String goodId, int goodTypeInfo, int goodType) {
        mView.loading();
        NetWorkApi.getService(HomeAPiService.class)
                .getMobileByGoodId(goodId, goodType)
                .observe(mLifecycleOwner, resp -> {
                    GoodsPublishUserPhone phone = filterData(resp);
                    if (phone == null) return;
                    if (phone.isGetPhoneHistory()) {
                        mView.callPhoneUserInfo(phone.getResContactInfoVo(), goodTypeInfo);
                    } else {
                        mView.resultBuyPhoneMoney(goodId, goodTypeInfo, phone.getResPriceManagementListVO(), goodType);
                    }
                });
    }

    /**
     * Resolves the pay provider by ARouter path and pays for the contact of goodId. On success the
     * callback body is parsed as GoodsPublishPhoneInfo and shown with goodType; a null parse
     * result or a parse exception falls through to the failure toast.
     */
    public void payUserPhone(Context context, int goodType, String subject, String goodId, int number) {
        EasyPayServiceProvide payInfo = (EasyPayServiceProvide)
                ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        payInfo.pay(context, mLifecycleOwner, goodType, 2, subject, 2, 0, goodId, number, new HttpRequestEndCallBack() {
            @Override
            public void onStartRequest() {
                mView.loading();
            }

            @Override
            public void onDismissLoading() {
                mView.dismiss();
            }

            // A failed request closes the loading state before the error is shown.
            @Override
            public void onRequestFinal(ApiResponse resp) {
                mView.dismiss();
                mView.showError(resp);
            }

            @Override
            public void onResponseSuccess(String data) {
                mView.dismiss();
                try {
                    GoodsPublishPhoneInfo success = JSON.parseObject(data, GoodsPublishPhoneInfo.class);
                    if (success != null) {
                        mView.callPhoneUserInfo(success, goodType);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(context, "获取联系方式失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Makes characters 28 to 32 of the fixed notice clickable in colorPrimary and routes a click
     * to openByIndex. LinkMovementMethod is what lets the TextView pass touches to clickable
     * spans, and the transparent highlight stops the pressed text from being tinted.
     */
    public void getSpannableString(TextView tvTips) {
        String noticeText = "如果您认为此条信息为无效信息、虚假信息、违法诈骗信息，请立即举报！示例平台会在第一时间进行核实处理";
        int primary = R.color.colorPrimary;
        SpannableStringBuilder spannableString = StringUtil.getSpannable(noticeText, primary,
                index -> {
                    mView.openByIndex(index);
                },
                new TextColorChange[]{new TextColorChange(28, 32)});
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明
        tvTips.setText(spannableString);
    }

    /**
     * Starts a chat with the publisher and attaches a goods card. The card is a JSON object with
     * goodId, title, distance and pic taken from the detail, so the detail must not be null.
     */
    public void jumpIm(UserInfoBean userInfoBean, GoodsDetailBean goodsDetailBean) {
        MessageServiceProvider imProvide =
                (MessageServiceProvider) ARouter.getInstance().build("/provider/message_chat_provider").navigation();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("goodId", goodsDetailBean.getId());
        map.put("title", goodsDetailBean.getTitle());
        map.put("distance", goodsDetailBean.getDistance());
        map.put("pic", goodsDetailBean.getMainThumImage());

        imProvide.addFriend(mLifecycleOwner, userInfoBean, JSON.toJSONString(map), new HttpRequestEndCallBack() {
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
        });
    }

    /**
     * Same chat start without a goods card; null is passed where the card JSON would go.
     */
    public void jumpIm(String userId, String name, String avatar) {
        MessageServiceProvider imProvide =
                (MessageServiceProvider) ARouter.getInstance().build("/provider/message_chat_provider").navigation();
        imProvide.addFriend(mLifecycleOwner, userId, name, avatar, null, new HttpRequestEndCallBack() {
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
        });
    }
}
