/*
 * Screen routed at /mine/shop/manage. It only hands BaseActivity a new presenter and an inflated
 * view binding, and its onCreate does no work of its own.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityShopManageBinding;
import io.dcloud.mine_module.main.presenter.ShopManagePresenter;
import io.dcloud.mine_module.main.view.ShopManageInterfaceView;

@Route(path = "/mine/shop/manage")
public class ShopManageActivity extends BaseActivity<ShopManageInterfaceView, ShopManagePresenter, ActivityShopManageBinding> implements ShopManageInterfaceView {
    @Override
    protected ShopManagePresenter getPresenter() {
        return new ShopManagePresenter();
    }

    @Override
    protected ActivityShopManageBinding getViewBind() {
        // Builds the shop-manage binding from this activity's layout inflater.
        return ActivityShopManageBinding.inflate(getLayoutInflater());
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
