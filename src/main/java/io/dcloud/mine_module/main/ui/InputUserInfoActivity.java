/*
 * Collects a nickname for EditUserInfoActivity. The title's right button reads the cell text and
 * rejects an empty value with a toast. Otherwise it returns RESULT_OK with the text and finishes.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.widget.CommonTitleView;
import io.dcloud.common_lib.widget.LinearCellLayout;
import io.dcloud.mine_module.R;

/**
 * @Description 描述：修改用户信息
 */
public class InputUserInfoActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_user_info);

        CommonTitleView mCommonTitle = findViewById(R.id.mCommonTitle);
        LinearCellLayout cellInputUserInfo = findViewById(R.id.cellInputUserInfo);


        mCommonTitle.setBtnRightOnclickListener(v -> {

            String userNickName = cellInputUserInfo.getRightValue();
            // An empty value keeps the screen open and sets no result, so the caller would see a
            // cancel if the user backs out.
            if (TextUtils.isEmpty(userNickName)) {
                showToast("请输入用户昵称");
                return;
            }

            Intent intent = new Intent();
            // The key must match the one EditUserInfoActivity reads for REQUEST_NICE_NAME_CODE.
            intent.putExtra("userNiceName", userNickName);

            setResult(RESULT_OK, intent);
            finish();
        });


    }
}
