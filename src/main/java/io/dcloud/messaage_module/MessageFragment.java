/*
 * Builds the message tab. On view creation it reads the user id from MMKV, wires a ContactAdapter
 * to the RecyclerView, binds each entry to an activity launch, an ARouter route or an EventBus
 * post, then asks MessagePresenter for the conversation list and the unread notice counts. The
 * presenter answers through resultContactList, which replaces the adapter data on every local
 * contact change, and resultUnReadMessage, which toggles the unread marks of the three notice
 * entries. The counts are queried again each time the tab becomes visible.
 */
package io.dcloud.messaage_module;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BaseFragment;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.adapter.ContactAdapter;
import io.dcloud.messaage_module.databinding.FragmentMessageBinding;
import io.dcloud.messaage_module.entity.UnreadMessageBean;
import io.dcloud.messaage_module.presenter.MessagePresenter;
import io.dcloud.messaage_module.ui.MessageTypeActivity;
import io.dcloud.messaage_module.ui.SearchImUserActivity;
import io.dcloud.messaage_module.ui.ZLWActivityActivity;
import io.dcloud.messaage_module.view.MessageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页签：系统、交易、投诉通知和官方活动的入口，会话列表，联系人搜索，拨打客户经理电话
 */
@Route(path = "/message/main1")
public class MessageFragment extends BaseFragment<MessageView, MessagePresenter, FragmentMessageBinding> implements MessageView {
    /**
     * Set in onViewCreated before any presenter request is sent, so the result callbacks find it
     * in place.
     */
    private ContactAdapter mAdapter;
    /**
     * Read once from MMKV when the view is created and reused for loading and clearing
     * conversations.
     */
    private String mUserId;

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected FragmentMessageBinding getViewBind(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserId = MMKVTools.getInstance().getUserId();
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(getContext()));
        mViewBinding.mRecycleView.setAdapter(mAdapter = new ContactAdapter(getContext()));
        mAdapter.setOnItemClickListener(new OnItemClickListener<IContactProvider>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, IContactProvider data, int position) {
                // Opens the chat screen by ARouter path with the conversation's chat id as the
                // "chatId" extra.
                ARouter.getInstance().build("/message/message_chat_/chat_act")
                        .withString("chatId", data.getProvideChatId())
                        .navigation(getContext());
            }
        });
        mViewBinding.edtSearchValue.setOnClickListener(v -> startActivity(new Intent(getContext(), SearchImUserActivity.class)));
        mViewBinding.viewMessageSystem.setOnClickListener(v -> openMessageType(MessageTypeActivity.APP_MESSAGE_SYSTEM_TYPE));
        mViewBinding.viewMessagePay.setOnClickListener(v -> openMessageType(MessageTypeActivity.APP_MESSAGE_PAY));
        mViewBinding.viewMessageTouShu.setOnClickListener(v -> openMessageType(MessageTypeActivity.APP_MESSAGE_TOU_SHU));
        mViewBinding.viewMessageZlw.setOnClickListener(v -> startActivity(new Intent(getContext(), ZLWActivityActivity.class)));
        // 客户经理的电话由 MainActivity 查询并拨打
        mViewBinding.tvGetPhone.setOnClickListener(v -> EventBus.getDefault().post(new EventBusModel("/main/act", 0, null)));
        // Clears the unread counts of the conversations the presenter last delivered.
        mViewBinding.tvMessageClear.setOnClickListener(v -> mPresenter.clearUnReadMessage(mUserId));
        mPresenter.getContactList(mUserId);
        // A one-off query, unlike the contact list, which calls back again on each local change;
        // onHiddenChanged repeats it.
        mPresenter.queryUnReadMessage();
    }

    private void openMessageType(int type) {
        // Passes the chosen notice type as the "type" int extra.
        startActivity(new Intent(getContext(), MessageTypeActivity.class).putExtra("type", type));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 切回消息页签时刷新通知的未读数
        if (!hidden) {
            mPresenter.queryUnReadMessage();
        }
    }

    @Override
    public void resultContactList(List<? extends IContactProvider> list) {
        // Copying into a new ArrayList turns the wildcard list into a list of IContactProvider for
        // the adapter.
        mAdapter.setData(new ArrayList<>(list));
    }

    @Override
    public void resultUnReadMessage(UnreadMessageBean bean) {
        // Each entry is marked only for a count above zero; for example, counts of 0, 2 and 0 mark
        // only the trade entry.
        mViewBinding.viewMessageSystem.showRead(bean.getSysMessageNum() > 0);
        mViewBinding.viewMessagePay.showRead(bean.getTradeMessageNum() > 0);
        mViewBinding.viewMessageTouShu.showRead(bean.getComplaintMessageNum() > 0);
    }
}
