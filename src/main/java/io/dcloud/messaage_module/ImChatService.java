/*
 * Runs a foreground Android service that keeps one OkHttp WebSocket to the chat server open. When
 * the socket opens, the service sends a login frame, sends a keep-alive frame every 10 s, and
 * reconnects 4 s after a failure. Bound clients use the AIDL stub to send raw frames, register
 * listeners and name the chat they are viewing. Each incoming frame is parsed into a
 * MessageEntity: chat frames for the viewed chat go to the listeners, other chat frames become
 * system notifications, and contact frames go to the ContactServiceProvide obtained through
 * ARouter. The OkHttp callbacks, the main-thread handler, the ping thread and binder calls all
 * read and write mWebSocket, mCurrentChatId and callbackList.
 */
package io.dcloud.messaage_module;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.messaage_module.ainterface.MessageAction;
import io.dcloud.messaage_module.ainterface.MessageType;
import io.dcloud.messaage_module.entity.MessageEntity;
import io.dcloud.messaage_module.ui.ChatActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImChatService extends Service {
    private OkHttpClient mOkHttpClient;
    /**
     * Close code passed to WebSocket.close in onDestroy; it lies in the 4000–4999 range that the
     * WebSocket standard leaves for application use.
     */
    private final int SOCKET_NORMAL_CLOSE = 4001;//关闭的标准
    private static final String TAG = "ImChatService";
    /**
     * Static, so every instance shares it; RemoteCallbackList drops a listener when its process
     * dies, and it is walked only between beginBroadcast and finishBroadcast.
     */
    private static final RemoteCallbackList<IMessageProvidListener> callbackList = new RemoteCallbackList<>();
    /**
     * Chat id the bound UI is showing; while it is null, no chat frame matches it, so every CHAT
     * frame becomes a notification instead of a listener callback.
     */
    private String mCurrentChatId;
    private EchoWebSocketListener socketListener;
    /**
     * Main-looper handler that only carries the delayed reconnect; both onOpen and onDestroy clear
     * it so that a pending retry is dropped.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only in onOpen while it is null, and cleared before a reconnect and in onDestroy; every
     * sender checks it and drops the frame when there is no socket.
     */
    private WebSocket mWebSocket;
    private String mUserId;
    private ContactServiceProvide mContactServiceProvide;
    private Vibrator mVibrator;
    private PendingIntent mPendingIntent;
    private NotificationManagerCompat managerCompat;
    private ScheduledExecutorService mPingExecutor;
    /**
     * Binder entry point for clients; its methods run on binder threads, not the main thread.
     */
    IMessageProvide.Stub iMessageProvide = new IMessageProvide.Stub() {
        @Override
        public void sendMessage(String request) {
            // The request string goes out unchanged as a text frame; with no open socket it is
            // silently discarded.
            Log.i(TAG, "sendMessage: " + request);
            if (mWebSocket != null) {
                mWebSocket.send(request);
            }
        }

        @Override
        public void bindChatId(String chatId) throws RemoteException {
            // Later CHAT, history and state frames whose chatId equals this value go to the
            // listeners rather than to a notification.
            mCurrentChatId = chatId;
        }

        @Override
        public void onRegistListener(IMessageProvidListener listener) {
            callbackList.register(listener);
        }

        @Override
        public void onUnregistListener(IMessageProvidListener listener) {
            callbackList.unregister(listener);
            // Clears the chat id whichever listener leaves, so notifications resume for every
            // chat.
            mCurrentChatId = null;
        }

    };
    /**
     * Sent as fromType in the login, keep-alive and deleted-contact frames.
     */
    private int fromUserType = 1;

    /**
     * 清除消息事件
     */
    public static final int CLEAR_MESSAGE_ACTION = 4002;

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: ");
        // Every client receives the same stub, so all of them share one socket and one chat id.
        return iMessageProvide.asBinder();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        Log.i(TAG, "unbindService: ");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        EventBus.getDefault().register(this);
        mUserId = MMKVTools.getInstance().getUserId();
        // ARouter returns the provider instance, which may be null; every later use checks it
        // first.
        mContactServiceProvide = (ContactServiceProvide) ARouter.getInstance().build("/provide/message_contact_provide").navigation();
        startForeground(99, getNotification());
        initWebSocket();
    }

    private void initWebSocket() {
        // Returns early while a client and listener already exist; onDestroy nulls both, so a
        // later call builds a fresh client.
        if (mOkHttpClient != null && socketListener != null) {
            return;
        }
        mOkHttpClient = new OkHttpClient.Builder()//
                .readTimeout(3, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(3, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(3, TimeUnit.SECONDS)//设置连接超时时间
                .build();
        Request request = new Request.Builder()
                .url(UrlBase.getSOCKET_URL())
                .build();
        socketListener = new EchoWebSocketListener();
        // Connection is asynchronous and the returned socket is not kept; mWebSocket is assigned
        // only when onOpen fires.
        mOkHttpClient.newWebSocket(request, socketListener);

    }

    /**
     * 发送登录的消息
     */
    protected void sendLoginMessage() {
        // Login frame carries the CONNECT action, the user type and the user id that was read in
        // onCreate.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", MessageAction.CONNECT);
        jsonObject.put("fromType", fromUserType);
        jsonObject.put("fromUserId", mUserId);
        String json = jsonObject.toJSONString();
        Log.i(TAG, "sendLoginMessage: " + json);
        if (mWebSocket != null) {
            mWebSocket.send(json);
        }
    }

    /**
     * 发送心跳的消息 ping
     */
    private void sendPingMessage() {
        // The keep-alive frame is built once and then reused by every scheduled run.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", MessageAction.KEEPALIVE);
        jsonObject.put("fromUserId", mUserId);
        jsonObject.put("fromType", fromUserType);
        String json = jsonObject.toJSONString();
        // Each call stops the previous scheduler and starts its own single-thread scheduler: the
        // first ping goes out after 1 s, then one every 10 s after the previous send ends. The
        // task reads mWebSocket on each run, so it sends on whatever socket is current and skips
        // runs while it is null.
        if (mPingExecutor != null) {
            mPingExecutor.shutdownNow();
        }
        mPingExecutor = Executors.newSingleThreadScheduledExecutor();
        mPingExecutor.scheduleWithFixedDelay(() -> {
            if (mWebSocket != null) {
                mWebSocket.send(json);
            }
        }, 1, 10, TimeUnit.SECONDS);
    }

    /**
     * Action 0 calls onConnection and action 1 calls onFailure; any other value leaves the
     * listeners untouched. The loop stops at the first exception, and finishBroadcast always runs
     * so that the next beginBroadcast is allowed.
     */
    private void aidlCallbackListener(int action) {
        final int N = callbackList.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                IMessageProvidListener listener = callbackList.getBroadcastItem(i);
                if (action == 0) {
                    listener.onConnection();
                } else if (action == 1) {
                    listener.onFailure();
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        callbackList.finishBroadcast();
    }

    /**
     * 服务器下发的消息的接收到了
     *
     * @param entity
     */
    private void onReceiver(MessageEntity entity) {
        // Passes the entity to every registered listener; only RemoteException is caught, and it
        // ends the loop.
        final int N = callbackList.beginBroadcast();
        for (int i = 0; i < N; i++) {
            try {
                IMessageProvidListener listener = callbackList.getBroadcastItem(i);
                listener.onChatReceiver(entity);
            } catch (RemoteException e) {
                e.printStackTrace();
                Log.i(TAG, "onReceiverException: " + e.getMessage());
                break;
            }
        }
        callbackList.finishBroadcast();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model) {
        if (!TextUtils.equals("com.mstec.channelId", model.getArouth())) {
            return;
        }
        if (model.getAction() == CLEAR_MESSAGE_ACTION) {
            String message = (String) model.getData();
            Log.i(TAG, "onEvent: " + message);
            if (mWebSocket != null) {
                mWebSocket.send(message);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Teardown order is: stop events, drop any pending reconnect, stop the keep-alive thread,
        // then close the socket.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (mPingExecutor != null) {
            mPingExecutor.shutdownNow();
            mPingExecutor = null;
        }
        if (mWebSocket != null) {
            // Closes with code 4001; the onClosing and onClosed callbacks that follow only log.
            this.mWebSocket.close(SOCKET_NORMAL_CLOSE, "正常关闭");
            mWebSocket = null;
        }
        // Nulling the client and listener lets a later initWebSocket build a new connection
        // instead of returning early.
        mOkHttpClient = null;

        socketListener = null;
        iMessageProvide = null;
        super.onDestroy();
    }

    /**
     * Holds the last deleted-contact frame sent from onMessage.
     */
    private String updateServeJson;
    /**
     * Id of the most recent chat notification.
     */
    int notifyId;

    /**
     * 进入消息通知提示
     *
     * @param messageEntity
     */
    private void showMessageNotification(MessageEntity messageEntity) {
        // SWITCH_SOUND decides the channel: an empty or missing value picks the high channel with
        // sound and vibration, and any other value picks the minimum-importance silent one.
        Log.i(TAG, "showMessageNotification: 进消息通知了");
        if (messageEntity == null) {
            return;
        }
        if (managerCompat == null) {
            managerCompat = NotificationManagerCompat.from(ImChatService.this);
        }
        String channelIdString;
        if (TextUtils.isEmpty(MMKVTools.getInstance().getString("SWITCH_SOUND"))) {
            channelIdString = CHANNEL_MESSAGE_IMPORTANCE_HEIGHT;
        } else {
            channelIdString = CHANNEL_MESSAGE_IMPORTANCE_LOW;
        }
        NotificationChannel notificationChannel = managerCompat.getNotificationChannel(channelIdString);
        // NotificationManagerCompat returns null below Android O, and the version check keeps
        // NotificationChannel off those devices. A channel is built only the first time; after
        // that Android keeps its importance and sound as created.
        if (notificationChannel == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (TextUtils.equals(channelIdString, CHANNEL_MESSAGE_IMPORTANCE_HEIGHT)) {
                notificationChannel = new NotificationChannel(CHANNEL_MESSAGE_IMPORTANCE_HEIGHT, "聊天通知(有声音)", NotificationManagerCompat.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationChannel.getAudioAttributes();
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300});
            } else {
                notificationChannel = new NotificationChannel(CHANNEL_MESSAGE_IMPORTANCE_LOW, "聊天通知(无声音)", NotificationManagerCompat.IMPORTANCE_MIN);
                notificationChannel.enableVibration(false);
                notificationChannel.setVibrationPattern(new long[]{0});
            }
            notificationChannel.enableLights(true); // 设置开启指示灯，如果设备有的话。
            notificationChannel.setLightColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary)); // 设置指示灯颜色
            notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_SECRET);
            notificationChannel.setShowBadge(true); // 设置是否显示角标
            managerCompat.createNotificationChannel(notificationChannel);
        }
        Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("chatId", messageEntity.getChatId());
        // Using the chat id's hash as request code gives each chat its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the chatId extra when the same chat notifies again. A null
        // chatId becomes the string "null".
        mPendingIntent = PendingIntent.getActivity(ImChatService.this, String.valueOf(messageEntity.getChatId()).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(ImChatService.this, channelIdString);
        compatBuilder.setContentTitle(messageEntity.getFromUserName());
        compatBuilder.setSmallIcon(getNotificationIcon());
        compatBuilder.setVibrate(new long[]{100, 200, 300});
        compatBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        compatBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
        // Priority applies only below Android O; on newer versions the channel importance decides.
        compatBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
        // Unread count from the server, shown as the badge number.
        compatBuilder.setNumber(messageEntity.getUnreadCount());
        compatBuilder.setContentIntent(mPendingIntent);
        compatBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        compatBuilder.setWhen(System.currentTimeMillis());
        compatBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        compatBuilder.setAutoCancel(true);
        // Only text messages show their content; every other type shows a fixed label, and an
        // unknown type falls to the default.
        switch (messageEntity.getMsgType()) {
            case MessageType.WORD_MSG://文字
                compatBuilder.setContentText(messageEntity.getMsgContent());
                break;
            case MessageType.PIC_MSG://图片
                compatBuilder.setContentText("[图片消息]");
                break;
            case MessageType.VIDEO_MSG://视频
                compatBuilder.setContentText("[视频消息]");
                break;
            case MessageType.VOICE_MSG://语音
                compatBuilder.setContentText("[语音消息]");
                break;
            case MessageType.GOODS_MSG://商品
                compatBuilder.setContentText("[商品消息]");
                break;
            case MessageType.ORDER_MSG://订单消息
                compatBuilder.setContentText("[订单消息]");
                break;
            case MessageType.REWARD_MSG://打赏消息
                compatBuilder.setContentText("[打赏消息]");
                break;
            case MessageType.CHECK_DEVICE_GOODS_MSG://商品检测
                compatBuilder.setContentText("[检测商品]");
                break;
            case MessageType.CHECK_DEVICE_ORDER_MSG://订单检测
                compatBuilder.setContentText("[检测订单]");
                break;
            default:
                compatBuilder.setContentText("[其它消息]");
                break;
        }
        Notification notification = compatBuilder.build();
        String chatId = messageEntity.getChatId();
        // One notification per chat: two frames for chat "abc" both use "abc".hashCode(), so the
        // second replaces the first. An empty chat id always uses id 1.
        if (TextUtils.isEmpty(chatId)) {
            notifyId = 1;
        } else {
            notifyId = chatId.hashCode();
        }
        Log.i(TAG, "showMessageNotification: " + notifyId);
        managerCompat.notify(notifyId, notification);
    }

    /**
     * OkHttp calls these methods on its own threads, not on the main thread.
     */
    private class EchoWebSocketListener extends WebSocketListener {

        @Override
        public void onOpen(final WebSocket webSocket, Response response) {
            super.onOpen(webSocket, response);
            Log.i(TAG, "onOpen: 连接成功");
            // An open socket makes any queued reconnect unnecessary, so it is removed.
            mHandler.removeCallbacksAndMessages(null);
            // Only an open that arrives while mWebSocket is null stores the socket, logs in, tells
            // listeners and restarts the keep-alive; any other open leaves the stored socket as it
            // is.
            if (mWebSocket == null) {
                mWebSocket = webSocket;
                sendLoginMessage();
                aidlCallbackListener(0);
                sendPingMessage();
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            super.onMessage(webSocket, text);
            Log.i(TAG, "onMessage: " + text);
            if (TextUtils.isEmpty(text)) {
                return;
            }
            try {
                MessageEntity messageEntity = JSON.parseObject(text, MessageEntity.class);
                // Example: with mCurrentChatId "A", a CHAT frame for "A" goes to the listeners, a
                // CHAT frame for "B" becomes a notification, and a history or state frame for "B"
                // is dropped.
                if (messageEntity.getAction() == MessageAction.CHAT
                        || messageEntity.getAction() == MessageAction.HISTORY_CHAT_MSG
                        || messageEntity.getAction() == MessageAction.UPDATE_MESSAGE_STATE) {
                    if (TextUtils.equals(messageEntity.getChatId(), mCurrentChatId)) {//判断是不是当前的聊天
                        onReceiver(messageEntity);
                    } else {
                        if (messageEntity.getAction() == MessageAction.CHAT) {
                            showMessageNotification(messageEntity);
                        }
                    }
                    // The contact store is updated only when no listener is registered. If the
                    // chat belongs to a deleted contact, a frame with action 11 and that chatId is
                    // sent to the server first.
                    if (messageEntity.getAction() == MessageAction.CHAT) {
                        if (callbackList.getRegisteredCallbackCount() == 0) {
                            if (mContactServiceProvide != null) {
                                //判断删除的联系人包含这个id，就要把新的消息发送给服务器
                                if (mContactServiceProvide.isDeleteUser(messageEntity.getChatId())) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("action", 11);
                                    jsonObject.put("chatId", messageEntity.getChatId());
                                    jsonObject.put("fromType", fromUserType);
                                    jsonObject.put("fromUserId", mUserId);
                                    updateServeJson = jsonObject.toJSONString();
                                    mWebSocket.send(updateServeJson);
                                }
                                // Updates the stored unread count, time, last text, type and
                                // sender name for this chat.
                                mContactServiceProvide.updateMessageCount(
                                        messageEntity.getChatId(),//唯一标识
                                        messageEntity.getUnreadCount(),//未读消息
                                        messageEntity.getGmtCreate(),//消息时间
                                        messageEntity.getMsgContent(),//消息内容
                                        messageEntity.getMsgType(),//消息类型
                                        messageEntity.getFromUserName());//名称
                            }
                        }
                    }
                } else if (messageEntity.getAction() == 6) {//服务器推送所有的联系人会话数据
                    // Action 6 carries the whole contact and session list in msgContent; an empty
                    // payload ends handling.
                    String msgContent = messageEntity.getMsgContent();
                    if (TextUtils.isEmpty(msgContent)) {
                        return;
                    }
                    if (mContactServiceProvide != null) {
                        mContactServiceProvide.addAllContact(msgContent);
                    }
                } else if (messageEntity.getAction() == 10) {//添加联系人
                    // Action 10 carries a single new contact in msgContent; an empty payload ends
                    // handling.
                    String msgContent = messageEntity.getMsgContent();
                    if (TextUtils.isEmpty(msgContent)) {
                        return;
                    }
                    if (mContactServiceProvide != null) {
                        mContactServiceProvide.addContact(msgContent);
                    }
                } else if (messageEntity.getAction() == 4) {//更新联系人状态
                    // Action 4 updates the contact's accessible flag and also goes to every
                    // listener, whatever chat is current.
                    if (mContactServiceProvide != null) {
                        mContactServiceProvide.updateState(messageEntity.getChatId(), messageEntity.isMsgAccessible());
                    }
                    onReceiver(messageEntity);
                } else if (messageEntity.getAction() == MessageAction.DELETE_USER_ACTION) {//销毁聊天
                    // Deletes the contact for this chat; listeners are not told.
                    if (mContactServiceProvide != null) {
                        mContactServiceProvide.deleteContact(messageEntity.getChatId());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // A clean close only logs; reconnecting happens only through onFailure.
            super.onClosed(webSocket, code, reason);
            Log.i(TAG, "onClosed: " + reason + "--->" + Thread.currentThread().getName());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            super.onClosing(webSocket, code, reason);
            Log.i(TAG, "onClosing: " + reason + "--->" + Thread.currentThread().getName());
        }

        @Override
        public void onFailure(final WebSocket webSocket, Throwable t, Response response) {
            // Retry runs on the main thread 4000 ms later: listeners are told of the failure
            // first, then either a full init, if onDestroy cleared the client, or a reconnect on
            // the existing client.
            super.onFailure(webSocket, t, response);
            mHandler.postDelayed(() -> {
                aidlCallbackListener(1);
                if (mOkHttpClient == null) {
                    initWebSocket();
                    return;
                }
                if (socketListener == null) {
                    socketListener = new EchoWebSocketListener();
                }
                // Clearing the socket lets the next onOpen accept the new one, log in again and
                // restart the keep-alive. Until then the old keep-alive runs but skips every send.
                mWebSocket = null;
                Log.i(TAG, "onFailure: 开始重连");
                //调用connectionPool的evictAll()方法删除ConnectionPool当中所有的链接, 并释放关联的资源。
                mOkHttpClient.connectionPool().evictAll();
                // Reuses the failed socket's request, so the retry goes to the same URL with the
                // same listener.
                mOkHttpClient.newWebSocket(webSocket.request(), socketListener);
            }, 1000 * 4);
        }

    }

    //服务前台通知***********************************************
    public static final String CHANNEL_DEFAULT_IMPORTANCE = "com.mstec.channelId";
    /**
     * Used when SWITCH_SOUND is empty: a high-importance channel with vibration.
     */
    public static final String CHANNEL_MESSAGE_IMPORTANCE_HEIGHT = "com.mstec.imchat_heigh_channelId";
    /**
     * Used when SWITCH_SOUND has any value: a minimum-importance channel without vibration.
     */
    public static final String CHANNEL_MESSAGE_IMPORTANCE_LOW = "com.mstec.imchat_low_channelId";

    /**
     * Builds the foreground-service notification on a minimum-importance channel without a badge;
     * tapping it opens the activity registered at "/main/act".
     */
    private Notification getNotification() {
        NotificationManagerCompat from = NotificationManagerCompat.from(this);
        NotificationChannel notificationChannel = from.getNotificationChannel(CHANNEL_DEFAULT_IMPORTANCE);
        if (notificationChannel == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(CHANNEL_DEFAULT_IMPORTANCE, "聊天的前台服务", NotificationManagerCompat.IMPORTANCE_MIN);
            notificationChannel.setShowBadge(false);
            from.createNotificationChannel(notificationChannel);
        }
        //点击通知打开主页面
        Postcard build = ARouter.getInstance().build("/main/act");
        // completion fills in the postcard's destination class, which the Intent below needs.
        LogisticsCenter.completion(build);
        Intent intent = new Intent(getApplicationContext(), build.getDestination());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fixed request code 0; this is the only PendingIntent the service creates for the main
        // page.
        PendingIntent notificationIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_DEFAULT_IMPORTANCE)
                .setContentTitle("示例应用聊天服务")
                .setContentIntent(notificationIntent)
                .setSmallIcon(getNotificationIcon())
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher));
        return builder.build();
    }

    /**
     * 获取小图标
     *
     * @return 返回值
     */
    private int getNotificationIcon() {
        // The same small icon is used for both the foreground and the chat notifications.
        return R.drawable.ic_small_icon2;
    }
}
