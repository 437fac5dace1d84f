/*
 * Callbacks for a message-list screen: message lists, activity-message lists, a phone and SMS text
 * pair, and a one-key read at a position. All have empty defaults.
 */
package io.dcloud.messaage_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.messaage_module.entity.MessageActivityBean;
import io.dcloud.messaage_module.entity.MessageBean;

import java.util.List;

public interface IMessageTypeView extends BaseView {

    default void  resultData(List<MessageBean> messageBeanList){

    }

    default void  resultAppData(List<MessageActivityBean> messageBeanList){

    }

    default void resultMsn(String phone, String smsContent){

    }
    /**
     * 一键已读成功
     * @param position
     */
    default void readMessage(int position){}
}
