/*
 * Shows one paged list of orders for a given order type and state, and handles paying for, viewing
 * and sending those orders. Arguments from newInstance are read in onActivityCreated, which builds
 * the list and asks the presenter for page 1. resultOrderData and showError end the refresh or
 * load-more and use page to decide whether rows replace or extend the list. Refresh, load-more and
 * EventBus search updates share page and searchKey, so later pages keep the current filter. The
 * pay action passes the chosen method to the presenter's preOrderPay; the password and wx pay-info
 * results carry out the payment and end in orderPaySuccess, which opens the success screen and
 * reloads the list.
 */
package io.dcloud.mine_module.main.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.callback.HttpRequestEndCallBack;
import io.dcloud.common_lib.callback.PayResultCallback;
import io.dcloud.common_lib.dialog.PassWordPayDialog;
import io.dcloud.common_lib.dialog.SelectPayTypeDialog;
import io.dcloud.common_lib.entity.CheckOrderBean;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.mine_module.R;
import io.dcloud.mine_module.databinding.FragmentOrderStateBinding;
import io.dcloud.mine_module.main.ainterface.OrderActionInterface;
import io.dcloud.mine_module.main.entity.OrderBean;
import io.dcloud.mine_module.main.entity.OrderGoodsInterface;
import io.dcloud.mine_module.main.entity.UpdateOrderEntity;
import io.dcloud.mine_module.main.entity.VipOrderInfo;
import io.dcloud.mine_module.main.presenter.OrderDetectionDocumentPresenter;
import io.dcloud.mine_module.main.ui.order.adapter.OrderStateAdapter;
import io.dcloud.mine_module.main.view.OrderDetectionDocumentView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderStateFragment extends BaseFragment<OrderDetectionDocumentView, OrderDetectionDocumentPresenter, FragmentOrderStateBinding> implements OrderDetectionDocumentView {
    /**
     * Page number of the latest request; 1 means the next result replaces the rows, and higher
     * values append to them.
     */
    private int page = 1;
    /**
     * Current filter, set only by EventBus updates; the first query uses no key.
     */
    private String searchKey;
    private OrderStateAdapter mAdapter;

    private int orderType;
    private int orderState;
    private static final String TAG = "OrderStateFragment";
    private String from;
    /**
     * The three values travel as fragment arguments, so they survive the system recreating the
     * fragment and are read back in onActivityCreated.
     */
    public static OrderStateFragment newInstance(int orderType, int orderState, String from) {
        Bundle arg = new Bundle();
        arg.putInt("orderType", orderType);
        arg.putInt("orderState", orderState);
        arg.putString("from", from);

        OrderStateFragment instance = new OrderStateFragment();
        instance.setArguments(arg);
        return instance;
    }


    @Override
    protected OrderDetectionDocumentPresenter getPresenter() {
        return new OrderDetectionDocumentPresenter();
    }

    @Override
    protected FragmentOrderStateBinding getViewBind(LayoutInflater inflater, ViewGroup root) {
        return FragmentOrderStateBinding.inflate(inflater, root, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        orderType = getArguments().getInt("orderType");
        orderState = getArguments().getInt("orderState");
        from = getArguments().getString("from");

        // The guard stops a repeated onActivityCreated from registering twice; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();

        page = 1;
        mPresenter.queryOrder(page, orderType, orderState, null);
    }

    private void initView() {
        mViewBinding.mRecycleView.setHasFixedSize(true);
        InDividerItemDecoration itemDecoration = new InDividerItemDecoration(getContext(), 1, R.drawable.shape_divider_f6f6f6_10);
        itemDecoration.setOneHeight(true);
        mViewBinding.mRecycleView.addItemDecoration(itemDecoration);
        // The adapter starts with no rows, and resultOrderData fills it.
        mViewBinding.mRecycleView.setAdapter(mAdapter = new OrderStateAdapter(getContext(), null, orderState, orderType, from));
        mAdapter.setOnItemClickListener(new OnItemClickListener<OrderBean>() {
            @Override
            public void onItemClick(ViewGroup parentView, View view, OrderBean data, int position) {
                Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                // Request code 11 brings the result to onActivityResult, which refreshes the list
                // when the detail screen returns RESULT_OK.
                intent.putExtra("position",position);
                intent.putExtra("orderType", orderType);
                intent.putExtra("orderNo", data.getOutTradeNo());
                startActivityForResult(intent, 11);
            }
        });


        mAdapter.setOrderActionInterface(new OrderActionInterface() {
            @Override
            public void payOrder(int orderType, String orderNo, String money) {
                if (TextUtils.isEmpty(orderNo))
                    return;
                // Kept so orderPaySuccess can pass the paid order's number to the success screen;
                // each pay tap overwrites it.
                currentOrderNo = orderNo;
                // ORDER_BOOK selects the "CERTIFICATE" category; any other value selects
                // "EQUIPMENT_MONITORING".
                SelectPayTypeDialog instance = SelectPayTypeDialog.newInstance(orderType == MainOrderFragment.ORDER_BOOK ? "CERTIFICATE" : "EQUIPMENT_MONITORING", money);
                instance.setOnSelectPayTypeListener(new SelectPayTypeDialog.OnSelectPayTypeListener() {
                    @Override
                    public void onSelectPayType(PaymentBean paymentBean) {
                        // The order number captured by this listener, not currentOrderNo, is what
                        // goes to the presenter along with the chosen method.
                        mPresenter.preOrderPay(orderNo, paymentBean);
                    }
                });
                instance.show(getChildFragmentManager(), SelectPayTypeDialog.class.getSimpleName());
            }

            @Override
            public void lookBookOrder(List<OrderGoodsInterface> goods, int orderType) {
                Intent intent = new Intent(getContext(), LookCreBookActivity.class);
                intent.putExtra("orderType", orderType);
                // goods must really be an ArrayList of Parcelable items, or this cast throws
                // ClassCastException.
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) goods);
                startActivity(intent);
            }


            @Override
            public void lookGoods(List<OrderGoodsInterface> goods, int orderType, String orderId) {
                Intent intent = new Intent(getContext(), LookCreBookActivity.class);
                // Here the order id is sent under the "id" key.
                intent.putExtra("id", orderId);
                intent.putExtra("orderType", orderType);
                intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) goods);
                startActivity(intent);
            }

            @Override
            public void sendOrderMessage(OrderBean entity) {

                CheckOrderBean checkOrderBean = new CheckOrderBean();
                // The title follows this list's orderType, not the row, and any type other than
                // ORDER_CHECK gets the certificate title.
                if(orderType == MainOrderFragment.ORDER_CHECK){
                    checkOrderBean.setTitle("检测设备");
                }else{
                    checkOrderBean.setTitle("证书证件检测单");
                }
                checkOrderBean.setGoodType(orderType);
                checkOrderBean.setOutTradeNo(entity.getOutTradeNo());
                checkOrderBean.setOrderState(entity.getOrderState(orderType));
                checkOrderBean.setPayAmount(entity.getPayAmount());
                List<OrderGoodsInterface> imageList = entity.getImageList(orderType);
                // imgList stays unset when the order has no images.
                if (imageList != null && !imageList.isEmpty()) {
                    List<String> imgList = new ArrayList<>();
                    for (OrderGoodsInterface o : imageList) {
                        imgList.add(o.getImage());
                    }
                    checkOrderBean.setImgList(imgList);
                }

                Intent intent = new Intent();
                // The order goes back as a JSON string in the "data" extra and the host activity
                // closes, so whoever started it for a result receives the order.
                intent.putExtra("data", JSON.toJSONString(checkOrderBean));
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });

        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request, and showError steps it back if this load
                // fails.
                page++;
                mPresenter.queryOrder(page, orderType, orderState, searchKey);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts at page 1 with the current key, so resultOrderData
                // replaces the rows.
                page = 1;
                mPresenter.queryOrder(page, orderType, orderState, searchKey);
            }
        });
    }

    @Override
    public void showError(ApiResponse response) {
        super.showError(response);
        // A failure on page 1 only ends the refresh. Example: a load-more from page 2 to 3 fails
        // while loading, page returns to 2, and the next pull asks for 3 again.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            // A failed load-more steps page back so the same page is requested again.
            if (mViewBinding.mSmartRefresh.isLoading()) {
                page--;
            }
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusModel model) {
        if (! OrderStateFragment.class.equals(model.getTarget())){
            return;
        }
        if (model.getAction() == UpdateOrderEntity.ACTION) {
            UpdateOrderEntity data = (UpdateOrderEntity) model.getData();
            // Only the list with the same type and state reloads, and the key is stored so later
            // refreshes and load-mores keep using it.
            if (data.mOrderType == orderType && data.state == orderState) {
                page = 1;
                searchKey = data.key;
                mPresenter.queryOrder(page, orderType, orderState, searchKey);
            }
        }

    }

    @Override
    public void resultOrderData(List<OrderBean> list) {
        if (page == 1) {
            mAdapter.clear();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }

        // Fewer than 20 rows ends paging: a page of 12 rows marks the list as having no more data,
        // while a full page of 20 leaves load-more on.
        if (list == null || list.isEmpty() || list.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        // Rows are appended after any clear above, so page 1 replaces the list and later pages
        // extend it.
        mAdapter.addData(list);
    }


    private PassWordPayDialog wordPayDialog;
    private String currentOrderNo;

    @Override
    public void resultZLDPayInfo(VipOrderInfo vipOrderInfo) {
        // The dialog is kept in a field so the pay callbacks can dismiss it or show a password
        // error on it.
        wordPayDialog = PassWordPayDialog.newInstance(vipOrderInfo.getPayAmount());
        wordPayDialog.setCallBackPassWordListener(password -> {
            pay(vipOrderInfo, password);

        });
        wordPayDialog.show(getChildFragmentManager(), PassWordPayDialog.class.getSimpleName());
    }

    private void pay(VipOrderInfo vipOrderInfo, String password) {
        EasyPayServiceProvide payServiceProvide = (EasyPayServiceProvide)
                ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        payServiceProvide.pwdPay(this, 0,
                vipOrderInfo.getOutTradeNo(), vipOrderInfo.getPayAmount(),
                password, vipOrderInfo.getTradeNo(), new HttpRequestEndCallBack() {
                    @Override
                    public void onStartRequest() {
                        startProgressDialog();
                    }

                    @Override
                    public void onDismissLoading() {
                        stopProgressDialog();
                    }

                    @Override
                    public void onRequestFinal(ApiResponse failResponse) {
                        stopProgressDialog();
                        if (wordPayDialog != null) {
                            // These two error codes close the dialog; any other failure keeps it
                            // open with the server message shown as a password error so the user
                            // can retry.
                            if (TextUtils.equals(failResponse.errorCode, "A0093") || TextUtils.equals(failResponse.errorCode, "A0090")) {
                                wordPayDialog.dismiss();
                            } else {
                                wordPayDialog.setErrorPwd(failResponse.msg);
                            }
                        }
                        // showError also ends any running refresh or load-more, depending on page.
                        showError(failResponse);
                    }

                    @Override
                    public void onResponseSuccess(String result) {
                        stopProgressDialog();
                        if (wordPayDialog != null) {
                            wordPayDialog.dismiss();
                        }
                        orderPaySuccess();

                    }
                });
    }

    @Override
    public void resultZFBPayInfo(VipOrderInfo vipOrderInfo) {
        // This result only logs, and no payment is started for it.
        Log.i(TAG, "resultZFBPayInfo: ");

    }

    @Override
    public void resultWXPayInfo(VipOrderInfo vipOrderInfo) {
        Map<String, String> prePayResponse = vipOrderInfo.getPrePayResponse();
        // Without prepay data no payment starts and nothing is shown.
        if (prePayResponse == null) {
            return;
        }
        EasyPayServiceProvide payServiceProvide = (EasyPayServiceProvide)
                ARouter.getInstance().build("/pay_provide/pay_service").navigation();
        payServiceProvide.wxPay(vipOrderInfo.getOutTradeNo(), prePayResponse, new PayResultCallback() {
            @Override
            public void paySuccess(int code) {
                orderPaySuccess();
            }

            @Override
            public void payError(int code, String errorMsg) {
                // A failure with no message is silent.
                if (!TextUtils.isEmpty(errorMsg)) {
                    showMessage(errorMsg);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK)
            return;

        // autoRefresh runs the onRefresh listener, which reloads page 1 with the current key.
        if (requestCode == 11) {
            mViewBinding.mSmartRefresh.autoRefresh();
        }
    }

    private void orderPaySuccess() {
        showMessage("支付成功");
        EventBus.getDefault().post(new EventBusModel("/mine/main3", 1, null));
        // currentOrderNo comes from the last pay tap, and the success screen needs both extras to
        // enable its view-order link.
        startActivity(new Intent(getContext(), OrderPaySuccessActivity.class).putExtra("orderType", orderType)
                .putExtra("orderNo", currentOrderNo));
        mViewBinding.mSmartRefresh.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the registration in onActivityCreated, which runs again if the view is
        // recreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
