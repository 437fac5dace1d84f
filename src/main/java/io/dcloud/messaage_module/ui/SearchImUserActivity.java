/*
 * Searches the user's chat contacts by name and opens a chat with the chosen one. Tapping the
 * search button sends the typed name and the stored user id to the presenter. resultLikeName then
 * puts the matches into the list, showing each one's circular avatar and name. Tapping a row
 * resolves the chat route through ARouter and starts that activity with the row's chatId.
 */
package io.dcloud.messaage_module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.databinding.ActivitySearchImUserBinding;
import io.dcloud.messaage_module.entity.UnreadMessageBean;
import io.dcloud.messaage_module.presenter.MessagePresenter;
import io.dcloud.messaage_module.view.MessageView;

import java.util.List;

public class SearchImUserActivity extends BaseActivity<MessageView, MessagePresenter, ActivitySearchImUserBinding> implements MessageView {
    private final static String TAG = "SearchImUserActivity";
    /**
     * Created with null data and filled only by resultLikeName.
     */
    private CommonAdapter mAdapter;


    @Override
    protected MessagePresenter getPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected ActivitySearchImUserBinding getViewBind() {
        return ActivitySearchImUserBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding.mImRoot.edtSearchValue.setHint("请输入联系人名字");
        mViewBinding.mImRoot.btnSearchLeft.setOnClickListener(view -> finish());
        // Read once at creation; every search made on this screen sends this same id.
        String userId = MMKVTools.getInstance().getUserId();
        mViewBinding.mImRoot.tvSearchGo.setOnClickListener(view -> {
            String value = mViewBinding.mImRoot.edtSearchValue.getInputText();
            // Empty input sends no request and leaves the current results in place.
            if (TextUtils.isEmpty(value)) return;
            mPresenter.findContactByName(value, userId);
        });

        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.addItemDecoration(new InDividerItemDecoration(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        // The adapter is assigned to mAdapter inline so setOnItemClickListener and resultLikeName
        // can reach it.
        mViewBinding.mRecycleView.setAdapter(mAdapter = new CommonAdapter<IContactProvider>(mContext, R.layout.item_im_search_user, null) {
            @Override
            public void convert(CommViewHolder viewHolder, IContactProvider provider) {
                ImageView userIcon = viewHolder.getView(R.id.ivUserIcon);
                TextView tvUserName = viewHolder.getView(R.id.tvUserName);
                // The avatar is loaded as a circle from the provider's icon value.
                GlideUtil.getInstance().loadCircular(userIcon, provider.getProvideUserIcon());
                tvUserName.setText(provider.getProvideUserName());
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener<IContactProvider>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, IContactProvider bean, int position) {
                // Builds a postcard for the chat route carrying the row's chatId.
                Postcard postcard = ARouter.getInstance().build("/message/message_chat_/chat_act")
                        .withString("chatId", bean.getProvideChatId());
                // Resolves the route path into its destination class, which
                // postcard.getDestination needs before the Intent can be built.
                LogisticsCenter.completion(postcard);
                // Starts the resolved class with this activity's own startActivity, copying the
                // postcard's extras, so chatId reaches the chat screen.
                Intent intent = new Intent(mContext, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivity(intent);
            }
        });
    }

    @Override
    public void resultLikeName(List<? extends IContactProvider> list) {
        // Each search replaces the whole list with the new matches.
        mAdapter.setData(list);
    }

    /**
     * Unread-message results are not used on this screen.
     */
    @Override
    public void resultUnReadMessage(UnreadMessageBean bean) {

    }
}
