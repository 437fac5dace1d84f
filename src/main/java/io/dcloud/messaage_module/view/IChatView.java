/*
 * Contract for the chat screen. resultUserInfo has an empty default, while the call method and the
 * photo, video and voice send methods are abstract and must be implemented.
 */
package io.dcloud.messaage_module.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;

public interface IChatView extends BaseView {
    default void resultUserInfo(UserInfoBean userInfoBean){

    }

    /**
     * 拨打电话
     */
    void callPhone(TargetUserPhoneEntity userPhone);

    /**
     * 发送照片消息
     */
     void sendPhotoMessage(String paths);

    /**
     * 发送视频消息
     */
     void sendVideoMessage(String path);

    /**
     * 发送语音消息
     */
     void sendVoiceMessage(String voiceUrl, String localPath, int durationSec);

}
