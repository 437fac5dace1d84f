/*
 * Loads message lists by type and activity messages, marks a message read and fetches invite text,
 * each as a MessageServiceApi request observed on mLifecycleOwner whose filtered result goes to
 * the IMessageTypeView. The query maps for the two list requests are passed through exactly as the
 * caller built them, and a null result ends a handler without a view call.
 */
package io.dcloud.messaage_module.presenter;

import android.util.ArrayMap;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.messaage_module.api.MessageServiceApi;
import io.dcloud.messaage_module.entity.ActivityListVOPage;
import io.dcloud.messaage_module.entity.MessageActivityEntity;
import io.dcloud.messaage_module.entity.MessageTypeEntity;
import io.dcloud.messaage_module.view.IMessageTypeView;

public class MessageTypePresenter extends BasePresenter<IMessageTypeView> {

    public void queryMessageType(ArrayMap<String, Object> request) {
        mView.loading();

        NetWorkApi.getService(MessageServiceApi.class)
                .getMessageByType(request)
                .observe(mLifecycleOwner, response -> {

                    MessageTypeEntity messageTypeEntity = filterData(response);
                    if (messageTypeEntity == null) {
                        return;
                    }
                    // Only the records of the returned page reach the view.
                    mView.resultData(messageTypeEntity.getRecords());
                });
    }

    //	APP活动消息
    public void queryAppActivity(ArrayMap<String, Object> request) {
        mView.loading();
        NetWorkApi.getService(MessageServiceApi.class)
                .queryAppActivity(request)
                .observe(mLifecycleOwner, response -> {

                    MessageActivityEntity messageActivityEntity = filterData(response);
                    if (messageActivityEntity == null) {
                        return;
                    }

                    ActivityListVOPage activityListVOPage = messageActivityEntity.getActivityListVOPage();
                    // Both the entity and its nested page can be null here; either one ends the
                    // handler.
                    if (activityListVOPage == null) {
                        return;
                    }
                    mView.resultAppData(activityListVOPage.getRecords());
                });
    }

    //将点击的消息设为已读

    public void clientSetMessageRead(String userMsgId, int position) {

        mView.loading();

        NetWorkApi.getService(MessageServiceApi.class)
                .clientSetMessageRead(userMsgId)
                .observe(mLifecycleOwner, response -> {

                    // position is handed back unchanged so the view can update the row that was
                    // clicked.
                    if (filterData2(response))
                        mView.readMessage(position);
                });
    }

    //获取邀请消息的内容
    public void getSendMsgContent(String target) {

        mView.loading();

        // The content key is fixed to INVITE_MSG; target is not sent and only travels through to
        // resultMsn.
        NetWorkApi.getService(MessageServiceApi.class)
                .getSendMsgContent("INVITE_MSG")
                .observe(mLifecycleOwner, response -> {

                    String fiterMsgContent = filterData(response);
                    // Only null stops here, so an empty string still reaches the view.
                    if (fiterMsgContent == null) {
                        return;
                    }
                    mView.resultMsn(target, fiterMsgContent);
                });
    }
}
