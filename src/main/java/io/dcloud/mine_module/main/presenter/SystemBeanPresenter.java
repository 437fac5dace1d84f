/*
 * Fetches the user's info and the activity task list for one screen, each through a MineApiService
 * call observed under mLifecycleOwner. Neither request calls mView.loading(), and each result
 * reaches the view only when filterData gives a non-null value.
 */
package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.net.NetWorkApi;
import io.dcloud.mine_module.main.api.MineApiService;
import io.dcloud.mine_module.main.view.SystemBeanInterfaceView;

import java.util.List;

public class SystemBeanPresenter extends BasePresenter<SystemBeanInterfaceView> {
    @Override
    protected void onCreate() {
        super.onCreate();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        NetWorkApi.getService(MineApiService.class).getUserInfo().observe(mLifecycleOwner, userInfoBeanApiResponse -> {
            UserInfoBean data = filterData(userInfoBeanApiResponse);
            if (null == data)
                return;
            mView.resultUserInfo(data);
        });
    }

    /**
     * 获取活动任务列表
     */
    public void getAppTask() {
        NetWorkApi.getService(MineApiService.class).queryActivityTask().observe(mLifecycleOwner, taskListBeanApiResponse -> {
            // The task list is raw and passed on untyped. An empty list still reaches resultTasks;
            // only null is dropped.
            List data = filterData(taskListBeanApiResponse);
            if (null == data)
                return;
            mView.resultTasks(data);
        });
    }
}
