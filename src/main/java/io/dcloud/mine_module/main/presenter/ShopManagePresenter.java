package io.dcloud.mine_module.main.presenter;

import io.dcloud.common_lib.base.BasePresenter;
import io.dcloud.mine_module.main.view.ShopManageInterfaceView;

/**
 * 店铺管理
 */
public class ShopManagePresenter extends BasePresenter<ShopManageInterfaceView> {
}
