/*
 * Shows a list of payment methods for a scene code and reports the chosen one to a listener.
 * onActivityCreated reads the scene code and optional amount from the arguments and builds the
 * list view. It then fills the adapter either from SelectPayTypeManager's per-scene cache or from
 * the payment service found through ARouter, caching non-empty results. setData reports
 * recommended methods, and item clicks report the clicked one. On the cached path the list fills
 * synchronously, so the listener must be set before onActivityCreated to hear the recommendation.
 */
package io.dcloud.common_lib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.callback.IPaymentCallBack;
import io.dcloud.common_lib.databinding.FragmentSelectPaymentBinding;
import io.dcloud.common_lib.entity.PaymentBean;
import io.dcloud.common_lib.fragment.adapter.SelectPaymentAdapter;
import io.dcloud.common_lib.fragment.presenter.ISelectPaymentPresenter;
import io.dcloud.common_lib.fragment.view.ISelectPayView;
import io.dcloud.common_lib.help.SelectPayTypeManager;
import io.dcloud.common_lib.iprovide.EasyPayServiceProvide;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * @function 支付方式选择Fragment
 */
public class SelectPaymentFragment extends BaseFragment<ISelectPayView, ISelectPaymentPresenter, FragmentSelectPaymentBinding> {

    private SelectPaymentAdapter mAdapter;
    /**
     * Defaults to empty, but the arguments overwrite both fields. Bundle.getString returns null
     * for an absent key, so money becomes null when the one-argument factory was used.
     */
    private String sceneCode = "";
    private String money = "";
    private OnCheckPaymentListener onCheckPaymentListener;


    /**
     * Puts no money argument in the Bundle.
     */
    public static SelectPaymentFragment newInstance(String sceneCode) {
        Bundle bundle = new Bundle();
        bundle.putString("sceneCode", sceneCode);
        SelectPaymentFragment fragment = new SelectPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SelectPaymentFragment newInstance(String sceneCode, String money) {
        Bundle bundle = new Bundle();
        bundle.putString("sceneCode", sceneCode);
        bundle.putString("money", money);
        SelectPaymentFragment fragment = new SelectPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ISelectPaymentPresenter getPresenter() {
        return new ISelectPaymentPresenter();
    }

    @Override
    protected FragmentSelectPaymentBinding getViewBind(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentSelectPaymentBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            sceneCode = getArguments().getString("sceneCode");
            money = getArguments().getString("money");
        }

        // initView must run first so the RecyclerView has its layout manager before setData
        // attaches the adapter.
        initView();
        // Starts with no data; setData supplies the list later.
        mAdapter = new SelectPaymentAdapter(getContext(), null);
        mAdapter.setMoney(money);

        // Use the cached payment list for this scene if there is one, otherwise load it
        List<PaymentBean> cacheData = SelectPayTypeManager.getInstance().getCacheData(sceneCode);
        if (cacheData == null || cacheData.isEmpty()) {
            // The cast needs the provider registered at this path to implement
            // EasyPayServiceProvide.
            EasyPayServiceProvide easyPayServiceProvide = (EasyPayServiceProvide) ARouter.getInstance().build("/pay_provide/pay_service").navigation();
            easyPayServiceProvide.resultPayList(getViewLifecycleOwner(), sceneCode, new IPaymentCallBack() {
                @Override
                public void onSuccess(List<PaymentBean> list) {
                    // setData runs even for a null or empty list, but only non-empty lists are
                    // cached, so an empty result is requested again next time.
                    setData(list);
                    if (list != null && !list.isEmpty()) {
                        SelectPayTypeManager.getInstance().addCacheData(sceneCode, list);
                    }
                }

                @Override
                public void onRequestFinal(ApiResponse baseResult) {
                    // Shows whatever message the response carries; the list is not changed here.
                    showMessage(baseResult.msg);
                }
            });
        } else {
            setData(cacheData);
        }


        mAdapter.setOnItemClickListener(new OnItemClickListener<PaymentBean>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, PaymentBean item, int position) {
                // Marks the clicked row in the adapter, then passes the same item to the listener
                // if one is set.
                mAdapter.setSelectPosition(position);
                if (onCheckPaymentListener != null) {
                    onCheckPaymentListener.OnResultPayment(item);
                }
            }
        });


    }

    private void setData(List<PaymentBean> list) {
        mAdapter.setData(list);
        // The adapter is set on the RecyclerView on every call, not just once.
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        if (onCheckPaymentListener == null || list == null) {
            return;
        }
        // Every recommended entry is reported in list order; with two recommended entries the
        // listener is called twice and the second call comes last.
        for (PaymentBean paymentBean : list) {
            if (paymentBean.payIsRecommend()) {
                onCheckPaymentListener.OnResultPayment(paymentBean);
            }
        }
    }

    private void initView() {
        WrapContentLinearLayoutManager lm = new WrapContentLinearLayoutManager(getContext());
        mViewBinding.mRecycleView.setHasFixedSize(true);//如果子 View 的大小是固定的，可以提高 RecyclerView 的性能
        lm.setSmoothScrollbarEnabled(true);
        mViewBinding.mRecycleView.setLayoutManager(lm);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getContext()));
    }

    public void setOnCheckPaymentListener(OnCheckPaymentListener onCheckPaymentListener) {
        this.onCheckPaymentListener = onCheckPaymentListener;
    }

    /**
     * Only valid after onActivityCreated, because mAdapter is created there.
     */
    public PaymentBean getSelectPaymentBean() {
        return mAdapter.getSelectPaymentBean();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops setData and item clicks from reporting once the fragment is
        // destroyed.
        this.onCheckPaymentListener = null;
    }

    public interface OnCheckPaymentListener {
        void OnResultPayment(PaymentBean paymentBean);
    }

}
