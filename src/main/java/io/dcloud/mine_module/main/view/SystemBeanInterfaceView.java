/*
 * Two required callbacks deliver the task list and the user info; neither has a default body.
 */
package io.dcloud.mine_module.main.view;

import io.dcloud.common_lib.base.BaseView;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.mine_module.main.entity.AppTaskBean;

import java.util.List;

public interface SystemBeanInterfaceView extends BaseView {
    void resultTasks(List<AppTaskBean> body);
    void resultUserInfo(UserInfoBean body);
}
