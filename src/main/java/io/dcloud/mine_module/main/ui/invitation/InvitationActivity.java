/*
 * Activity whose only behaviour is inflating the activity_invitation layout in onCreate; anything
 * the screen shows comes from that layout.
 */
package io.dcloud.mine_module.main.ui.invitation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.mine_module.R;

/**
 * 邀请好友
 */
public class InvitationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
    }
}
