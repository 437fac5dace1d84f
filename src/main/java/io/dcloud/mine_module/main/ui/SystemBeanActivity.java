/*
 * Shows the user's 猪灵豆 balance and a list of app tasks, and turns task taps into ARouter
 * navigation. onCreate sets up the list and the click routes, then asks the presenter for user
 * info and for tasks. The presenter answers through resultUserInfo and resultTasks. onNewIntent
 * repeats only the user-info request, so the balance refreshes when the activity is reached again
 * with a new intent and the task list stays as loaded.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.StringUtil;
import io.dcloud.mine_module.databinding.ActivitySystemBeanBinding;
import io.dcloud.mine_module.main.entity.AppTaskBean;
import io.dcloud.mine_module.main.presenter.SystemBeanPresenter;
import io.dcloud.mine_module.main.view.SystemBeanInterfaceView;
import io.dcloud.mine_module.main.widget.adapter.EarnCoinActivityAdapter;

import java.util.List;
import java.util.Map;

@Route(path = "/mine/system_bean")
public class SystemBeanActivity extends BaseActivity<SystemBeanInterfaceView, SystemBeanPresenter, ActivitySystemBeanBinding> implements SystemBeanInterfaceView {

    private final  static String TAG = "SystemBeanActivity";

    /**
     * The adapter is kept in a field so the item-click handler and resultTasks can reach the same
     * instance that backs the list.
     */
    private EarnCoinActivityAdapter mAdapter;

    @Override
    protected SystemBeanPresenter getPresenter() {
        return new SystemBeanPresenter();
    }

    @Override
    protected ActivitySystemBeanBinding getViewBind() {
        return ActivitySystemBeanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

        // 刷新用户的猪灵豆
        mPresenter.getUserInfo();
        // 获取app的任务
        mPresenter.getAppTask();
    }

    private void initView() {
        // The adapter is created and assigned inside the setAdapter call, before any listener that
        // reads mAdapter is installed.
        mViewBinding.mActivityListView.setAdapter(mAdapter = new EarnCoinActivityAdapter(SystemBeanActivity.this));
        mViewBinding.relInvest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/invest/invest_act")
                        .navigation();
            }
        });

        // The top bar's right button opens the bill list.
        mViewBinding.vTop.setBtnRightOnclickListener(view -> {
            ARouter.getInstance().build("/home_bill_list_act/bill_list")
                    .navigation();
        });

        mViewBinding.relConsumeRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine_common_web/web_show")
                        .withString("title", "猪灵豆消耗规则")
                        .withString("url", UrlBase.H5_ZLD_PAY_AGREEMENT)
                        .navigation();
            }
        });

        mViewBinding.relTip.setOnClickListener(view -> ARouter.getInstance().build("/message/message_manager_chat_/chat_act").navigation());

        mViewBinding.mActivityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position from the click maps straight to the adapter's item, because the
                // list view shows the adapter's data in order.
                AppTaskBean item = mAdapter.getItem(position);

                String taskAction = item.getTaskAction();
                // Tasks whose action StringUtil.isARouterPath rejects are ignored, so tapping them
                // does nothing.
                if (!StringUtil.isARouterPath(taskAction)) {
                    return;
                }
                Postcard postcard = ARouter.getInstance().build(taskAction);
                String taskArgument = item.getTaskArgument();
                if (!TextUtils.isEmpty(taskArgument)) {
                    // The task argument is split by StringUtil.getUrlArgument into key/value
                    // pairs, and each pair becomes a string extra. An empty argument adds no
                    // extras.
                    Map<String, String> urlArgument = StringUtil.getUrlArgument(taskArgument);
                    for (Map.Entry<String, String> entry : urlArgument.entrySet()) {
                        postcard.withString(entry.getKey(), entry.getValue());
                    }
                }
                // Navigation happens only after every extra has been attached to the postcard.
                postcard.navigation();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.i(TAG, "onNewIntent: 刷新用户的猪灵豆");
        // 刷新用户的猪灵豆
        mPresenter.getUserInfo();
    }

    @Override
    public void resultUserInfo(UserInfoBean userInfoBean) {
        // The balance text is taken as already formatted from getFormatMoney.
        mViewBinding.tvSystemCoin.setText(userInfoBean.getFormatMoney());

        boolean userIsVip = userInfoBean.userIsVip();
        // The open-VIP tip is shown with a route to /vip/main only for users who are not VIP, and
        // hidden for VIP users. Each user-info result sets it again.
        if (!userIsVip) {
            // 当前用户没有vip权限
            mViewBinding.vOpenVipTip.setVisibility(View.VISIBLE);
            mViewBinding.vOpenVipTip.setOnClickListener(view -> ARouter.getInstance().build("/vip/main").navigation());
        } else {
            mViewBinding.vOpenVipTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void resultTasks(List<AppTaskBean> list) {
        // Replaces the adapter's data with the list the presenter delivered.
        mAdapter.setData(list);
    }

}
