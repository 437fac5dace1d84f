/*
 * Serves MessageView screens from two sources: a LiveData observation of the contact table, whose
 * latest list is cached in mContacts, and a network query for unread notice counts, both observed
 * on the presenter's lifecycle owner. The contact service provider is fetched lazily through
 * ARouter and reused. Clearing unread counts reads the cached list, posts a read-all message over
 * EventBus for each conversation with unread messages, then resets the counts through that
 * provider.
 */
package io.dcloud.messaage_module.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import io.dcloud.common_lib.CommentInject;
import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.messaage_module.ImChatService;
import io.dcloud.messaage_module.ainterface.MessageAction;
import io.dcloud.messaage_module.api.MessageServiceApi;
import io.dcloud.messaage_module.entity.MessageEntity;
import io.dcloud.messaage_module.entity.UnreadMessageBean;
import io.dcloud.messaage_module.view.MessageView;
import io.dcloud.roomdb_lib.help.ContactDaoHelp;
import io.dcloud.roomdb_lib.table.ContactTable;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * Conversations come from the local contact table, which ImChatService fills from the socket;
 * notice counts come from the server.
 */
public class MessagePresenter extends BasePresenter<MessageView> {
    private ContactServiceProvide mContactServiceProvide;
    /**
     * Empty until the first contact callback, so clearing before then posts nothing and only calls
     * the provider.
     */
    private List<ContactTable> mContacts = Collections.emptyList();

    @Override
    protected void onCreate() {
        super.onCreate();
        getContactService();
    }

    private ContactServiceProvide getContactService() {
        if (mContactServiceProvide == null) {
            mContactServiceProvide = (ContactServiceProvide) ARouter.getInstance().build("/provide/message_contact_provide").navigation();
        }
        return mContactServiceProvide;
    }

    //会话列表：表中的数据每次变化都会再回调
    public void getContactList(String ownUserId) {
        ContactDaoHelp.getData(CommentInject.getApplication(), ownUserId)
                .observe(mLifecycleOwner, contactTables -> mView.resultContactList(mContacts = contactTables));
    }

    //系统、交易、投诉消息的未读数
    public void queryUnReadMessage() {
        NetWorkApi.getService(MessageServiceApi.class)
                .clientQueryUnreadMessageNum()
                .observe(mLifecycleOwner, response -> {
                    UnreadMessageBean bean = filterData(response);
                    // A null result from filterData leaves the unread marks unchanged.
                    if (bean == null) {
                        return;
                    }
                    mView.resultUnReadMessage(bean);
                });
    }

    //清除所有会话的未读数：有未读的会话像聊天页打开时一样告知服务端整个会话已读（action 9）
    public void clearUnReadMessage(String ownUserId) {
        for (ContactTable contact : mContacts) {
            if (contact.getProvideCount() > 0) {
                // Carries the conversation's chat id, the read-all action, and the conversation
                // owner's type and id as sender; fastjson serializes it into the EventBus payload.
                MessageEntity read = new MessageEntity.Builder().buildChatId(contact.getProvideChatId()).buildAction(MessageAction.READ_ALL_MESSAGE)
                        .buildFromType(contact.getProvideOwUserType()).buildFromUserId(contact.getProvideOwUserId()).build();
                EventBus.getDefault().post(new EventBusModel(ImChatService.CHANNEL_DEFAULT_IMPORTANCE,
                        ImChatService.CLEAR_MESSAGE_ACTION, JSON.toJSONString(read)));
            }
        }
        // Runs after the loop whether or not any conversation had unread messages.
        getContactService().clearUnRedMessage(ownUserId);
    }

    //我的客户经理
    public List<IContactProvider> findManagerList(String ownUserId) {
        // Returns the list directly instead of through a view callback.
        return getContactService().queryManagerList(ownUserId);
    }

    //按名字查找联系人
    public void findContactByName(String name, String ownUserId) {
        getContactService().getContactList(ownUserId, name)
                .observe(mLifecycleOwner, list -> mView.resultLikeName(list));
    }
}
