/*
 * Callbacks that MainPresenter uses to deliver the unread message count and the manager contact
 * details to the main screen.
 */
package io.dcloud.H5ECEDBEC.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;

public interface MainView extends BaseView {
    void showMessageCount(long size);

    void showPhoneInfo(ManagerInfoEntity infoEntity);
}
