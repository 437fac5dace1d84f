// A chat message handed from ImChatService to the chat screens.
package io.dcloud.messaage_module.entity;

parcelable MessageEntity;
