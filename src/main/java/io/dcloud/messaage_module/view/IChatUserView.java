/*
 * Callbacks that deliver chat-user results to a screen: phone data, remark, deletion, chat
 * settings, company info, source, complaint id and a created order's payment data. Every method
 * has an empty default body, so a view overrides only the callbacks it needs.
 */
package io.dcloud.messaage_module.view;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.PayEntity;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;

public interface IChatUserView extends BaseView {

    default void resultUserInfo(TargetUserPhoneEntity entity){

    }

    /**
     * 备注回调
     * @param userRemark
     */
    default void resultRemark(String userRemark){

    }

    /**
     * 删除成功
     */
    default void deleteSuccess(){}

    /**
     * 聊天设置回调
     */
    default  void resultChatSetting(IContactProvider provider){}

    /**
     * 获取当前用户的企业信息
     * @param entity
     */
    default void resultManagerInfo(ManagerInfoEntity entity){

    }

    /**
     * 获取来源回调
     */
    default void resultEvaluationSource(String entity){

    }

    default void complaintsSuccess(int id){

    }

    default void createOrderSuccess(PayEntity payEntity){}

}
