/*
 * Screen routed at /mine/system/credit_search_result. Its only work is giving BaseActivity a fresh
 * presenter and an inflated view binding, and its onCreate adds nothing after the base call.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivitySystemCreditSearchResultBinding;
import io.dcloud.mine_module.main.presenter.SystemCreditSearchResultPresenter;
import io.dcloud.mine_module.main.view.SystemCreditSearchResultInterfaceView;

@Route(path = "/mine/system/credit_search_result")
public class SystemCreditSearchResultActivity extends BaseActivity<SystemCreditSearchResultInterfaceView, SystemCreditSearchResultPresenter, ActivitySystemCreditSearchResultBinding> implements SystemCreditSearchResultInterfaceView {
    @Override
    protected SystemCreditSearchResultPresenter getPresenter() {
        return new SystemCreditSearchResultPresenter();
    }

    @Override
    protected ActivitySystemCreditSearchResultBinding getViewBind() {
        // Inflates the binding for the credit search result layout, which BaseActivity then
        // exposes as mViewBinding.
        return ActivitySystemCreditSearchResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
