/*
 * Screen behind the create_mate router path that pairs a new CreateShopMatePresenter with an
 * inflated binding and adds no behaviour of its own.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityCreateShopBinding;
import io.dcloud.mine_module.main.presenter.CreateShopMatePresenter;
import io.dcloud.mine_module.main.view.CreateShopMateInterfaceView;

@Route(path = "/mine/shop/create_mate")
public class CreateShopMateActivity extends BaseActivity<CreateShopMateInterfaceView, CreateShopMatePresenter, ActivityCreateShopBinding> implements CreateShopMateInterfaceView{

    @Override
    protected CreateShopMatePresenter getPresenter() {
        return new CreateShopMatePresenter();
    }

    /**
     * Inflates ActivityCreateShopBinding, the same binding class CreateShopActivity uses, so both
     * screens show one layout.
     */
    @Override
    protected ActivityCreateShopBinding getViewBind() {
        return ActivityCreateShopBinding.inflate(getLayoutInflater());
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
