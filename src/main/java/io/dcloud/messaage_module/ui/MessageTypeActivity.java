/*
 * Paged message list for one type, taken from the "type" extra, which defaults to system messages.
 * The argument map holds "msgType" and "current". The first request goes out in onCreate; refresh
 * resets page to 1 and load-more increments it, and both resend the same map through getData.
 * resultData and showError use page to decide which loading state to close and whether rows are
 * replaced or appended. Tapping a row asks the presenter to mark it read, then routes to a detail
 * page.
 */
package io.dcloud.messaage_module.ui;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.adapter.MessageTypeAdapter;
import io.dcloud.messaage_module.databinding.ActivityMessageTypeBinding;
import io.dcloud.messaage_module.entity.MessageBean;
import io.dcloud.messaage_module.presenter.MessageTypePresenter;
import io.dcloud.messaage_module.view.IMessageTypeView;

import java.util.List;

public class MessageTypeActivity extends BaseActivity<IMessageTypeView, MessageTypePresenter, ActivityMessageTypeBinding> implements IMessageTypeView {
    private static final String TAG = "MessageTypeActivity";
    public static final int APP_MESSAGE_SYSTEM_TYPE = 0x01;
    public static final int APP_MESSAGE_PAY = 0x03;
    public static final int APP_MESSAGE_TOU_SHU = 0x04;
    private MessageTypeAdapter mAdapter;
    private int mType;

    private int page = 1;
    private ArrayMap<String, Object> argument;

    @Override
    protected MessageTypePresenter getPresenter() {
        return new MessageTypePresenter();
    }

    @Override
    protected ActivityMessageTypeBinding getViewBind() {
        return ActivityMessageTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getIntExtra("type", APP_MESSAGE_SYSTEM_TYPE);
        initView();
        // Only the system and pay types set a title; APP_MESSAGE_TOU_SHU and any other type keep
        // the layout's title.
        if (mType == APP_MESSAGE_SYSTEM_TYPE) {
            mViewBinding.mCommonTitle.setTitleText("系统消息");
        } else if (mType == APP_MESSAGE_PAY) {
            mViewBinding.mCommonTitle.setTitleText("交易提醒");
        }
        // The map is built once and reused, and only "current" changes between requests.
        argument = new ArrayMap<>();
        argument.put("msgType", mType);
        argument.put("current", page);
        mPresenter.queryMessageType(argument);
        mViewBinding.mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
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

    private void getData() {
        argument.put("current", page);
        mPresenter.queryMessageType(argument);
    }

    private void initView() {
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.shape_divider_white_10));
        // The adapter starts with no data and is filled later by resultData.
        mAdapter = new MessageTypeAdapter(null, mType, this);
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new MessageTypeAdapter.OnMessageItemClickListener() {
            @Override
            public void onPayItemClick(int position, String msgId, int messType, String relationId) {
                // The row position goes with the read request so that readMessage can update that
                // row.
                mPresenter.clientSetMessageRead(msgId, position);
                // Types 4 and 5 open the document detail, with the type passed as "orderType";
                // every other type opens the bill detail. Both routes pass relationId as "id".
                if (messType == 4 || messType == 5) {
                    ARouter.getInstance().build("/mine/order/detection_document_detail").withInt("orderType", messType).withString("id", relationId).navigation();
                    return;
                }
                ARouter.getInstance().build("/bill_detail/bill_detail_by_id_act").withString("id", relationId).navigation();
            }
        });
    }

    @Override
    public void readMessage(int position) {
        mAdapter.setReadMessage(position);
    }

    @Override
    public void showError(ApiResponse response) {
        super.showError(response);
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
        } else {
            // The page is stepped back only while a load-more is running, so a failed request for
            // page 2 returns page to 1 and the next pull-up asks for page 2 again.
            if (mViewBinding.mSmartRefresh.isLoading()) page--;
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
    }

    @Override
    public void resultData(List<MessageBean> data) {
        // Page 1 clears the old rows before appending, so a refresh replaces the list while later
        // pages add to it.
        if (page == 1) {
            mViewBinding.mSmartRefresh.finishRefresh();
            mAdapter.setData(null);
        } else {
            mViewBinding.mSmartRefresh.finishLoadMore();
        }
        // A null or empty batch marks that there is no more data, which stops further load-more
        // attempts.
        if (data == null || data.isEmpty()) {
            mViewBinding.mSmartRefresh.finishLoadMoreWithNoMoreData();
        }
        mAdapter.addData(data);
    }
}
