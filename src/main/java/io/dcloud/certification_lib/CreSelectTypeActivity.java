/*
 * Screen that shows the personal and company certification states and routes each card to the
 * matching flow. onCreate asks the presenter for the user detail and the company state.
 * resultUserDetail, resultCreState and showError then fill the two status texts and set the click
 * listeners. Request code 1 marks the company flows and 2 the personal flow; a successful return
 * reloads only the matching state, so each text and listener reflects the result.
 */
package io.dcloud.certification_lib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.dcloud.certification_lib.compny.CompanyCreDetailActivity;
import io.dcloud.certification_lib.compny.UpLoadImageActivity;
import io.dcloud.certification_lib.databinding.ActivityCreSelectTypeBinding;
import io.dcloud.certification_lib.entity.CreUserInfoBean;
import io.dcloud.certification_lib.presenter.CrePresenter;
import io.dcloud.certification_lib.user.UserCreStartActivity;
import io.dcloud.certification_lib.view.ICreView;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.net.entity.ApiResponse;

/**
 * 实名认证钱的选中显示页面
 */
@Route(path = "/home_cre_/bai_du_act")
public class CreSelectTypeActivity extends BaseActivity<ICreView, CrePresenter, ActivityCreSelectTypeBinding> implements ICreView {


    @Override
    protected CrePresenter getPresenter() {
        return new CrePresenter();
    }

    @Override
    protected ActivityCreSelectTypeBinding getViewBind() {
        return ActivityCreSelectTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.getDetailByUserId();
        mPresenter.getCertificationState();

    }

    @Override
    public void showError(ApiResponse apiResponse) {
        // Error code U0001 is handled as having no personal certification record: the card shows
        // 未认证 and opens UserCreStartActivity without data. Every other error goes to the base
        // handling.
        if (TextUtils.equals(apiResponse.errorCode, "U0001")) {
            mViewBinding.tvUserCreState.setText("未认证");
            mViewBinding.cardViewUser.setOnClickListener(v -> {
                startActivityForResult(new Intent(mContext, UserCreStartActivity.class), 2);
            });
        } else {
            super.showError(apiResponse);
        }
    }

    @Override
    public void resultUserDetail(CreUserInfoBean infoBean) {
        // Only state 1 counts as certified, and any other value shows 未认证. Either way the card
        // opens the start screen, carrying the bean under "data".
        if (infoBean.getState() != 1) {
            mViewBinding.tvUserCreState.setText("未认证");
        } else {
            mViewBinding.tvUserCreState.setText("已认证");
        }
        mViewBinding.cardViewUser.setOnClickListener(v ->
                startActivityForResult(new Intent(mContext, UserCreStartActivity.class).putExtra("data", infoBean), 2));
    }

    @Override
    public void resultCreState(int creState) {
        // Company state 1 means in review, and the card is made unclickable. State 2 is certified,
        // and the card opens the detail screen. State 0 is uncertified and any other value is
        // failed; both open the upload screen with request code 1.
        switch (creState) {
            case 1:
                mViewBinding.tvCompanyCreState.setText("审核认证中");
                mViewBinding.cardViewCompany.setOnClickListener(null);
                break;
            case 2:
                mViewBinding.tvCompanyCreState.setText("已认证");
                mViewBinding.cardViewCompany.setOnClickListener(v -> {
                    startActivity(new Intent(mContext, CompanyCreDetailActivity.class));
                });
                break;

            case 0:
                mViewBinding.tvCompanyCreState.setText("未认证");
                mViewBinding.cardViewCompany.setOnClickListener(v -> {
                    startActivityForResult(new Intent(mContext, UpLoadImageActivity.class), 1);
                });
                break;

            default:
                mViewBinding.tvCompanyCreState.setText("认证失败");
                mViewBinding.cardViewCompany.setOnClickListener(v -> {
                    startActivityForResult(new Intent(mContext, UpLoadImageActivity.class), 1);
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, so states reload only after a child screen
        // returns RESULT_OK.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1) {
            mPresenter.getCertificationState();
        } else if (requestCode == 2) {
            mPresenter.getDetailByUserId();
            // After the personal flow returns OK, this screen also reports RESULT_OK to whichever
            // screen started it.
            setResult(RESULT_OK);
        }
    }
}
