/*
 * Hosts the personal certification flow in a single container and picks the first screen from the
 * CreUserInfoBean in the intent. It shows the upload screen when there is no bean or its state is
 * 0 or 2, and the read-only detail screen otherwise. Fragments use OnBackFragmentListener to move
 * forward or back.
 */
package io.dcloud.certification_lib.user;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.dcloud.certification_lib.R;
import io.dcloud.certification_lib.databinding.ActivityUserCreStartBinding;
import io.dcloud.certification_lib.entity.CreUserInfoBean;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.user.ainterfce.OnBackFragmentListener;
import io.dcloud.certification_lib.user.fragment.UploadImageFragment;
import io.dcloud.certification_lib.user.fragment.UserCreDetailFragment;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseActivity;

public class UserCreStartActivity extends BaseActivity<ICreView, CrePresenter, ActivityUserCreStartBinding> implements ICreView, OnBackFragmentListener {

    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected ActivityUserCreStartBinding getViewBind() {
        return ActivityUserCreStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the existing fragments, so adding one here
        // would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        CreUserInfoBean bean = getIntent().getParcelableExtra("data");
        if (bean == null || bean.getState() == 2 || bean.getState() == 0) {
            onSwitchFragment(UploadImageFragment.newInstance());
            return;
        }
        onSwitchFragment(UserCreDetailFragment.newInstance(bean));

    }

    @Override
    public void onFragmentBack() {
        // The first fragment is also on the back stack, so popping the last entry would empty the
        // container; the activity finishes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else
            getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        onFragmentBack();
    }

    @Override
    public void onSwitchFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Every switch replaces the container and is recorded on the back stack;
        // commitAllowingStateLoss lets it run after state is saved, even though such a transaction
        // may not be restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();

    }

}
