/*
 * Shows one user's credit progress, company name and grade, above the fragment that
 * GoodFragmentProvide supplies for that user. startAct passes the id as the "userId" extra.
 * onCreate closes the screen at once if the id is null or empty. Otherwise it requests the grade
 * through SourcePresenter and places the fragment in mSourceContent. The grade arrives through
 * resultSource.
 */
package io.dcloud.source_module.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.iprovide.GoodFragmentProvide;
import io.dcloud.common_lib.utils.StatusBarUtil;
import io.dcloud.source_module.R;
import io.dcloud.source_module.databinding.ActivitySourcePublishBinding;
import io.dcloud.source_module.entity.SourceStateBean;
import io.dcloud.source_module.presenter.SourcePresenter;
import io.dcloud.source_module.view.SourceView;

public class SourcePublishActivity extends BaseActivity<SourceView, SourcePresenter, ActivitySourcePublishBinding> implements SourceView {

    /**
     * The only place the "userId" extra read in onCreate is set. The context must be able to start
     * an activity.
     */
    public static void startAct(Context mContext, String userId) {
        Intent intent = new Intent(mContext, SourcePublishActivity.class);
        intent.putExtra("userId", userId);
        mContext.startActivity(intent);
    }

    @Override
    protected SourcePresenter getPresenter() {
        return new SourcePresenter();
    }

    @Override
    protected ActivitySourcePublishBinding getViewBind() {
        return ActivitySourcePublishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);
        String userId = getIntent().getStringExtra("userId");

        // Returns after finish, so no request is sent and no fragment is added without a user id.
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }

        mPresenter.getCreditGrade(userId);

        // Looked up through the router each time. The fragment is placed only if the provider
        // returns one.
        GoodFragmentProvide goodFragmentProvide = (GoodFragmentProvide) ARouter.getInstance()
                .build("/good_fragment/good_fragment_provide")
                .navigation();

        Fragment fragment = goodFragmentProvide.getGoodFragment(userId);
        // A null fragment leaves the container empty, while the header still fills in.
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mSourceContent, fragment)
                    .commitAllowingStateLoss();
        }

    }

    @Override
    public void resultSource(SourceStateBean bean) {
        // Same header fill as in SourceMineActivity, using the grade of the user passed in.
        mViewBinding.mWaveProgressView.setProgress(bean.getCredit());
        mViewBinding.tvSourceCompanyName.setText(bean.getTargetName());
        mViewBinding.tvSourceLevel.setText(bean.getGrade());
    }
}
