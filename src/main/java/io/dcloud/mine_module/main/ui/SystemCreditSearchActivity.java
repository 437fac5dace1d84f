/*
 * Screen routed at /mine/system/credit_search. It only supplies a new presenter and an inflated
 * binding to BaseActivity, and its onCreate performs no setup of its own.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivitySystemCreditSearchBinding;
import io.dcloud.mine_module.main.presenter.SystemCreditSearchPresenter;
import io.dcloud.mine_module.main.view.SystemCreditSearchInterfaceView;

@Route(path = "/mine/system/credit_search")
public class SystemCreditSearchActivity extends BaseActivity<SystemCreditSearchInterfaceView, SystemCreditSearchPresenter, ActivitySystemCreditSearchBinding> implements SystemCreditSearchInterfaceView {
    @Override
    protected SystemCreditSearchPresenter getPresenter() {
        return new SystemCreditSearchPresenter();
    }

    @Override
    protected ActivitySystemCreditSearchBinding getViewBind() {
        // Inflates the credit-search layout binding with this activity's inflater for
        // BaseActivity.
        return ActivitySystemCreditSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
