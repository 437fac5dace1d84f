// Callbacks from ImChatService to a bound chat screen.
package io.dcloud.messaage_module;

import io.dcloud.messaage_module.entity.MessageEntity;

interface IMessageProvidListener {
    void onChatReceiver(in MessageEntity entity);

    void onConnection();

    void onFailure();
}
