/*
 * Routed list of the current user's managers. It reads the stored user id, gets the managers from
 * the presenter and shows them in a ContactAdapter. Tapping an item opens the chat screen for that
 * contact's chat id. A null or empty list shows the empty-state tip instead of an adapter.
 */
package io.dcloud.messaage_module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.adapter.ContactAdapter;
import io.dcloud.messaage_module.databinding.ActivityManagerBinding;
import io.dcloud.messaage_module.presenter.MessagePresenter;
import io.dcloud.messaage_module.view.MessageView;

import java.util.List;

@Route(path = "/message/message_manager_chat_/chat_act")
public class ManagerActivity extends BaseActivity<MessageView, MessagePresenter, ActivityManagerBinding> {

    private static final String TAG = "ManagerActivity";

    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected ActivityManagerBinding getViewBind() {
        return ActivityManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mViewBinding.mRecycleView.setHasFixedSize(true);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));

        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(mContext));
        String userId = MMKVTools.getInstance().getUserId();
        // The list comes back directly from the presenter rather than through a view callback, so
        // the adapter is filled once here and not refreshed afterwards.
        List<IContactProvider> managerList = mPresenter.findManagerList(userId);
        if (managerList != null && !managerList.isEmpty()) {
            ContactAdapter contactAdapter = new ContactAdapter(mContext);
            contactAdapter.setRestData(managerList);
            mViewBinding.mRecycleView.setAdapter(contactAdapter);
            contactAdapter.setOnItemClickListener(new OnItemClickListener<IContactProvider>() {
                @Override
                public void onItemClick(ViewGroup itemView, View childView, IContactProvider entity, int position) {
                    Postcard build = ARouter.getInstance().build("/message/message_chat_/chat_act").withString("chatId", entity.getProvideChatId());
                    // completion resolves the route to its target class and bundles "chatId" into
                    // the extras, so the chat opens with a plain Intent started from this context
                    // instead of navigation().
                    LogisticsCenter.completion(build);
                    Intent intent = new Intent(mContext, build.getDestination());
                    intent.putExtras(build.getExtras());
                    startActivity(intent);
                }
            });
        } else {
            mViewBinding.tvEmptyTips.setVisibility(View.VISIBLE);
        }

    }
}
