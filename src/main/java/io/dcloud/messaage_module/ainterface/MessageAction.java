/*
 * Integer codes for the kinds of messages on the chat connection, from keep-alive and
 * authentication through history, read-state updates and session deletion. The IntDef lets lint
 * flag any annotated int that is not one of these twelve values.
 */
package io.dcloud.messaage_module.ainterface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 通信标识
 */
@IntDef({
        // Source retention means the check happens only at build time. At run time these are plain
        // ints and nothing rejects other values.
        MessageAction.KEEPALIVE,
        MessageAction.CONNECT,
        MessageAction.CHAT,
        MessageAction.SIGNED,
        MessageAction.AUTH,
        MessageAction.CHATS,
        MessageAction.HISTORY_CHAT_MSG,
        MessageAction.UPDATE_MESSAGE_STATE,
        MessageAction.READ_ALL_MESSAGE,
        MessageAction.NEW_CHATS,
        MessageAction.UPDATE_SERVE_USER_STATE,
        MessageAction.DELETE_USER_ACTION,
})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageAction {
    /**
     * 保持连接检测
     */
    int KEEPALIVE = 1;
    /* 初次连接 ,告诉服务器，我已经连接上了*/
    int CONNECT = 2;
    /*聊天*/
    int CHAT = 3;
    /*签收消息*/
    int SIGNED = 4;
    /* 认证请求 */
    int AUTH = 5;
    /* 用户消息*/
    int CHATS = 6;
    /*获取历史消息*/
    int HISTORY_CHAT_MSG = 7;
    /*更新消息状态*/
    int UPDATE_MESSAGE_STATE = 8;
    /*全部已读*/
    int READ_ALL_MESSAGE = 9;
    /*新消息*/
    int NEW_CHATS = 10;
    /*更新服务用户状态*/
    int UPDATE_SERVE_USER_STATE = 11;
    /*删除会话*/
    int DELETE_USER_ACTION = 12;
}
