/*
 * Base for chat screens. It reads `chatId` from the intent, looks up the contact behind it through
 * a routed provider, and finishes if either is missing. It then binds to the app's own message
 * service. On connection it registers a listener, binds the chat id, and 200 ms later requests the
 * first history page and sends a read-all receipt. Service callbacks are wrapped in `Message`s and
 * posted to `MHandler` on the main looper. The handler passes chat traffic to `executeMessage`,
 * which filters by chat id and calls the subclass hooks, and reports connection changes through
 * `onResultServerState`. Outgoing messages are built by `getMessage`, which also shows each one
 * locally before returning its JSON. `onDestroy` unregisters the listener and unbinds.
 */
package io.dcloud.messaage_module.ui.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.ainterface.IMediaProvider;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.messaage_module.IMessageProvidListener;
import io.dcloud.messaage_module.IMessageProvide;
import io.dcloud.messaage_module.ainterface.MessageAction;
import io.dcloud.messaage_module.ainterface.MessageType;
import io.dcloud.messaage_module.ainterface.OnChatBottomClickListener;
import io.dcloud.messaage_module.databinding.ActivityChatBinding;
import io.dcloud.messaage_module.dialog.SelectOrderTypeDialog;
import io.dcloud.messaage_module.entity.MessageEntity;
import io.dcloud.messaage_module.entity.ReadPackageMoneyBean;
import io.dcloud.messaage_module.presenter.ChatPresenter;
import io.dcloud.messaage_module.view.IChatView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class ChatBaseActivity<V, P, VB> extends BaseActivity<IChatView, ChatPresenter, ActivityChatBinding> implements OnChatBottomClickListener {

    /**
     * Taken from the contact record. The first history reply that finds it true sends one
     * delete-state message and clears it, so this happens at most once per screen.
     */
    private boolean isDelete;
    protected boolean isShield;
    /**
     * Set and cleared only by MHandler, so that consecutive connection failures reach
     * `onResultServerState(false)` just once.
     */
    protected boolean isDisconnected;
    protected int mTargetType;
    protected String mTargetName;
    protected String mTargetId;
    protected boolean msgAccessible;
    /**
     * Required intent extra. It filters incoming messages and is stamped on every outgoing one,
     * and its hashCode is the notification id cancelled in onCreate.
     */
    protected String chatId;
    /**
     * The local user's side of the chat as the contact record reports it. getMessage uses it as
     * sender, and per-message read receipts use it as receiver.
     */
    protected String fromUserId;
    protected int fromUserType;
    protected IMessageProvide iMessageProvide;
    private static final String TAG = "ChatBaseActivity";
    private static final int RESULT_PHOTO_CODE = 1;
    private static final int RESULT_GOODS_CODE = 2;
    public static final int RESULT_SEND_MONEY = 3;
    private static final int ORDER_GOOD_JSON_CODE = 4;
    /**
     * Created first in onCreate, before the early finish() paths, because onDestroy still runs
     * after finish() and calls methods on it.
     */
    private ChatBaseActivity<V, P, VB>.MHandler mHandler;
    private static final int WHAT_MESSAGE = 0;
    private static final int WHAT_ERROR_MESSAGE = 1;
    private static final int WHAT_SUCCESS_MESSAGE = 2;
    protected ContactServiceProvide mContactServiceProvide;
    /**
     * Page number sent with the history request made when the service connects.
     */
    protected int page = 1;

    protected String goodInfo;
    /**
     * Created lazily and reused across per-message read receipts. A read-all receipt replaces it
     * with a fresh builder.
     */
    private MessageEntity.Builder builderReadMessage;

    protected UserInfoBean mUserInfoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler = new MHandler();
        chatId = getIntent().getStringExtra("chatId");
        // Without a chat id nothing else is set up, and the activity closes.
        if (TextUtils.isEmpty(chatId)) {
            finish();
            return;
        }
        this.goodInfo = getIntent().getStringExtra("goodInfo");
        mContactServiceProvide = (ContactServiceProvide) ARouter.getInstance().build("/provide/message_contact_provide").navigation();
        String owUserId = MMKVTools.getInstance().getUserId();
        // Looks up the conversation by chat id together with the logged-in user's id. A null
        // result closes the activity below.
        IContactProvider provider = mContactServiceProvide.queryInfoByChatId(chatId, owUserId);
        Log.i(TAG, "onCreate: " + chatId + "---->owUserId=" + owUserId);
        if (provider == null) {
            Log.i(TAG, "onCreate: null");
            finish();
            return;
        }
        mTargetId = provider.getProvideUserId();
        mTargetName = provider.getProvideUserName();
        mTargetType = provider.getProvideUserType();
        fromUserId = provider.getProvideOwUserId();
        fromUserType = provider.getProvideOwUserType();
        msgAccessible = provider.getProvideMsgAccessible();
        isShield = provider.getProvideIsShield();
        isDelete = provider.getIsDelete();
        Log.i(TAG, "onCreate: chatId=" + chatId);
        Log.i(TAG, "onCreate: isShield=" + isShield + "---->msgAccessible=" + msgAccessible);
        mUserInfoBean = MMKVTools.getInstance().getUserInfo();
        // The explicit package limits the bind to a service inside this app. BIND_AUTO_CREATE
        // starts the service if it is not running.
        Intent intent = new Intent("IO.DCLOUD.MESSAAGE_MODULE.IMCHATSERVICE.MESSAGE_SERVICE_ACTION").setPackage(getPackageName());
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // Clears any notification posted under the id chatId.hashCode() now that the chat is open.
        NotificationManagerCompat.from(this).cancel(chatId.hashCode());
    }

    protected void executeMessage(Message msg) {
        Bundle bundle = msg.getData();
        MessageEntity messageEntity = bundle.getParcelable("data");
        if (messageEntity == null) return;
        // Messages for other chats delivered by the shared service are dropped here.
        if (!TextUtils.equals(messageEntity.getChatId(), chatId)) return;

        Log.i(TAG, "executeMessage: " + messageEntity.getAction());
        //1. ac = 3是普通消息，直接显示在消息集合里
        if (messageEntity.getAction() == MessageAction.CHAT) {
            onReceiverMessage(messageEntity);
            // Each received chat message is answered at once with a read receipt carrying its id
            // and uuid.
            sendReadMessage(messageEntity.getId(), messageEntity.getUuId());
        }
        // 2.ac = 7 是历史消息。
        else if (messageEntity.getAction() == MessageAction.HISTORY_CHAT_MSG) {
            if (isDelete) {//发送一条确定删除消息
                sendUpdateDeleteState();
                isDelete = false;
            }
            String msgContent = messageEntity.getMsgContent();
            if (TextUtils.isEmpty(msgContent)) return;
            // The history payload is a JSON array of MessageEntity inside msgContent. An empty
            // payload leaves the subclass untouched.
            onHistoryMessages(JSON.parseArray(msgContent, MessageEntity.class));
        }
        //3.已读查询
        else if (messageEntity.getAction() == MessageAction.UPDATE_MESSAGE_STATE) {
            String msgContent = messageEntity.getMsgContent();
            if (TextUtils.isEmpty(msgContent)) return;
            // A read-state reply carries a JSON array of uuids, and the subclass marks each one.
            List<String> readList = JSON.parseArray(msgContent, String.class);
            for (String uuid : readList) {
                updateMessageState(uuid);
            }
        }
        //回复权限发生改变
        else if (messageEntity.getAction() == 4) {
            // The new value is stamped on every later outgoing message by getMessage.
            msgAccessible = messageEntity.isMsgAccessible();
        }
    }

    /**
     * 发送已读消息，id 为 0 时表示整个会话已读
     */
    private void sendReadMessage(long id, String uuid) {
        // chatId is set only when the builder is first made, because the reused builder keeps it
        // across receipts.
        if (builderReadMessage == null) {
            builderReadMessage = new MessageEntity.Builder();
            builderReadMessage.buildChatId(chatId);
        }
        builderReadMessage.buildUuId(uuid);

        // Id 0 starts a fresh builder, so no message id left from an earlier receipt is carried
        // into the read-all message. The local user is its sender.
        if (id == 0) {
            builderReadMessage = new MessageEntity.Builder();
            builderReadMessage.buildChatId(chatId);
            builderReadMessage.buildUuId(uuid);
            builderReadMessage.buildAction(MessageAction.READ_ALL_MESSAGE);
            builderReadMessage.buildFromType(fromUserType);
            builderReadMessage.buildFromUserId(fromUserId);
        } else {
            builderReadMessage.id(id);
            builderReadMessage.buildAction(MessageAction.UPDATE_MESSAGE_STATE);
            // A single-message receipt mirrors the original message's direction: the local user is
            // the receiver and the chat target is the sender.
            builderReadMessage.buildToType(fromUserType);
            builderReadMessage.buildToUserId(fromUserId);

            builderReadMessage.buildFromType(mTargetType);
            builderReadMessage.buildFromUserId(mTargetId);
        }
        // Any failure, including a service that is not yet connected (null iMessageProvide), is
        // caught and only printed.
        try {
            MessageEntity readEntity = builderReadMessage.build();
            iMessageProvide.sendMessage(JSON.toJSONString(readEntity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     *  接收消息服务发过来的消息
     */
    private IMessageProvidListener.Stub iMessageProviderListener = new IMessageProvidListener.Stub() {

        // Reassigned on every callback. Each Message carries its own Bundle, so queued messages do
        // not share one.
        private Bundle bundle;

        @Override
        public void onChatReceiver(MessageEntity messageEntity) throws RemoteException {
            bundle = new Bundle();
            // Stored under "data", the key executeMessage reads back on the main thread.
            bundle.putParcelable("data", messageEntity);
            Message obtain = Message.obtain();
            obtain.what = WHAT_MESSAGE;
            obtain.setData(bundle);
            // Callbacks can arrive on whatever thread the service uses. Posting to the main-looper
            // handler moves the handling and the UI hooks onto the main thread.
            mHandler.sendMessage(obtain);
        }

        @Override
        public void onConnection() throws RemoteException {
            Log.i(TAG, "onConnection: 连接成功了");
            mHandler.sendEmptyMessage(WHAT_SUCCESS_MESSAGE);
        }

        @Override
        public void onFailure() throws RemoteException {
            Log.i(TAG, "onFailure: 连接异常");
            mHandler.sendEmptyMessage(WHAT_ERROR_MESSAGE);
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            iMessageProvide = IMessageProvide.Stub.asInterface(service);
            try {
                iMessageProvide.onRegistListener(iMessageProviderListener);
                // Registering first means the listener is in place before the service is told
                // which chat to serve.
                iMessageProvide.bindChatId(ChatBaseActivity.this.chatId);
                Runnable r = () -> {
                    sendResultHistoryMessage(page, System.currentTimeMillis());
                    sendReadMessage(0, null);
                };
                // The first history page and the read-all receipt run on the main handler 200 ms
                // later. onDestroy drops this callback if it has not run yet.
                mHandler.postDelayed(r, 200);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i(TAG, "onServiceDisconnected: ");
            // After this the listener is null, so onDestroy skips unregistering it.
            // iMessageProvide itself is kept here.
            try {
                if (iMessageProviderListener != null) {
                    iMessageProvide.onUnregistListener(iMessageProviderListener);
                }
                iMessageProviderListener = null;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    protected abstract void updateMessageState(String uuId);

    /***
     * @param messageEntity 历史消息
     */
    protected abstract void onHistoryMessages(List<MessageEntity> messageEntity);


    /**
     * 接受消息
     *
     * @param messageEntity
     */
    protected abstract void onReceiverMessage(MessageEntity messageEntity);

    protected abstract void resultMediaBean(ArrayList<IMediaProvider> mediaBeans);


    /***
     * @param currentState 是否已连接
     */
    protected abstract void onResultServerState(boolean currentState);

    /***
     * @param msg 发送已组装好的消息
     */
    public void sendMessage(String msg) {
        // Sends already-built JSON as is. A failure is printed and not retried, and the message
        // has already been shown locally by getMessage.
        try {
            iMessageProvide.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * @param msg 发送普通文本消息
     */
    @Override
    public void sendTextMessage(String msg) {
        // Through getMessage, the text is shown locally before the send is attempted.
        String textMessage = getTextMessage(msg);
        try {
            iMessageProvide.sendMessage(textMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTextMessage(String msg) {
        return getMessage(MessageType.WORD_MSG, msg);
    }

    /***
     * @param msg 获取普通文本传送的实体对象
     * @param type 消息类型
     */
    public String getMessage(int type, String msg) {
        return getMessage(MessageAction.CHAT, type, msg, null);
    }

    /**
     * Uuid to reuse for the next payment message. The RESULT_SEND_MONEY branch consumes it once
     * and then clears it.
     */
    public String msgUUID;

    public String getMessage(int type, String msg, String uuid) {
        return getMessage(3, type, msg, uuid);
    }

    /**
     * Builds every outgoing chat entity: the local user is the sender, the target is the receiver,
     * and nick and avatar come from mUserInfoBean. The current msgAccessible is also stamped. A
     * missing uuid gets a random one. The entity goes to onReceiverMessage before its JSON is
     * returned, so the message shows locally even if the later send fails.
     */
    public String getMessage(int action, int type, String msg, String uuid) {
        MessageEntity.Builder builder = new MessageEntity.Builder();
        builder.buildAction(action)
                .buildMsgType(type)
                .buildGmtCreate(System.currentTimeMillis())
                .buildChatId(chatId)
                .buildFromUserId(fromUserId)
                .buildFromType(fromUserType)
                .buildToType(mTargetType)
                .buildToUserId(mTargetId)
                .buildFromUserName(mUserInfoBean.getUserNick())
                .buildFromUserHead(mUserInfoBean.getUserHead())
                .buildAsgAccessible(msgAccessible)
                .buildMsgContent(msg);
        if (TextUtils.isEmpty(uuid)) {
            builder.buildUuId(UUID.randomUUID().toString());
        } else {
            builder.buildUuId(uuid);
        }
        MessageEntity entity = builder.build();
        onReceiverMessage(entity);
        return JSON.toJSONString(entity);
    }

    @Override
    public void onOpenPhotoClick(int selectType) {
        Postcard postcard = ARouter.getInstance().build("/publish_select/gallery")
                .withInt("SELECT_TYPE", selectType)
                .withInt("select_mode", 1)
                .withInt("SELECT_MAX", 3);
        // Resolves the route's destination class, so a plain Intent can be started for a result on
        // this activity and come back as RESULT_PHOTO_CODE.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(mContext, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, RESULT_PHOTO_CODE);
    }

    /**
     * Marks the conversation's delete state in the local contact store first, then sends action 11
     * with the local user as sender.
     */
    private void sendUpdateDeleteState() {
        JSONObject json = new JSONObject();
        json.put("action", 11);
        json.put("chatId", chatId);
        json.put("fromType", fromUserType);
        json.put("fromUserId", fromUserId);
        if (mContactServiceProvide != null)
            mContactServiceProvide.updateDeleteState(chatId);
        try {
            iMessageProvide.sendMessage(JSON.toJSONString(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * @param pageNo
     * @param gmtCreate 发送请求历史消息
     */
    protected void sendResultHistoryMessage(int pageNo, long gmtCreate) {
        // Action 7 asks for one history page. pageNo is the page number and gmtCreate the time
        // the request was made.
        ArrayMap<String, Object> arg = new ArrayMap<>();
        arg.put("action", MessageAction.HISTORY_CHAT_MSG);
        arg.put("chatId", chatId);
        arg.put("current", pageNo);
        arg.put("gmtCreate", gmtCreate);
        arg.put("fromType", fromUserType);
        arg.put("fromUserId", fromUserId);
        arg.put("toType", mTargetType);
        arg.put("toUserId", mTargetId);
        // The request is serialised as a flat JSON object rather than a MessageEntity.
        String historyJson = JSON.toJSONString(arg);
        try {
            iMessageProvide.sendMessage(historyJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOpenPayMoney() {
        // Only asks the presenter for user info. Nothing is opened here.
        mPresenter.getUserInfo();
    }


    @Override
    public void onOpenGood() {
        // Opens the goods screen for a result. Its "goodInfo" extra returns as RESULT_GOODS_CODE
        // and is sent as a goods message.
        ARouter.getInstance().build("/manager_publish/device_act").withInt("position", -1).navigation(this, RESULT_GOODS_CODE);
    }

    @Override
    public void onOpenOrder() {
        // Both choices open the same order route with fromIm set, and the second also passes
        // position 1. Either result returns as ORDER_GOOD_JSON_CODE.
        SelectOrderTypeDialog.newInstance().setOnSelectCheckTypeListener(new SelectOrderTypeDialog.OnSelectCheckTypeListener() {
            @Override
            public void onSelectDevice() {
                ARouter.getInstance().build("/mine/order/detection_document")
                        .withString("fromIm", "fromIm")
                        .navigation(ChatBaseActivity.this, ORDER_GOOD_JSON_CODE);
            }

            @Override
            public void onSelectCre() {
                ARouter.getInstance().build("/mine/order/detection_document").withString("fromIm", "fromIm")
                        .withInt("position", 1)
                        .navigation(ChatBaseActivity.this, ORDER_GOOD_JSON_CODE);
            }
        }).show(getSupportFragmentManager(), SelectOrderTypeDialog.class.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        if (data == null) return;
        if (RESULT_PHOTO_CODE == requestCode) {
            ArrayList<IMediaProvider> parcelableArrayListExtra = data.getParcelableArrayListExtra("select_result");
            if (parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty()) return;
            resultMediaBean(parcelableArrayListExtra);
        } else if (RESULT_GOODS_CODE == requestCode) {
            // This local variable hides the goodInfo field, so the field taken from the launch
            // intent stays unchanged.
            String goodInfo = data.getStringExtra("goodInfo");
            sendMessage(getMessage(MessageType.GOODS_MSG, goodInfo));
        } else if (requestCode == RESULT_SEND_MONEY) {

            PayEntity payData = data.getParcelableExtra("orderInfo");
            if (payData == null) return;
            // The payment's trade numbers, remark and amount are wrapped into a
            // ReadPackageMoneyBean and sent as message type 7. Clearing msgUUID afterwards gives
            // the next payment a fresh uuid unless one is set again.
            ReadPackageMoneyBean readPackageMoneyBean = new ReadPackageMoneyBean(payData.getOutTradeNo(), payData.getTradeNo(), payData.getOrderRemark(), payData.getPayAmount());
            String message = getMessage(7, JSON.toJSONString(readPackageMoneyBean), msgUUID);
            this.msgUUID = null;
            sendMessage(message);

        } else if (requestCode == ORDER_GOOD_JSON_CODE) {
            String orderJsonData = data.getStringExtra("data");
            // Empty order data sends nothing.
            if (TextUtils.isEmpty(orderJsonData)) return;
            sendMessage(getMessage(MessageType.CHECK_DEVICE_ORDER_MSG, orderJsonData));
        }

    }

    @Override
    protected void onDestroy() {
        // Drops queued service messages and the pending 200 ms history request before the handler
        // is discarded.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // If the service connected, the listener is unregistered before unbindService.
        if (serviceConnection != null) {
            try {
                // The listener may already be null if the service disconnected earlier.
                // iMessageProvide is null if the service never connected.
                if (iMessageProvide != null && iMessageProviderListener != null) {
                    iMessageProvide.onUnregistListener(iMessageProviderListener);
                }
                iMessageProviderListener = null;
                iMessageProvide = null;
                // Also reached when onCreate finished early without binding. Any exception from
                // unbinding is caught and printed.
                unbindService(serviceConnection);
                Log.i(TAG, "onDestroy: 解除绑定了");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        serviceConnection = null;
        super.onDestroy();
    }

    /**
     * Inner handler tied to the main looper, so every branch below runs on the main thread.
     */
    private class MHandler extends Handler {

        public MHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_MESSAGE:
                    executeMessage(msg);
                    break;
                case WHAT_ERROR_MESSAGE:
                    // Consecutive failures are reported once; a later success clears isDisconnected so
                    // the next failure is reported again.
                    if (isDisconnected) return;
                    isDisconnected = true;
                    onResultServerState(false);
                    break;
                case WHAT_SUCCESS_MESSAGE:
                    isDisconnected = false;
                    onResultServerState(true);
                    break;
            }
        }

    }
}
