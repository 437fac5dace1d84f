/*
 * Static confirmation shown after the company certification is submitted; its only control closes
 * the screen.
 */
package io.dcloud.certification_lib.compny;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.certification_lib.R;

/**
 *  企业认证信息提交成功界面
 */
public class EditCreSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_cre_success);
        findViewById(R.id.tvClose).setOnClickListener(v -> finish());
    }
}
