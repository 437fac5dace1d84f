package io.dcloud.common_lib.iprovide;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.dcloud.common_lib.ainterface.IContactProvider;

import java.util.List;

/**
 * 描述：联系人
 */
public interface ContactServiceProvide extends IProvider {
    /**
     * 更新会话用户备注
     *
     * @param chatId 用户chatId，备注
     * @param remark 用户备注，不能空，自己取aliasName处理
     */
    void updateRemark(String chatId, String remark);

    /**
     * 更新会话用户置顶
     *
     * @param chatId 用户chatId
     * @param state  用户是否需要指定 ，true 说明需要置顶，false 说明不需要置顶不能为空
     */
    void updateSetTop(String chatId, boolean state);

    /**
     * 更新会话用户免扰
     *
     * @param chatId 用户chatId
     * @param state  用户是否需要指定免扰，true 说明需要完全消息推送，false 说明不需要完全消息推送不能为空
     */
    void updateSetShield(String chatId, boolean state);


    /**
     * 清空会话用户未读消息数
     *
     */
    void clearUnRedMessage(String chatId);

    /**
     * 更新会话用户未读消息数
     *
     * @param endText  最后一次会话内容
     * @param chatType 类型
     */
    void updateMessageCount(String chatId, int messageType, long messageCount, String endText, int chatType, String photo);

    /**
     * 更新联系人状态
     *
     * @param chatId 用户chatId
     * @param isShow true 更新联系人状态正常使用，false 会话中删除了该联系人
     */
    void updateState(String chatId, boolean isShow);


    /**
     * 更新联系人状态
     *
     * @param chatId 用户chatId
     */
    void updateDeleteState(String chatId);

    /**
     * @param chatId 用户chatId
     * @return 根据会话chatId查询联系的信息
     */
    LiveData<List<IContactProvider>> getContactList(String chatId, String accountType);

    /**
     * Group overload of getContactList. It takes no accountType and still returns LiveData, so
     * results arrive through observers.
     */
    LiveData<List<IContactProvider>> getContactList(String groupId);

    /**
     * 增加会话
     *
     * @param contactProvider 会话对象
     */
    void addContact(String contactProvider);

    /**
     * 批量增加会话
     *
     * @param contactProviderList 会话对象
     */
    void addAllContact(String contactProviderList);

    /**
     * @param ownUserId 当前用户userId
     * @return 查询未读消息数
     */
    LiveData<Long> queryUnReadSize(String ownUserId);

    /**
     * 删除All会话
     */
    void deleteAll();

    /**
     * @param chatId 用户chatId
     * @return 处理user表联系人
     */
    IContactProvider queryInfoByChatId(String chatId, String accountType);

    /**
     * @param chatId 用户chatId
     * @return 查询是否是被删除的好友
     */
    boolean isDeleteUser(String chatId);

    /**
     * Returns a plain List rather than LiveData, so the result is available as soon as the call
     * returns.
     */
    List<IContactProvider> queryManagerList(String chatId);

    /**
     * Takes only chatId, while getContactList and queryInfoByChatId also take an accountType.
     */
    void deleteContact(String chatId);
}
