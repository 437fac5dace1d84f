/*
 * Screen routed at /mine/user/avatar. It only provides BaseActivity with its presenter and view
 * binding, and its onCreate does no extra work.
 */
package io.dcloud.mine_module.main.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.mine_module.databinding.ActivityUserAvatarBinding;
import io.dcloud.mine_module.main.presenter.UserAvatarPresenter;
import io.dcloud.mine_module.main.view.UserAvatarInterfaceView;

@Route(path = "/mine/user/avatar")
public class UserAvatarActivity extends BaseActivity<UserAvatarInterfaceView, UserAvatarPresenter, ActivityUserAvatarBinding> implements UserAvatarInterfaceView {
    @Override
    protected UserAvatarPresenter getPresenter() {
        return new UserAvatarPresenter();
    }

    @Override
    protected ActivityUserAvatarBinding getViewBind() {
        // Inflates the user-avatar binding that BaseActivity holds as mViewBinding.
        return ActivityUserAvatarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
