/*
 * Chat screen for one conversation, built on ChatBaseActivity, which supplies chatId, the target
 * fields, page, goodInfo and the message helpers used here. initView wires the title bar, the
 * message list with pull-to-load-older paging, and the bottom input bar. It also requests
 * microphone permission. Received messages arrive through onReceiverMessage and history pages
 * through onHistoryMessages. Outgoing text, media and voice are built with getMessage and sent
 * with sendMessage; picked media and recorded voice go to the presenter for upload first. Screens
 * opened for a result report back through onActivityResult. onStop writes the last message to the
 * contact provider.
 */
package io.dcloud.messaage_module.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.dcloud.common_lib.ainterface.IMediaProvider;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.utils.MediaPlayerManager;
import io.dcloud.common_lib.widget.adapter.CommViewHolder;
import io.dcloud.common_lib.widget.adapter.CommonAdapter;
import io.dcloud.common_lib.widget.adapter.OnItemClickListener;
import io.dcloud.common_lib.widget.layoutmanger.InDividerItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentLinearLayoutManager;
import io.dcloud.messaage_module.R;
import io.dcloud.messaage_module.adapter.ImChatAdapter;
import io.dcloud.messaage_module.ainterface.MessageType;
import io.dcloud.messaage_module.databinding.ActivityChatBinding;
import io.dcloud.messaage_module.entity.MessageEntity;
import io.dcloud.messaage_module.entity.ReadPackageMoneyBean;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;
import io.dcloud.messaage_module.entity.VoiceBean;
import io.dcloud.messaage_module.presenter.ChatPresenter;
import io.dcloud.messaage_module.ui.base.ChatBaseActivity;
import io.dcloud.messaage_module.view.IChatView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@Route(path = "/message/message_chat_/chat_act")
public class ChatActivity extends ChatBaseActivity<IChatView, ChatPresenter, ActivityChatBinding>
        implements IChatView, ImChatAdapter.OnMessageItemClickListener {
    private static final String TAG = "ChatActivity";
    private ImChatAdapter mAdapter;
    /**
     * Cached by callPhone, so later taps on the call button dial without another lookup.
     */
    private TargetUserPhoneEntity mTargetPhoneEntity;

    @Override
    protected ChatPresenter getPresenter() {
        return new ChatPresenter();
    }

    @Override
    protected ActivityChatBinding getViewBind() {
        return ActivityChatBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interceptTouch = false;
        initView();
    }

    private void initView() {
        mViewBinding.tvTitle.setText(mTargetName);
        mViewBinding.btnTitleLeft.setOnClickListener(view -> finish());
        mViewBinding.ivMore.setOnClickListener(view -> {
            // Target type 1 opens chat settings with request code 101, whose result
            // onActivityResult handles; every other type opens the user info screen.
            if (mTargetType == 1) {
                startActivityForResult(new Intent(ChatActivity.this, ChatSettingActivity.class)
                        .putExtra("chatId", chatId)
                        .putExtra("ownUserId", fromUserId), 101);
            } else {
                startActivity(new Intent(mContext, UserManagerInfoActivity.class)
                        .putExtra("mTargetId", mTargetId));
            }
        });
        // The first tap only asks the presenter for the number; callPhone stores it for later
        // taps.
        mViewBinding.ivCallPhone.setOnClickListener(view -> {
            if (mTargetPhoneEntity == null)
                mPresenter.getPhone(mTargetType, mTargetId);
            else callPhone(mTargetPhoneEntity);
        });
        mViewBinding.bottomView.setBottomMenu(mTargetType);
        mViewBinding.bottomView.setChatBottomClickListener(this);

        mAdapter = new ImChatAdapter(this);
        mAdapter.setMessageListener(this);
        mAdapter.setShield(isShield);
        mViewBinding.mRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mViewBinding.mRecycleView.setHasFixedSize(true);
        // Without an item animator, the notifyItemChanged calls in updateMessageState and
        // updateReadPackageState redraw rows without the default change animation.
        mViewBinding.mRecycleView.setItemAnimator(null);
        mViewBinding.mRecycleView.setAdapter(mAdapter);
        mViewBinding.mSmartRefresh.setOnRefreshListener(layout -> {
            // While isDisconnected is set, a pull only ends the refresh. Otherwise page advances before
            // the request, so the first pull asks for page 2 before the oldest time now shown.
            if (isDisconnected) {
                layout.finishRefresh();
                return;
            }
            ++page;
            sendResultHistoryMessage(page, mAdapter.getFirstTime());
        });

        //点击消息列表时隐藏底部输入区域
        mViewBinding.mRecycleView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                mViewBinding.bottomView.hiddenView();
            }
            return false;
        });

        //列表高度变小时滚动到最后一条消息
        mViewBinding.mRecycleView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // A smaller bottom means the list got shorter, for example when the input area opens.
            // The scroll is posted so it runs after the new layout is applied.
            if (bottom < oldBottom) {
                mViewBinding.mRecycleView.post(() -> {
                    if (mAdapter.getItemCount() > 0) {
                        mViewBinding.mRecycleView.smoothScrollToPosition(mAdapter.getItemCount());
                    }
                });
            }
        });

        // Only target type 2 shows the quick message row; type 3 hides the right-hand title area.
        if (mTargetType == 2) {
            initQuickMessage();
        }
        if (mTargetType == 3) {
            mViewBinding.llChatRight.setVisibility(View.GONE);
        }
        // Asks for RECORD_AUDIO on open; the result callback is empty, so the screen carries on
        // whether or not it is granted.
        PermissionX.init(ChatActivity.this)
                .permissions(Manifest.permission.RECORD_AUDIO)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, getString(R.string.string_permission_message), "确定", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, getString(R.string.string_permission_message2), "确定", "取消");
                    }
                })
                .request((allGranted, grantedList, deniedList) -> {

                });
    }

    /**
     * 初始化快捷消息编辑
     */
    private void initQuickMessage() {
        mViewBinding.rvBottomMenu.setVisibility(View.VISIBLE);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(ChatActivity.this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewBinding.rvBottomMenu.setLayoutManager(manager);
        mViewBinding.rvBottomMenu.setHasFixedSize(true);
        InDividerItemDecoration decoration =
                new InDividerItemDecoration(ChatActivity.this, LinearLayoutManager.HORIZONTAL,
                        R.drawable.shape_divider_white_10);
        decoration.setOneHeight(true);
        mViewBinding.rvBottomMenu.addItemDecoration(decoration);
        // The phrases come from the presenter, and tapping one sends it at once as a text message.
        CommonAdapter<String> adapter = new CommonAdapter<String>(getBaseContext(),
                R.layout.item_quick_message, mPresenter.getQuickMessages()) {
            @Override
            public void convert(CommViewHolder holder, String data) {
                ((TextView) holder.itemView).setText(data);
            }
        };
        mViewBinding.rvBottomMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, String data, int position) {
                sendTextMessage(data);
            }
        });
    }


    @Override
    protected void resultMediaBean(ArrayList<IMediaProvider> list) {
        // Each picked item is uploaded on its own, as video or image by its isVideo flag.
        for (IMediaProvider mediaBean : list) {
            if (mediaBean.isVideo()) {
                mPresenter.uploadVideo(mediaBean.getMediaPath(), chatId);
            } else {
                mPresenter.uploadImage(mediaBean.getMediaPath(), chatId);
            }
        }
    }

    @Override
    protected void onReceiverMessage(MessageEntity messageGson) {
        // The new message is appended and the list scrolls to the end. A type 10 message also
        // updates matching earlier type 7 messages. Its parsing errors are caught so a bad payload
        // cannot break message receipt.
        mAdapter.addData(messageGson);
        mViewBinding.mRecycleView.smoothScrollToPosition(mAdapter.getItemCount());
        if (messageGson.getMsgType() == 10) {
            try {
                updateReadPackageState(messageGson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //发送红包
    @Override
    public void resultUserInfo(UserInfoBean userInfo) {
        // Only users with either verification flag may send. A fresh UUID is stored in msgUUID and
        // passed to the send screen with request code 3. Others get a dialog whose confirm action
        // opens the verification route.
        if (userInfo.isUserCre() || userInfo.isCompanyAuthCre()) {
            msgUUID = UUID.randomUUID().toString();
            Intent intent = new Intent(mContext, SendMoneyActivity.class);
            intent.putExtra("managerId", mTargetId);
            intent.putExtra("managerName", mTargetName);
            intent.putExtra("chatId", chatId);
            intent.putExtra("uuid", msgUUID);
            intent.putExtra("managerName", mTargetName);
            startActivityForResult(intent, 3);
        } else
            DoubleActionTitleDialog.newInstance("通过认证后，可进行打赏")
                    .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                        @Override
                        public void onConfirm() {
                            ARouter.getInstance().build("/home_cre_/bai_du_act").navigation();
                        }
                    }).show(getSupportFragmentManager(), DoubleActionTitleDialog.class.getSimpleName());
    }


    /**
     * 根据红包实时详情更新聊天列表信息
     */
    private void updateReadPackageState(MessageEntity msg) {
        // Parses the incoming content and each type 7 message as ReadPackageMoneyBean. A row
        // matches only when both outTradeNo and tradeNo are equal, for example incoming A/B
        // against a stored A/B; A/C is skipped. Every matching row, not only the first, gets the
        // new timeout and pay status written back into its JSON content and is redrawn.
        String msgContent = msg.getMsgContent();
        if (TextUtils.isEmpty(msgContent)) return;
        ReadPackageMoneyBean payMoneyBean = JSON.parseObject(msgContent, ReadPackageMoneyBean.class);
        if (payMoneyBean == null) return;
        List<MessageEntity> data = mAdapter.getData();
        if (data == null || data.isEmpty()) return;
        for (int i = 0; i < data.size(); i++) {
            MessageEntity messageGson = data.get(i);
            if (messageGson.getMsgType() != 7) continue;
            String msgContent1 = messageGson.getMsgContent();
            if (TextUtils.isEmpty(msgContent1)) continue;
            ReadPackageMoneyBean packageMoneyBean = JSON.parseObject(msgContent1, ReadPackageMoneyBean.class);
            if (packageMoneyBean == null) continue;
            if (TextUtils.equals(payMoneyBean.getOutTradeNo(), packageMoneyBean.getOutTradeNo()) &&
                    TextUtils.equals(payMoneyBean.getTradeNo(), packageMoneyBean.getTradeNo())) {
                packageMoneyBean.setIsTimeOut(payMoneyBean.getIsTimeOut());
                packageMoneyBean.setToPayStatus(payMoneyBean.getToPayStatus());
                messageGson.setMsgContent(JSON.toJSONString(packageMoneyBean));
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void updateMessageState(String uuid) {
        // Marks every row whose UUID matches with sign state 1; rows with no UUID match only a
        // null uuid.
        List<MessageEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MessageEntity message = data.get(i);
            if (TextUtils.equals(message.getUuId(), uuid)) {
                message.setSignState(1);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected void onResultServerState(boolean state) {
        // When the server state is down, input is disabled and the tip text is shown; it is
        // restored when the state returns.
        if (state) {
            mViewBinding.bottomView.setEnabled(true);
            mViewBinding.tvTips.setVisibility(View.INVISIBLE);
        } else {
            mViewBinding.bottomView.setEnabled(false);
            mViewBinding.tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onHistoryMessages(List<MessageEntity> list) {
        //获取到历史消息后，发送商品信息
        if (goodInfo != null) {
            sendMessage(getMessage(MessageType.GOODS_MSG, goodInfo));
            goodInfo = null;
        }
        // The refresh is finished before the empty check, so a pull that returns nothing still
        // stops the spinner.
        mViewBinding.mSmartRefresh.finishRefresh();
        if (list == null || list.isEmpty()) return;
        // A page shorter than 20 items marks the end of history, so further pulls load nothing
        // more.
        if (list.size() < 20) mViewBinding.mSmartRefresh.finishRefreshWithNoMoreData();
        // The received order is reversed in place before it goes to the adapter.
        Collections.reverse(list);
        mAdapter.setData(list);
        // Only the first page scrolls to the end; older pages keep the current position.
        if (page == 1) {
            mViewBinding.mRecycleView.smoothScrollToPosition(mAdapter.getItemCount());
        }
    }


    //发送图片
    @Override
    public void sendPhotoMessage(String url) {
        sendMessage(getMessage(MessageType.PIC_MSG, url));
    }

    //发送视频
    @Override
    public void sendVideoMessage(String url) {
        sendMessage(getMessage(MessageType.VIDEO_MSG, url));
    }

    //发送语音
    @Override
    public void sendVoiceMessage(String voiceUrl, String voicePath, int length) {
        // Voice content is the JSON of a VoiceBean holding the uploaded URL, local path and
        // length.
        String message = getMessage(MessageType.VOICE_MSG,
                JSON.toJSONString(new VoiceBean(voiceUrl, voicePath, length)));
        sendMessage(message);
    }

    @Override
    public void callPhone(TargetUserPhoneEntity model) {
        this.mTargetPhoneEntity = model;
        // ACTION_DIAL only fills in the dialer with the number, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + model.getUserPhone());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void recodeMessage(String voicePath, int duration) {
        // The recording is uploaded first; sending the voice message follows through
        // sendVoiceMessage.
        mPresenter.uploadVoice(voicePath, chatId, duration);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data is only read for RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 101) {
            // A non-empty "finish" extra closes the chat and skips the other changes.
            if (!TextUtils.isEmpty(data.getStringExtra("finish"))) {
                finish();
                return;
            }
            if (data.getBooleanExtra("changeData", false)) {
                boolean isShield = data.getBooleanExtra("isShield", false);
                mAdapter.setShield(isShield);
                // msgAccessible is set to the new shield flag only while the shield message is
                // built and sent, then the previous value is put back.
                boolean msgAccessible = this.msgAccessible;
                this.msgAccessible = isShield;
                String message = getMessage(4, MessageType.MESSAGE_SHIELD, null, null);
                sendMessage(message);
                this.msgAccessible = msgAccessible;
            }
            // A non-empty new friend name replaces the title.
            String friendName = data.getStringExtra("friendName");
            if (!TextUtils.isEmpty(friendName)) {
                mTargetName = friendName;
                mViewBinding.tvTitle.setText(mTargetName);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The newest message, the last in the adapter, is written to the contact provider with a
        // count of 0. Empty or whitespace-only content is skipped.
        List<MessageEntity> data = mAdapter.getData();
        if (data == null || data.isEmpty()) return;
        MessageEntity message = data.get(data.size() - 1);
        String msgContent = message.getMsgContent();
        if (TextUtils.isEmpty(msgContent)) return;
        if (msgContent.trim().length() <= 0) return;
        ContactServiceProvide contactService = (ContactServiceProvide) ARouter.getInstance().build("/provide/message_contact_provide").navigation();
        contactService.updateMessageCount(message.getChatId(), 0, message.getGmtCreate(),
                msgContent, message.getMsgType(), null);
    }


    @Override
    protected void onDestroy() {
        // The shared media player and the bottom view are released before the base teardown.
        MediaPlayerManager.getInstance().release();
        mViewBinding.bottomView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void openReadPackage(ReadPackageMoneyBean payMoneyBean) {
    }

    @Override
    public void openVideo(String coverPic, String videoPath) {
        startActivity(new Intent(this, FunctionChatActivity.class)
                .putExtra("mFunctionType", FunctionChatActivity.VIDEO_TYPE)
                .putExtra("coverPicPath", coverPic)
                .putExtra("videoPath", videoPath));
    }

    @Override
    public void openImage(String url) {
        startActivity(new Intent(this, FunctionChatActivity.class)
                .putExtra("mFunctionType", FunctionChatActivity.IMAGE_TYPE)
                .putExtra("imageUrl", url));
    }

    @Override
    public void openGoodsDetailAct(String goodId) {
        ARouter.getInstance().build("/home_good_detail/by_id_act")
                .withString("goodId", goodId)
                .withString("from", "from").navigation();
    }

    @Override
    public void openCheckGoodDetail(int goodType, String goodId) {
        // Empty ids are ignored. Type 7 opens the device screen with the id as a string. Type 8
        // needs a digits-only id because it is parsed to an int, so for example "12a" does
        // nothing. Other types do nothing.
        if (TextUtils.isEmpty(goodId)) return;
        if (goodType == 7) {
            ARouter.getInstance().build("/home_detection/device_act")
                    .withString("id", goodId).navigation(this);
        } else if (goodType == 8) {
            if (!TextUtils.isDigitsOnly(goodId)) return;
            int id = Integer.parseInt(goodId);
            ARouter.getInstance().build("/home_document/document_act")
                    .withInt("id", id).navigation(this);
        }
    }

    @Override
    public void openCheckOrderDetail(int orderType, String orderId) {
        // Opens the order detail with the order type and the order id as orderNo.
        ARouter.getInstance().build("/mine/order/detection_document_detail")
                .withInt("orderType", orderType)
                .withString("orderNo", orderId)
                .navigation();
    }
}
