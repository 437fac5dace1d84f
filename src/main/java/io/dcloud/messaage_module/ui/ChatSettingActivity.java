/*
 * Chat settings screen for one conversation, which needs both the "chatId" and "ownUserId" extras.
 * It asks the presenter for the chat's settings, and resultChatSetting then fills in the name,
 * avatar, pin switch and mute switch. Edits stay on screen until back is pressed: onBackPressed
 * compares the switches and the name with the stored contact, sends only the changed values to the
 * presenter and returns them to the caller as result extras. Renaming goes through
 * FunctionChatActivity with request code 1, and deleting the friend ends with a "finish" extra.
 */
package io.dcloud.messaage_module.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import io.dcloud.common_lib.ainterface.IContactProvider;
import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.entity.UserInfoBean;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.messaage_module.databinding.ActivityChatSettingBinding;
import io.dcloud.messaage_module.entity.TargetUserPhoneEntity;
import io.dcloud.messaage_module.presenter.ChatUserPresenter;
import io.dcloud.messaage_module.view.IChatUserView;

public class ChatSettingActivity extends BaseActivity<IChatUserView, ChatUserPresenter, ActivityChatSettingBinding> implements IChatUserView {

    private static final String TAG = "ChatSettingActivity";

    String chatId;
    String ownUserId;
    private IContactProvider mIContactProvider;

    @Override
    protected ChatUserPresenter getPresenter() {
        return new ChatUserPresenter();
    }

    @Override
    protected ActivityChatSettingBinding getViewBind() {
        return ActivityChatSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatId = getIntent().getStringExtra("chatId");
        ownUserId = getIntent().getStringExtra("ownUserId");
        // If either id is missing the screen closes before any view wiring or query runs, so
        // nothing below sees an empty id.
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(ownUserId)) {
            finish();
            return;
        }
        mViewBinding.mCommonTitle.setBtnLeftOnclickListener(v -> onBackPressed());
        UserInfoBean userInfoBean = MMKVTools.getInstance().getUserInfo();
        // The info block is shown only when a stored user reports VIP; with no stored user it
        // keeps its layout visibility.
        if (userInfoBean != null && userInfoBean.userIsVip()) {
            mViewBinding.llInfo.setVisibility(View.VISIBLE);
        }
        mPresenter.queryChatSetting(chatId, ownUserId);
        // The pin-to-top state is applied in onBackPressed
        mViewBinding.swSetTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        // Unchecking mute uses INVISIBLE rather than GONE, so the tip keeps its space and the
        // layout does not shift.
        mViewBinding.swShield.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mViewBinding.tvMessageTips.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvMessageTips.setVisibility(View.INVISIBLE);
            }
        });

        mViewBinding.tvDeleteUser.setOnClickListener(v -> {
            // The presenter deletes only after the user confirms in the dialog, and deleteSuccess
            // then closes this screen.
            DoubleActionTitleDialog.newInstance("确定删除好友吗?").setOnDialogActionListener(() -> {
                mPresenter.deleteChatUser(mIContactProvider);
            }).show(getSupportFragmentManager(), "1");
        });
        mViewBinding.tvUpdateUserName.setOnClickListener(v -> {
            // mFunctionType 1 opens the remark-input page, and onActivityResult matches request
            // code 1 to read the new name.
            startActivityForResult(new Intent(this, FunctionChatActivity.class).putExtra("mFunctionType", 1), 1);
        });
    }

    @Override
    public void onBackPressed() {
        // Until resultChatSetting has supplied the contact, back just closes the screen with no
        // changes, because every comparison below reads from it.
        if (mIContactProvider == null) {
            super.onBackPressed();
            return;
        }
        boolean provideIsTop = mViewBinding.swSetTop.isChecked();
        boolean isShield = mViewBinding.swShield.isChecked();
        // Pin state is sent only when it differs from the loaded value: for example, loaded false
        // and switch now on calls setChatTop(true), while an untouched switch sends nothing.
        if (mIContactProvider.getProvideIsTop() != provideIsTop) {
            mPresenter.setChatTop(mIContactProvider, provideIsTop);
        }
        Intent intent = new Intent();
        String tvUserName = mViewBinding.tvUserName.getText().toString();
        // "friendName" is added only when the shown name differs from the contact's stored name,
        // for example after resultRemark has shown a new remark.
        if (!TextUtils.equals(mIContactProvider.getProvideUserName(), tvUserName)) {
            intent.putExtra("friendName", tvUserName);
        }
        // A mute change is both reported to the caller through "changeData" and "isShield" and
        // sent to the presenter with the chat id.
        if (mIContactProvider.getProvideIsShield() != isShield) {
            intent.putExtra("changeData", true);
            intent.putExtra("isShield", isShield);
            mPresenter.updateSetShield(chatId, isShield);
        }
        // RESULT_OK is set even when nothing changed, in which case the intent carries no extras.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void resultChatSetting(IContactProvider entity) {
        // The contact becomes the baseline that onBackPressed compares against and that renaming
        // and deleting act on.
        mIContactProvider = entity;
        mViewBinding.tvUserName.setText(mIContactProvider.getProvideUserName());
        GlideUtil.getInstance().loadCircular(mViewBinding.ivUserIcon, mIContactProvider.getProvideUserIcon());
        // The switches are only ever turned on here, so they change from their layout state only
        // for a pinned or muted contact.
        if (mIContactProvider.getProvideIsTop()) {
            mViewBinding.swSetTop.setChecked(true);
        }
        if (mIContactProvider.getProvideIsShield()) {
            mViewBinding.swShield.setChecked(true);
            mViewBinding.tvMessageTips.setVisibility(View.VISIBLE);
        }
        // A second lookup by the contact's user type and id fills the credit value and level
        // through resultUserInfo.
        mPresenter.getTargetUserInfo(mIContactProvider.getProvideUserType(), mIContactProvider.getProvideUserId());
    }

    @Override
    public void resultRemark(String remark) {
        // Only the displayed name changes and the stored contact keeps the old name, which is what
        // makes onBackPressed report "friendName".
        mViewBinding.tvUserName.setText(remark);
    }

    @Override
    public void resultUserInfo(TargetUserPhoneEntity data) {
        mViewBinding.tvValue.setText("猪灵值:" + data.getZlbCredit() + "分");
        mViewBinding.tvLevel.setText(data.getZlbCreditLevel());
    }

    @Override
    public void deleteSuccess() {
        Intent intent = new Intent();
        // The "finish" extra lets the caller tell a deleted friend apart from the normal settings
        // result.
        intent.putExtra("finish", "finish");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + "---->resultCode=" + resultCode);
        // Cancelled returns are ignored, and only request code 1 is handled: its "niceName" extra
        // is passed with the contact to the presenter.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            String niceName = data.getStringExtra("niceName");
            mPresenter.updRemarks(mIContactProvider, niceName);
        }
    }
}
