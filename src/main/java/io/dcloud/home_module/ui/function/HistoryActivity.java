/*
 * Lists goods records page by page through the presenter's getHistoryData, with pull-to-refresh
 * and load-more. The "current" entry in postData holds the requested page. Refresh resets it to 1,
 * and load-more sets it to page + 1 without changing page. resultHistoryData copies it back into
 * page when data arrives, so page only advances on success. Tapping a record opens its detail by
 * id, and the call action asks the presenter for contact info, which comes back through
 * callPhoneUserInfo as a dialog.
 */
package io.dcloud.home_module.ui.function;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.util.ArrayMap;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.dialog.PaySuccessCallDialog;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.entity.GoodsPublishPhoneInfo;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.home_module.adapter.DeviceAdapter;
import io.dcloud.home_module.databinding.ActivityHostoryBinding;
import io.dcloud.home_module.entity.GoodsRecordBean;
import io.dcloud.home_module.presenter.FunctionPresenter;
import io.dcloud.home_module.view.FunctionView;

import java.util.List;

@Route(path = "/home_history/home_history_act")
public class HistoryActivity extends BaseActivity<FunctionView, FunctionPresenter, ActivityHostoryBinding> implements FunctionView {
    private static final String TAG = "HistoryActivity";
    /**
     * Last page whose data was received; it is updated only in resultHistoryData.
     */
    private int page = 1;
    private ArrayMap<String, Object> postData;
    private DeviceAdapter mDeviceAdapter;

    @Override
    protected FunctionPresenter getPresenter() {
        return new FunctionPresenter();
    }

    @Override
    protected ActivityHostoryBinding getViewBind() {
        return ActivityHostoryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        postData = new ArrayMap<>();
        // postData is created before initView because the listeners and the first request there
        // use it.
        postData.put("current", page);


        initView();
    }

    private void initView() {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        InDividerItemDecoration dividerItemDecoration = new InDividerItemDecoration(this);
        mViewBinding.mRecycleView.addItemDecoration(dividerItemDecoration);
        mDeviceAdapter = new DeviceAdapter(this);
        mViewBinding.mRecycleView.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnDeviceActionListener(new DeviceAdapter.OnDeviceActionListener() {
            @Override
            public void onItemClick(GoodsRecordBean entity) {
                ARouter.getInstance().build("/home_good_detail/by_id_act").withString("goodId", entity.getId()).navigation();
            }
        });

        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is left unchanged here, so a failed load-more keeps page as it was and the
                // next attempt asks for the same page again. Example: page 2 fails, so the next
                // swipe requests 3 again.
                postData.put("current", page + 1);
                mPresenter.getHistoryData(postData);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                postData.put("current", page);
                mPresenter.getHistoryData(postData);
            }
        });

        // First load, requesting page 1.
        mPresenter.getHistoryData( postData);

        // Handles the call action and the tips callback; a call request resolves asynchronously
        // into callPhoneUserInfo.
        mDeviceAdapter.setOnDeviceActionListener(new DeviceAdapter.OnDeviceActionListener() {
            @Override
            public void callPhone(GoodsRecordBean entity) {
                mPresenter.getMobileByGoodId(entity.getId(), entity.getGoodType());
            }

            @Override
            public void onTips(boolean isSetPassWord, boolean isBindPhone) {
                // Confirming the dialog opens the password settings route with changeType 3.
                if(isSetPassWord){//没有支付密码
                    SingleActionTitleDialog.newInstance("提示","暂未设置支付密码,是否去设置")
                            .setSingleActionListener(() -> ARouter.getInstance().build("/setting_change_pass_word/pass_word").withInt("changeType",3).navigation())
                            .show(getSupportFragmentManager(), SingleActionTitleDialog.class.getSimpleName());
                }

            }
        });

    }

    @Override
    public void resultHistoryData(List<GoodsRecordBean> result) {
        // Reads back the page number this response was requested for; it is stored as an Integer
        // because the map holds Objects.
        page = (Integer) postData.get("current");
        // A response for page 1 clears the adapter before new rows arrive and ends the refresh;
        // any other page only ends load-more.
        if (page == 1) {
            mDeviceAdapter.refresh();
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        // A null, empty or short page is treated as the last one, with 20 as the page size.
        // Example: 12 rows means load-more is disabled until the next refresh.
        if(result == null || result.isEmpty() || result.size() < 20){
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        mDeviceAdapter.setData( result);
    }

    @Override
    public void callPhoneUserInfo(GoodsPublishPhoneInfo info, int buyType) {
        PaySuccessCallDialog.newInstance(info).show(getSupportFragmentManager(),"1");
    }

    /**
     * Stops both indicators, since this handler cannot tell whether a refresh or a load-more
     * failed.
     */
    @Override
    public void showError(ApiResponse errResponse) {
        super.showError(errResponse);
        mViewBinding.mSmartRefresh.finishRefresh();
        mViewBinding.mSmartRefresh.finishLoadMore();
    }
}
