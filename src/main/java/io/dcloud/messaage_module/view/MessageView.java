package io.dcloud.messaage_module.view;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BaseView;
import io.dcloud.messaage_module.entity.UnreadMessageBean;

import java.util.List;

/**
 * Views of MessagePresenter: the message tab, the contact search and the manager list. Every
 * callback has an empty default, so a view overrides only the results it shows.
 */
public interface MessageView extends BaseView {

    /**
     * 会话列表，每次本地联系人变化都会回调
     */
    default void resultContactList(List<? extends IContactProvider> list) {
    }

    /**
     * 按名字查找联系人的结果
     */
    default void resultLikeName(List<? extends IContactProvider> list) {
    }

    /**
     * 系统、交易、投诉消息的未读数
     */
    default void resultUnReadMessage(UnreadMessageBean bean) {
    }
}
