/*
 * Backs the chat-settings and contact-management screens: it queries the other party and a
 * manager's profile, sets a chat on top, deletes a chat, edits a remark, sends a manager score or
 * complaint, and creates an order, each through MessageServiceApi observed on mLifecycleOwner.
 * Results that pass filterData or filterData2 go to the IChatUserView, and top, delete and remark
 * changes are also written to the local ContactServiceProvide. That provider is looked up through
 * ARouter in onCreate or lazily in queryChatSetting; the top, delete, remark and shield calls use
 * it without a null check, so one of those two must have run first.
 */
package io.dcloud.messaage_module.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.common_lib.iprovide.ContactServiceProvide;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.messaage_module.api.MessageServiceApi;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;
import io.dcloud.messaage_module.view.IChatUserView;

public class ChatUserPresenter extends BasePresenter<IChatUserView> {

    private static final String TAG = "ChatUserPresenter";
    /**
     * Local contact store reached through the ARouter path below; top, delete, remark and shield
     * changes are written here so the local chat list follows the server.
     */
    private ContactServiceProvide mServiceProvide;

    @Override
    protected void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        // The null check keeps an instance already fetched by queryChatSetting.
        if (mServiceProvide == null) {
            mServiceProvide = (ContactServiceProvide) ARouter.getInstance()
                    .build("/provide/message_contact_provide")
                    .navigation();
        }
    }

    //获取对方的电话号码
    public void getTargetUserInfo(int toType, String toUserId) {
        mView.loading();
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("toType", toType);
        map.put("toUserId", toUserId);
        NetWorkApi.getService(MessageServiceApi.class)
                .getPhone(map)
                .observe(mLifecycleOwner, response -> {

                    // Same getPhone request the chat presenter uses for calling, but here the
                    // entity is delivered to the view as the target's user info.
                    TargetUserPhoneEntity targetUserPhoneEntity = filterData(response);
                    if (targetUserPhoneEntity == null) {
                        return;
                    }
                    mView.resultUserInfo(targetUserPhoneEntity);
                });
    }

    //设置聊天置顶
    public void setChatTop(IContactProvider listBean, boolean top) {

        mView.loading();

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("chatId", listBean.getProvideChatId());
        map.put("friendType", listBean.getProvideUserType());
        map.put("friendUserId", listBean.getProvideUserId());
        map.put("isTop", top);

        NetWorkApi.getService(MessageServiceApi.class)
                .setChatTop(map)
                .observe(mLifecycleOwner, response -> {

                    // The local top flag changes only after filterData2 reports success; no view
                    // callback follows.
                    if (filterData2(response)) {
                        mServiceProvide.updateSetTop(listBean.getProvideChatId(), top);
                    }
                });
    }

    //删除聊天用户
    public void deleteChatUser(IContactProvider listBean) {
        mView.loading();

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("chatId", listBean.getProvideChatId());
        map.put("friendType", listBean.getProvideUserType());
        map.put("friendUserId", listBean.getProvideUserId());

        NetWorkApi.getService(MessageServiceApi.class)
                .deleteUser(map)
                .observe(mLifecycleOwner, response -> {

                    if (filterData2(response)) {
                        // The local contact is removed before the view is told, so the store is
                        // already updated when deleteSuccess runs.
                        mServiceProvide.deleteContact(listBean.getProvideChatId());
                        mView.deleteSuccess();
                    }
                });
    }

    //修改备注
    public void updRemarks(IContactProvider item, String remark) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("chatId", item.getProvideChatId());
        map.put("friendType", item.getProvideUserType());
        map.put("friendUserId", item.getProvideUserId());
        map.put("remarkName", remark);

        mView.loading();

        NetWorkApi.getService(MessageServiceApi.class)
                .updRemarks(map)
                .observe(mLifecycleOwner, response -> {

                    String resultRemark = filterData(response);
                    // An empty returned remark ends the handler here, so neither the view nor the
                    // local store changes.
                    if (TextUtils.isEmpty(resultRemark)) {
                        return;
                    }

                    // The view shows the remark string the server returned, while the local store
                    // below is given the remark that was sent.
                    mView.resultRemark(resultRemark);

                    //本地的Provide去更新下
                    mServiceProvide.updateRemark(item.getProvideChatId(), remark);

                });
    }

    //获取当前chatId的设置信息
    public void queryChatSetting(String chatId, String uerType) {
        // Looked up again here so the query still works when onCreate has not run yet.
        if (mServiceProvide == null) {
            mServiceProvide = (ContactServiceProvide) ARouter.getInstance()
                    .build("/provide/message_contact_provide")
                    .navigation();
        }
        // Reads only the local store; no request is made, and whatever the provider returns goes
        // straight to the view.
        IContactProvider iContactProvider = mServiceProvide.queryInfoByChatId(chatId, uerType);

        mView.resultChatSetting(iContactProvider);
    }

    //设置聊天设置(免打扰)
    public void updateSetShield(String chatId, boolean shield) {
        // Local only: the shield flag is not sent to the server, and mServiceProvide must already
        // be set.
        mServiceProvide.updateSetShield(chatId, shield);
    }

    //查询是否满意客服弹窗
    public void getEvaluationSource(String id) {

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("managerId", id);
        NetWorkApi.getService(MessageServiceApi.class)
                .getEvaluationSource(map)
                .observe(mLifecycleOwner, response -> {

                    String msg = filterData(response);
                    // An empty reply ends the handler silently; no loading call was made for this
                    // request.
                    if (TextUtils.isEmpty(msg)) {
                        return;
                    }

                    mView.resultEvaluationSource(msg);
                });
    }

    //获取对方的基本信息
    public void getManagerUserInfo(String id) {

        mView.loading();

        NetWorkApi.getService(MessageServiceApi.class)
                .getManagerUserInfo(id)
                .observe(mLifecycleOwner, response -> {
                    ManagerInfoEntity managerInfoEntity = filterData(response);
                    if (managerInfoEntity == null) {
                        return;
                    }
                    mView.resultManagerInfo(managerInfoEntity);
                });
    }

    //给客服评分
    public void addMangerScoreInfo(String id, String score) {

        mView.loading();

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("managerId", id);
        map.put("score", score);

        NetWorkApi.getService(MessageServiceApi.class)
                .addMangerScoreInfo(map)
                .observe(mLifecycleOwner, response -> {
                    if (filterData2(response)) {
                        // 1 marks a successful score and 0 a successful complaint, so one view
                        // method handles both outcomes.
                        mView.complaintsSuccess(1);
                    }
                });
    }

    //添加投诉理由
    public void addComplaints(String id, String content) {

        mView.loading();

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("managerId", id);
        map.put("content", content);

        NetWorkApi.getService(MessageServiceApi.class)
                .addAppComplaint(map)
                .observe(mLifecycleOwner, response -> {
                    if (filterData2(response)) {
                        mView.complaintsSuccess(0);
                    }
                });
    }

    /**
     * Maps arguments to server keys: sellerUserId to managerId, targetUserName to managerName, s
     * to orderAmount, remarks to orderRemark, chatId to chatId and id to uuid.
     */
    public void createDSOrder(String sellerUserId, String targetUserName, String s, String remarks, String chatId, String id) {
        mView.loading();

        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("managerId", sellerUserId);
        map.put("managerName", targetUserName);
        map.put("orderAmount", s);
        map.put("orderRemark", remarks);
        map.put("chatId", chatId);
        map.put("uuid", id);

        NetWorkApi.getService(MessageServiceApi.class)
                .createDSOrder(map)
                .observe(mLifecycleOwner, response -> {
                    PayEntity payEntity = filterData(response);
                    if (payEntity == null) {
                        return;
                    }
                    // The view gets the PayEntity the server returned for the new order.
                    mView.createOrderSuccess(payEntity);
                });
    }
}
