/*
 * Complaint or rating form about one manager, with the mode chosen by the "flag" extra. Flag 0
 * shows a free-text complaint box with a character counter, and any other value shows a rating bar
 * with a score label. Without a "managerId" the screen closes at once. Submit checks the input for
 * the current mode and hands it to the presenter. complaintsSuccess then either routes to the
 * complaint-success page or returns RESULT_OK, and finishes in both cases.
 */
package io.dcloud.messaage_module.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.widget.ZLBTextWatcher;
import io.dcloud.messaage_module.databinding.ActivityComplaintBinding;
import io.dcloud.messaage_module.presenter.ChatUserPresenter;
import io.dcloud.messaage_module.view.IChatUserView;

/**
 * 投诉
 */
public class ComplaintActivity extends BaseActivity<IChatUserView, ChatUserPresenter, ActivityComplaintBinding> implements IChatUserView {

    private static final String TAG = "ComplaintActivity";
    private String managerId;
    private int flag;//0 代表投诉 1表示评分

    @Override
    protected ChatUserPresenter getPresenter() {
        return new ChatUserPresenter();
    }

    @Override
    protected ActivityComplaintBinding getViewBind() {
        return ActivityComplaintBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "flag" extra defaults to 0, the complaint mode.
        flag = getIntent().getIntExtra("flag", 0);
        managerId = getIntent().getStringExtra("managerId");
        if (TextUtils.isEmpty(managerId)) {
            finish();
            return;
        }

        if (flag == 0) {
            mViewBinding.LLRatingBar.setVisibility(View.GONE);
            mViewBinding.flDesc.setVisibility(View.VISIBLE);
            mViewBinding.tvDesc.addTextChangedListener(new ZLBTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // The counter shows the current text length over 50, for example "12/50" after
                    // twelve characters.
                    mViewBinding.tvTextPosition.setText(s.length() + "/50");
                }
            });
        } else {
            mViewBinding.LLRatingBar.setVisibility(View.VISIBLE);
            mViewBinding.flDesc.setVisibility(View.GONE);
            mViewBinding.tvSource.setText("0分");
            mViewBinding.mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                    // The label shows the raw float, so a rating of 3 reads as "3.0分".
                    mViewBinding.tvSource.setText(v + "分");
                }
            });
        }
        mViewBinding.tvSubmit.setOnClickListener(v -> {
            if (flag == 0) {
                String content = mViewBinding.tvDesc.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showMessage("请输入投诉的内容");
                    return;
                }
                mPresenter.addComplaints(managerId, content);
            } else {
                float rating = mViewBinding.mRatingBar.getRating();
                // A zero rating is refused, so an untouched bar cannot be submitted; a valid score
                // is sent as text, for example "4.5".
                if (rating <= 0f) {
                    showMessage("请选择评分");
                    return;
                }
                mPresenter.addMangerScoreInfo(managerId, String.valueOf(rating));
            }
        });
    }

    @Override
    public void complaintsSuccess(int flag) {
        // The branch is chosen by the argument, not by the field: 0 opens the success page through
        // ARouter, and any other value hands RESULT_OK back to the caller.
        if (flag == 0) {
            ARouter.getInstance().build("/complaints_success_act/success_act").navigation();
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }
}
