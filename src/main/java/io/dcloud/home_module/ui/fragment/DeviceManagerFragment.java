/*
 * Lists goods of one type in a paged, pull-to-refresh list and turns each row action into a
 * presenter call, a confirm dialog or a route jump. The fragment reads a goods entity and a flag
 * from its arguments, builds a reusable query map and asks DeviceManagerPresenter for page 1. The
 * presenter answers through the DeviceManagerView callbacks such as resultListData,
 * resultDeleteGoods and resultRefreshCount. The page field is shared by every loader and result
 * handler, so each reload sets it first and then calls getData. An edit returns through
 * onActivityResult and a top/refresh purchase through an EventBus event, and both reload page 1.
 */
package io.dcloud.home_module.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.adapter.ActionDeviceAdapter;
import io.dcloud.home_module.databinding.FragmentDeviceManagerBinding;
import io.dcloud.home_module.dialog.StickActionDialog;
import io.dcloud.home_module.entity.GoodTypeEntity;
import io.dcloud.home_module.entity.GoodsMoneyBean;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.presenter.DeviceManagerPresenter;
import io.dcloud.home_module.view.DeviceManagerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagerFragment extends BaseFragment<DeviceManagerView, DeviceManagerPresenter, FragmentDeviceManagerBinding>
        implements DeviceManagerView, ActionDeviceAdapter.OnActionListener {
    private static final String TAG = "DeviceManagerFragment";
    /**
     * Query parameters reused across requests. goodType is put once in onActivityCreated, and
     * current is overwritten with page before each call, so the presenter sees the page of the
     * latest request.
     */
    private ArrayMap<String, Object> argument;
    private ActionDeviceAdapter mAdapter;

    public DeviceManagerFragment() {

    }

    /**
     * Packs the entity under "entity" and the flag under "flag". onActivityCreated reads both
     * back, and flag defaults to 0 when it is absent.
     */
    public static DeviceManagerFragment newInstance(GoodTypeEntity goodTypeEntity, int flag) {
        Bundle args = new Bundle();
        args.putParcelable("entity", goodTypeEntity);
        args.putInt("flag", flag);
        DeviceManagerFragment fragment = new DeviceManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A 1-based page of the list. On 1 the next result replaces the list; any higher value appends
     * to it.
     */
    private int page = 1;
    private int mGoodType;

    /**
     * A value of -1 makes jumpGoodDetail hand the tapped good back to the host activity instead of
     * opening its detail page.
     */
    private int flag;

    @Override
    protected DeviceManagerPresenter getPresenter() {
        return new DeviceManagerPresenter();
    }

    @Override
    protected FragmentDeviceManagerBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentDeviceManagerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments nothing is set up and mAdapter stays null, which
        // GoodSetTopMoneySuccess checks for.
        if (getArguments() == null) {
            return;
        }
        argument = new ArrayMap<>();
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getContext()));
        mAdapter = new ActionDeviceAdapter(getContext(), this);
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        flag = getArguments().getInt("flag", 0);
        GoodTypeEntity goodTypeEntity = getArguments().getParcelable("entity");
        // A missing entity stops before the first query and before the refresh listener is
        // attached, so the list stays empty.
        if (goodTypeEntity == null) return;
        mGoodType = goodTypeEntity.getGoodType();
        argument.put("goodType", mGoodType);
        // The first load sends page 1 with the good type, e.g. {goodType=2, current=1}.
        page = 1;
        argument.put("current", page);
        mPresenter.queryGoodsByType(argument);
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page before the request, and showError steps it back if
                // the request fails.
                page++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData();
            }
        });
    }

    /**
     * Called by refresh, load-more, the edit return and the EventBus event. Each caller sets page
     * first; this writes it into the map and queries again.
     */
    public void getData() {
        argument.put("current", page);
        mPresenter.queryGoodsByType(argument);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life. The check stops a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        super.showError(apiResponse);
        // Stops whichever indicator the failed request started. A failed load-more steps page back
        // so the same page is asked for again.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            if (mViewBinding.mSmartRefresh.isLoading()) page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void resultListData(List<GoodsRecordBean> goodsRecordBeans) {
        // Page 1 replaces the adapter's data and ends the refresh. Later pages end the load-more
        // and append.
        if (page == 1) {
            mAdapter.setData(goodsRecordBeans);
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
            mAdapter.addData(goodsRecordBeans);
        }
        // Fewer than 20 items is taken as the last page. For example, a page of 13 rows turns off
        // further load-more.
        if (goodsRecordBeans.isEmpty() || goodsRecordBeans.size() < 20) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void resultDeleteGoods(int position) {
        mAdapter.removeData(position);
    }

    @Override
    public void resultGoodState(int position, int goodState) {
        mAdapter.setGoodsState(position, goodState);
    }

    @Override
    public void OnAction(String action, GoodsRecordBean goodsRecordBean, int position) {
        // Each action label is matched exactly. Stop selling, start selling and delete wait for a
        // confirm dialog tagged with the action. Set-top calls the presenter at once, and refresh
        // only opens the top/refresh route for this good type. Any other label is only logged.
        String result = "确定" + action + "吗?";
        if (TextUtils.equals("下架", action)) {
            DoubleActionTitleDialog.newInstance(result).
                    setOnDialogActionListener(() -> {
                        String id = goodsRecordBean.getId();
                        mPresenter.stopSellingGood(id, position);
                    }).
                    show(getChildFragmentManager(), action);
        } else if (TextUtils.equals("刷新", action)) {
            // onEvent reloads the list when an EventBusModel arrives that carries this same route
            // and an action equal to this good type.
            ARouter.getInstance().build("/action_stick/top_refresh").withInt("goodType", mGoodType).withInt("functionType", 1).navigation();
        } else if (TextUtils.equals("置顶", action)) {
            String goodsId = goodsRecordBean.getId();
            mPresenter.functionSetTop(goodsId, position);
        } else if (TextUtils.equals("上架", action)) {
            //继续上架
            DoubleActionTitleDialog.newInstance(result).
                    setOnDialogActionListener(() -> {
                        String id = goodsRecordBean.getId();
                        mPresenter.startSellingGood(id, position);
                    }).
                    show(getChildFragmentManager(), action);
        } else if (TextUtils.equals("删除", action)) {
            DoubleActionTitleDialog.newInstance(result).
                    setOnDialogActionListener(() -> {
                        String id = goodsRecordBean.getId();
                        mPresenter.deleteGoods(id, position);
                    }).
                    show(getChildFragmentManager(), action);
        } else {
            Log.i(TAG, "OnAction: " + result);
        }
    }

    @Override
    public void OnEditGood(GoodsRecordBean goodsRecordBean) {
        //重新编辑商品
        DoubleActionTitleDialog.newInstance("确定重新编辑该商品吗?").setOnDialogActionListener(() -> {
            String title = null;
            String router = null;
            int goodType = goodsRecordBean.getGoodType();
            // Types 1 and 3 share the material editor route, and types 2 and 4 share the device
            // editor route. They differ only in the title and in the GoodTypeConfig value passed
            // on.
            switch (goodType) {
                case 1:
                    title = "二手材料出售编辑";
                    router = "/publish_old_material/material";
                    break;
                case 2:
                    title = "二手设备出售编辑";
                    router = "/publish_device/publish_device_act";
                    break;
                case 3:
                    title = "二手材料租赁编辑";
                    router = "/publish_old_material/material";
                    break;
                case 4:
                    title = "二手设备租赁编辑";
                    router = "/publish_device/publish_device_act";
                    break;
                case 5:
                    title = "仓库出租编辑";
                    router = "/publish_deport/publish_deport_act";
                    break;
            }
            jumpGoodEdit(goodsRecordBean.getId(), title, router, goodsRecordBean.getGoodType());
        }).show(getChildFragmentManager(), "编辑");
    }

    @Override
    public void jumpGoodDetail(GoodsRecordBean goodsRecordBean) {
        // A good flagged wrong is not opened at all; the user only gets a toast.
        boolean goodWrong = goodsRecordBean.isGoodWrong();
        if (goodWrong) {
            Toast.makeText(getContext(), "商品暂未上架", Toast.LENGTH_SHORT).show();
            return;
        }
        // In pick mode, the good's id, title, distance and main thumbnail go back as one JSON
        // string in the goodInfo extra, and the host activity closes with RESULT_OK.
        if (flag == -1) {
            ArrayMap<String, Object> arrayMap = new ArrayMap<>();
            arrayMap.put("goodId", goodsRecordBean.getId());
            arrayMap.put("title", goodsRecordBean.getTitle());
            arrayMap.put("distance", goodsRecordBean.getDistance());
            arrayMap.put("pic", goodsRecordBean.getMainThumImage());
            Intent data = new Intent();
            data.putExtra("goodInfo", JSON.toJSONString(arrayMap));
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        } else {
            ARouter.getInstance().build("/home_good_detail/by_id_act").withString("goodId", goodsRecordBean.getId()).navigation();
        }
    }

    /**
     * completion looks up the route's destination class and extras, so the fragment can start an
     * explicit Intent with its own startActivityForResult and receive the result itself.
     * onActivityResult matches request code 12 to reload after an edit.
     */
    private void jumpGoodEdit(String goodId, String title, String router, int goodType) {
        Postcard postcard = ARouter.getInstance().build(router)
                .withString("GOOD_TITLE_TAG", title)
                .withString("GOOD_ID", goodId)
                .withInt("GoodTypeConfig", goodType);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, 12);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored. Only an OK result from the edit screen resets to page 1
        // and reloads.
        if (Activity.RESULT_OK != resultCode) return;
        if (requestCode == 12) {
            Log.i(TAG, "onActivityResult: 更新数据");
            page = 1;
            getData();
        }
    }

    @Override
    public void resultRefreshCount(int flushCount, String goodId, int position) {
        // A zero count only shows a notice. Otherwise the user sees the remaining count, e.g. 3,
        // and must confirm before functionRefresh is called with the same good id and row
        // position.
        if (flushCount == 0) {
            SingleActionTitleDialog.newInstance("提示", "可刷新次数不足").show(getChildFragmentManager(), SingleActionTitleDialog.class.getSimpleName());
            return;
        }
        //提示：剩余刷新次数还有XX次,是否刷新
        DoubleActionTitleDialog.newInstance("提示", "剩余刷新次数还有" + flushCount + "次,是否刷新").setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
            @Override
            public void onConfirm() {
                mPresenter.functionRefresh(goodId, position);
            }
        }).show(getChildFragmentManager(), DoubleActionTitleDialog.class.getSimpleName());
    }

    @Override
    public void showStickDialog(GoodsMoneyBean goodsMoneyBean, String goodId, int position) {
        // The chosen stick card, the dialog itself, this fragment's good type and the row's id and
        // position are all handed to toZLWPay together.
        StickActionDialog stickActionDialog = StickActionDialog.newInstance(goodsMoneyBean);
        stickActionDialog.setResultStickCountListener(new StickActionDialog.OnResultStickCountListener() {
            @Override
            public void onResultStickCount(String stickCard) {
                mPresenter.toZLWPay(getContext(), stickActionDialog, mGoodType, stickCard, goodId, position);
            }
        });
        stickActionDialog.show(getChildFragmentManager(), StickActionDialog.class.getSimpleName());
    }

    @Override
    public void GoodSetTopMoneySuccess(int position) {
        // Updates the row in place instead of reloading: the item gets top set to 1 and only that
        // row is redrawn. The checks cover an adapter that was never created and a null item.
        if (mAdapter == null) return;
        GoodsRecordBean itemByPosition = mAdapter.getItemByPosition(position);
        if (itemByPosition == null) return;
        itemByPosition.setTop(1);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void GoodRefreshSuccess(int position) {
        if (mAdapter == null) return;
        GoodsRecordBean itemByPosition = mAdapter.getItemByPosition(position);
        if (itemByPosition == null) return;
        //更改时间(我还没做)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel eventBusModel) {
        // Reloads only for the top/refresh route, and only when the event's action equals this
        // fragment's good type, so instances for other types keep their lists.
        if (TextUtils.equals(eventBusModel.getArouth(), "/action_stick/top_refresh") && mGoodType == eventBusModel.getAction()) {
            //只需要更新一下列表
            page = 1;
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here rather than in onStop keeps the subscriber live while the fragment is
        // stopped but its view still exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
