/*
 * Shows the owner's shop. On creation it subscribes to EventBus and asks the presenter for the
 * user's own shop; the presenter then drives the screen through the view callbacks, swapping
 * content fragments into the shop container or opening the shop editor. A disabled shop, reported
 * either through shopStop or as error code G0084, shows a one-button dialog that closes the page.
 * An OK result from the editor closes the page, and an event addressed to this class reloads the
 * shop. The registration made in onCreate is undone in onDestroy.
 */
package io.dcloud.publish_module.ui.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.callback.SingleActionListener;
import io.dcloud.common_lib.dialog.SingleActionTitleDialog;
import io.dcloud.common_lib.net.entity.ApiResponse;
import io.dcloud.common_lib.router.EventBusModel;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivityShopBinding;
import io.dcloud.publish_module.entity.ShopBean;
import io.dcloud.publish_module.ui.shop.presenter.ShopPresenter;
import io.dcloud.publish_module.ui.shop.view.IShopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺详情
 */
@Route(path = "/shop/shop_start_act")
public class ShopActivity extends BaseActivity<IShopView, ShopPresenter, ActivityShopBinding> implements IShopView {

    private static final String TAG = "ShopActivity";

    @Override
    protected ShopPresenter getPresenter() {
        return new ShopPresenter();
    }

    @Override
    protected ActivityShopBinding getViewBind() {
        return ActivityShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy, because EventBus keeps a reference to
        // every registered subscriber until it is unregistered.
        EventBus.getDefault().register(this);
        mPresenter.getOwnGoodStore();
    }



    @Override
    public void switchFragment(Fragment fragment) {
        // replace removes whatever fragment was in the container, so only one shop content
        // fragment is shown at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.shopContent, fragment).commit();
    }

    @Override
    public void jumpEditShopInfo(ShopBean shopBean) {
        // Request code 12 is matched in onActivityResult, where an OK result closes this page as
        // well.
        startActivityForResult(new Intent(this, EditShopGoodsActivity.class).putExtra("data", shopBean), 12);
    }

    @Override
    public void shopStop() {
        //店铺被停用时弹出提示“店铺已被停用”，用户点击后关闭当前页面
        SingleActionTitleDialog.newInstance("提示", "店铺已被停用").setSingleActionListener(new SingleActionListener() {
            @Override
            public void action() {
                finish();
            }
        }).show(getSupportFragmentManager(),"ShopActivity");
    }

    @Override
    public void showError(ApiResponse apiResponse) {
        //G0084 店铺被停用
        if(!TextUtils.equals("G0084",apiResponse.errorCode)){
            super.showError(apiResponse);
        } else {
            shopStop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
       if (requestCode == 12) {
            //关闭当前页面
            finish();
        }
    }

    /**
     * 收到发给本页面的事件时重新获取店铺信息
     */
    @Subscribe
    public void onEventMessage(EventBusModel messageData) {
        // Each event carries a target class, and only events aimed exactly at ShopActivity trigger
        // a reload; events aimed at other screens, such as ShopFragment, are ignored here.
        if (this.getClass().equals(messageData.getTarget())) {
            mPresenter.getOwnGoodStore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
