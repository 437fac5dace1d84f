/*
 * Runs the main screen around a bottom navigation bar. Three tab fragments are created lazily
 * through ARouter and switched in one container by hiding and showing them, while the publish item
 * opens a PublishSheetDialog instead of changing tab. onCreate also registers on the default
 * EventBus, starts the IM service, asks the presenter for the unread count, starts location and
 * binds the push alias to the stored user id. showMessageCount and showPhoneInfo are the MainView
 * callbacks that update the message badge and open the dialer. onDestroy unregisters from the bus.
 */
package io.dcloud.H5ECEDBEC.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.badge.BadgeDrawable;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.H5ECEDBEC.databinding.ActivityMainBinding;
import io.dcloud.H5ECEDBEC.presenter.MainPresenter;
import io.dcloud.H5ECEDBEC.view.MainView;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.dialog.PublishSheetDialog;
import io.dcloud.common_lib.iprovide.AddressServiceProvide;
import io.dcloud.common_lib.iprovide.PushSettingProvide;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.home_module.viewmodel.MainViewModel;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：首页、消息、我的三个页签，中间为发布按钮
 */
@Route(path = "/main/act")
public class MainActivity extends BaseActivity<MainView, MainPresenter, ActivityMainBinding> implements MainView {
    private static final String TAG = "MainActivity";
    /**
     * 消息页的电话按钮发出此路由的事件，拨打客户经理电话
     */
    public static final String CALL_MANAGER_EVENT = "/main/act";
    /**
     * Tab fragments by position: 0 is home, 1 is message and 2 is mine, matching the route paths
     * in showTab. An entry stays null until showTab creates it or finds one that the
     * FragmentManager restored under the tag "tab" + index.
     */
    private final Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab is shown yet, so the first showTab(0) gets past the early return.
     */
    private int current = -1;

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter();
    }

    @Override
    protected ActivityMainBinding getViewBind() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Returning false for the publish item opens the sheet but leaves the previously selected
        // tab highlighted.
        mViewBinding.mBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_publish) {
                new PublishSheetDialog().show(getSupportFragmentManager(), "publish");
                return false;
            }
            // Any item other than home or message, including an unknown id, maps to index 2.
            showTab(id == R.id.navigation_home ? 0 : id == R.id.navigation_message ? 1 : 2);
            return true;
        });
        showTab(0);
        //启动IM服务
        startService(new Intent("IO.DCLOUD.MESSAAGE_MODULE.IMCHATSERVICE.MESSAGE_SERVICE_ACTION").setPackage(getPackageName()));
        mPresenter.getUnReadMessageSize(MMKVTools.getInstance().getUserId());
        startLocation();
        //推送别名绑定到当前用户
        PushSettingProvide pushSetting = (PushSettingProvide) ARouter.getInstance().build("/push_provide/push").navigation();
        pushSetting.setAlias(getApplicationContext(), MMKVTools.getInstance().getUserId(),
                (pushName, regId, alias) -> Log.i(TAG, "setAlias: " + pushName + " " + alias));
    }

    /**
     * index must be 0, 1 or 2. Example: the first showTab(0) runs with current at -1, so it finds
     * nothing to hide and adds a new tab0. A later showTab(1) hides tab0 and adds a new tab1.
     * Calling showTab(0) again hides tab1 and only shows tab0.
     */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // Reusing a fragment restored under its tag after recreation keeps a second copy
                // from being added to the container.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            String[] paths = {"/home/main", "/message/main1", "/mine/main3"};
            fragments[index] = (Fragment) ARouter.getInstance().build(paths[index]).navigation();
            transaction.add(R.id.container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the change can then be lost on restore.
        transaction.commitAllowingStateLoss();
        current = index;
    }

    /**
     * 定位完成后通知首页（MainViewModel），首页据此查询所在城市
     */
    private void startLocation() {
        // This ViewModel is scoped to the activity, so a fragment that asks the activity's
        // ViewModelProvider for MainViewModel gets this same instance.
        MainViewModel mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        AddressServiceProvide provide = (AddressServiceProvide) ARouter.getInstance().build("/address_provide/getlocation").navigation();
        if (provide == null) {
            mainViewModel.getLocation().setValue(false);
            return;
        }
        // The callback uses postValue because the thread it runs on is not known here. An empty
        // city name counts as failure and leaves the stored coordinates unchanged.
        provide.startLocation(getApplicationContext(), (provideName, cityName, cityCode, adName, adCode, latitude, longitude) -> {
            if (TextUtils.isEmpty(cityName)) {
                mainViewModel.getLocation().postValue(false);
                return;
            }
            // The coordinates are stored before true is posted, so an observer that reacts to true
            // can already read them from MMKV.
            MMKVTools.getInstance().putString("latitude", latitude);
            MMKVTools.getInstance().putString("longitude", longitude);
            mainViewModel.getLocation().postValue(true);
        });
    }

    @Override
    public void showMessageCount(long size) {
        BadgeDrawable badge = mViewBinding.mBottomNavigationView.getOrCreateBadge(R.id.navigation_message);
        // The count is cast to int. At zero the badge is hidden but keeps its number.
        badge.setNumber((int) size);
        badge.setVisible(size > 0);
    }

    @Override
    public void showPhoneInfo(ManagerInfoEntity infoEntity) {
        if (TextUtils.isEmpty(infoEntity.getUserPhone())) {
            showMessage("暂无客户经理电话");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + infoEntity.getUserPhone())));
    }

    /**
     * Events are delivered on the main thread. Any event with another arouth is ignored, including
     * one built from a target class, whose arouth is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusModel model) {
        if (TextUtils.equals(CALL_MANAGER_EVENT, model.getArouth())) {
            mPresenter.callPhone();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
