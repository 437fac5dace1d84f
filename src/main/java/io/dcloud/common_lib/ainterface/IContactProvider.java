/*
 * Read-only view of a chat or contact record: both parties' ids and types, the sender's name and
 * avatar, the body, time, count, an extension string and flags for shield, top, delete and
 * accessibility.
 */
package io.dcloud.common_lib.ainterface;

public interface IContactProvider {
    String getProvideChatId();
    //发送人身份
    int getProvideUserType();

    boolean getProvideIsShield();

    //消息创建时间
    long getProvideTime();

    String getProvideExtension();

    int getProvideMessageType();

    int getProvideCount();

    // 发送人ID
    String getProvideUserId();

    // 接收人ID
    String getProvideOwUserId();

    boolean getProvideMsgAccessible();

    String getProvideUserName();

    // 接收人身份
    int getProvideOwUserType();

    long getProvideId();

    boolean getIsDelete();

    boolean getProvideIsTop();

    String getProvideCreateUserId();

    // 发送人头像
    String getProvideUserIcon();

    // 消息内容
    String getProvideBody();

}
