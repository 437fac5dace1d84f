/*
 * Shows a manager's profile for the id passed as "mTargetId". It requests the profile and the
 * evaluation score separately, and each reply fills its own views. Two entries open
 * ComplaintActivity: flag 0 from celTouShu, and flag 1 from celSource, which waits for a result.
 * When that result comes back as RESULT_OK with request code 11, the score is fetched again.
 */
package io.dcloud.messaage_module.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.messaage_module.databinding.ActivityUserManagerInfoBinding;
import io.dcloud.messaage_module.entity.ManagerInfoEntity;
import io.dcloud.messaage_module.presenter.ChatUserPresenter;
import io.dcloud.messaage_module.view.IChatUserView;

public class UserManagerInfoActivity extends BaseActivity<IChatUserView, ChatUserPresenter, ActivityUserManagerInfoBinding> implements IChatUserView {
    private String mTargetId;

    @Override
    protected ChatUserPresenter getPresenter() {
        return new ChatUserPresenter();
    }

    @Override
    protected ActivityUserManagerInfoBinding getViewBind() {
        return ActivityUserManagerInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTargetId = getIntent().getStringExtra("mTargetId");
        // Without a target id there is nothing to load, so the screen closes.
        if (TextUtils.isEmpty(mTargetId)) {
            finish();
            return;
        }
        // Two separate requests; each reply updates only its own views, so their order doesn't
        // matter.
        mPresenter.getManagerUserInfo(mTargetId);
        mPresenter.getEvaluationSource(mTargetId);
    }

    @Override
    public void resultManagerInfo(ManagerInfoEntity managerInfoEntity) {
        GlideUtil.getInstance().loadCircular(mViewBinding.ivUserIcon, managerInfoEntity.getUserHead());
        mViewBinding.tvUserName.setText(managerInfoEntity.getUserName());
        // The label and the score are separated by a tab.
        mViewBinding.tvValue.setText("评分\t" + managerInfoEntity.getUserScore());
        mViewBinding.tvLevel.setText(managerInfoEntity.getUserScoreStr());
        mViewBinding.celCompanyName.setValue(managerInfoEntity.getCompanyName());
        mViewBinding.celWorkYear.setValue(managerInfoEntity.getWorkYear() + "年");
        // Both click listeners are attached only here, once the profile has arrived.
        mViewBinding.celTouShu.setOnClickListener(view -> {
            startActivity(new Intent(mContext, ComplaintActivity.class)
                    .putExtra("flag", 0)
                    .putExtra("managerId", managerInfoEntity.getId()));
        });
        mViewBinding.celSource.setOnClickListener(view -> {
            // Request code 11 is the one onActivityResult checks before reloading the score.
            startActivityForResult(new Intent(mContext, ComplaintActivity.class)
                    .putExtra("flag", 1)
                    .putExtra("managerId", managerInfoEntity.getId()), 11);
        });

    }

    @Override
    public void resultEvaluationSource(String source) {
        // The score is shown with the unit appended, e.g. "4" shows as "4分".
        mViewBinding.celSource.setValue(source + "分");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns that are not RESULT_OK, such as the user backing out, leave the score as it is.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 11) {
            mPresenter.getEvaluationSource(mTargetId);
        }
    }
}
