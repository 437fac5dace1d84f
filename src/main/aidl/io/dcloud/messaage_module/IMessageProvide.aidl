// What ImChatService offers to the chat screens that bind to it.
package io.dcloud.messaage_module;

import io.dcloud.messaage_module.IMessageProvidListener;

interface IMessageProvide {
    void sendMessage(String request);

    void bindChatId(String chatId);

    void onRegistListener(IMessageProvidListener listener);

    void onUnregistListener(IMessageProvidListener listener);
}
