/*
 * Integer codes for chat message content types: text, image, video, voice, reward, goods and order
 * checks, and notices. They are limited to the listed values through IntDef.
 */
package io.dcloud.messaage_module.ainterface;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * GOODS_MSG and CHECK_DEVICE_GOODS_MSG carry the same description but distinct codes (5 and 11),
 * as do the two order codes (6 and 12). Each code must therefore be handled separately.
 */
@IntDef({
        MessageType.WORD_MSG,
        MessageType.PIC_MSG,
        MessageType.VIDEO_MSG,
        MessageType.VOICE_MSG,
        MessageType.GOODS_MSG,
        MessageType.ORDER_MSG,
        MessageType.REWARD_MSG,
        MessageType.CHATS_MSG,
        MessageType.MESSAGE_SHIELD,
        MessageType.MESSAGE_READ_PACKAGE_LOG_MSG,
        MessageType.CHECK_DEVICE_GOODS_MSG,
        MessageType.CHECK_DEVICE_ORDER_MSG,
})
@Retention(RetentionPolicy.SOURCE)
public @interface MessageType {

    /*文字*/
    int WORD_MSG = 1;
    /*图片信息*/
    int PIC_MSG = 2;
    /*视频消息*/
    int VIDEO_MSG = 3;
    /*语音信息*/
    int VOICE_MSG = 4;
    /*检测海淘*/
    int GOODS_MSG = 5;
    /*检测订单*/
    int ORDER_MSG = 6;
    /*支付打赏*/
    int REWARD_MSG = 7;
    /*查看更多消息*/
    int CHATS_MSG = 8;
    /*屏蔽消息*/
    int MESSAGE_SHIELD = 9;
    /*阅读资讯记录*/
    int MESSAGE_READ_PACKAGE_LOG_MSG = 10;
    /*检测海淘*/
    int CHECK_DEVICE_GOODS_MSG = 11;
    /*检测订单*/
    int CHECK_DEVICE_ORDER_MSG = 12;

}
