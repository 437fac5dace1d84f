/*
 * Shop creation screen behind the router path on the class. It only hands BaseActivity a new
 * CreateShopPresenter and an inflated ActivityCreateShopBinding.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityCreateShopBinding;
import io.dcloud.mine_module.main.presenter.CreateShopPresenter;
import io.dcloud.mine_module.main.view.CreateShopInterfaceView;

@Route(path = "/mine/shop/create")
public class CreateShopActivity extends BaseActivity<CreateShopInterfaceView, CreateShopPresenter, ActivityCreateShopBinding> implements CreateShopInterfaceView{

    /**
     * A new presenter for each call, typed to CreateShopInterfaceView.
     */
    @Override
    protected CreateShopPresenter getPresenter() {
        return new CreateShopPresenter();
    }

    @Override
    protected ActivityCreateShopBinding getViewBind() {
        return ActivityCreateShopBinding.inflate(getLayoutInflater());
    }

    /**
     * No setup beyond the base onCreate.
     */
    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
