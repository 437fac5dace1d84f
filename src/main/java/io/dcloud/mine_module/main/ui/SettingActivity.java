/*
 * Settings screen where each row routes to another screen through ARouter, toggles the
 * notification sound preference, shows and clears the cache size, places a phone call or logs the
 * user out. onCreate wires the password, sound, about and version rows itself, then hands the
 * cache row to initCache and the phone, version label and logout rows to initView. The cache size
 * is computed on the disk IO executor and posted back to the UI thread. The field fileCacheSize
 * holds that size, so the clear-cache click can tell whether there is anything to clear. Logout
 * goes through the presenter, and the quitLoginSuccess view callback wipes stored data and
 * restarts at the login screen.
 */
package io.dcloud.mine_module.main.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.common.UrlBase;
import io.dcloud.common_lib.dialog.DoubleActionTitleDialog;
import io.dcloud.common_lib.manager.AppManager;
import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.common_lib.utils.AppUtils;
import io.dcloud.common_lib.utils.DataCleanManager;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.mine_module.databinding.ActivitySettingBinding;
import io.dcloud.mine_module.main.presenter.SettingPresenter;
import io.dcloud.mine_module.main.view.SettingInterfaceView;

@Route(path = "/mine/setting/setting_act")
public class SettingActivity extends BaseActivity<SettingInterfaceView, SettingPresenter, ActivitySettingBinding> implements SettingInterfaceView {

    /**
     * Last computed cache size text. It is null until the background size query succeeds and again
     * after a clear; in both cases a clear-cache click does nothing.
     */
    String fileCacheSize = null;

    @Override
    protected SettingPresenter getPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected ActivitySettingBinding getViewBind() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinding.relLoginPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared change-password screen with changeType 2; the pay-password row
                // below opens the same route with 3.
                ARouter.getInstance().build("/setting_change_pass_word/pass_word")
                        .withInt("changeType", 2)
                        .navigation();
            }
        });

        mViewBinding.relSystemCoinPayPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/setting_change_pass_word/pass_word")
                        .withInt("changeType", 3)
                        .navigation();

            }
        });



        // The sound preference is stored inverted: a missing or empty SWITCH_SOUND value means
        // sound is on, so the switch starts checked. Turning sound off writes the key and turning
        // it on removes it.
        String switchSound = MMKVTools.getInstance().getString("SWITCH_SOUND");
        mViewBinding.switchSound.setChecked(TextUtils.isEmpty(switchSound));
        Vibrator mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //获取系统默认通知铃声的Uri
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The ringtone is looked up once and reused by the listener on every toggle. It may be
        // null, which the listener checks before playing.
        Ringtone defaultRingtone = RingtoneManager.getRingtone(this, notification);
        mViewBinding.switchSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (mVibrator != null) {
                    // A 20 ms vibration gives touch feedback on every toggle, whichever way the
                    // switch moves.
                    mVibrator.vibrate(20);
                }

                if (isChecked) {
                    if (null != defaultRingtone) {
                        // Plays the default notification sound as a preview, only when the switch
                        // is turned on.
                        defaultRingtone.play();
                    }

                    MMKVTools.getInstance().remove("SWITCH_SOUND");

                } else {

                    MMKVTools.getInstance().putString("SWITCH_SOUND", "SWITCH_SOUND");
                }
            }
        });


        mViewBinding.relAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The about page URL is built by appending the relative path to
                // UrlBase.H5_LAST_URL.
                ARouter.getInstance().build("/mine_common_web/web_show")
                        .withString("title", "关于我们")
                        .withString("url", UrlBase.H5_LAST_URL + "about/index.html")
                        .navigation();
            }
        });

        initCache();

        mViewBinding.relVersionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mine/setting/version").navigation();
            }
        });

        initView();
    }

    /**
     * Starts the background size query, then installs the clear-cache click handler, which depends
     * on the fileCacheSize value that query fills in.
     */
    private void initCache() {
        AppExecutors.getInstance().getDiskIO().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Runs off the main thread. The result is a formatted size string, which the
                    // click handler below compares with "0K".
                    fileCacheSize = DataCleanManager.getTotalCacheSize(mContext);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // View updates must run on the UI thread, hence the runOnUiThread hop.
                            mViewBinding.relClearCache.setValue(fileCacheSize);
                        }
                    });
                } catch (Exception e) {
                    // If the query throws, fileCacheSize keeps its earlier value, which is null on
                    // first load, so clear-cache clicks are ignored.
                    e.printStackTrace();
                }
            }
        });

        mViewBinding.relClearCache.setOnClickListener(view -> {
            // Skips the clear when the size is unknown (null) or already "0K". Because a clear
            // sets the field to null, later clicks do nothing until initCache runs again.
            if (fileCacheSize != null && !TextUtils.equals(fileCacheSize, "0K")) {
                startProgressDialog();
                // Deleting the cache runs on the disk IO executor so the main thread stays free.
                AppExecutors.getInstance().getDiskIO().execute(() -> DataCleanManager.clearAllCache(mContext));
                // The label reset is scheduled separately with a 2000 ms delay rather than chained
                // after the clear task. It shows "0K", nulls the field and closes the progress
                // dialog opened above.
                AppExecutors.getInstance().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mViewBinding.relClearCache.setValue("0K");
                        fileCacheSize = null;
                        stopProgressDialog();
                    }
                }, 2000);
            }

        });
    }

    /**
     * Wires the customer phone row and the logout row, and fills the version label.
     */
    private void initView() {


        mViewBinding.relCustomerTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
        // The version name comes from AppUtils at creation time.
        mViewBinding.version.setText("当前版本 " + AppUtils.getVersionName(this));

        mViewBinding.vQuitLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout needs confirmation; only onConfirm calls the presenter, and
                // quitLoginSuccess follows as the view callback.
                DoubleActionTitleDialog.newInstance("是否确认退出登录")
                        .setOnDialogActionListener(new DoubleActionTitleDialog.OnDialogActionListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.quitLogin();
                            }
                        })
                        .show(getSupportFragmentManager(), "!");
            }
        });
    }

    /**
     * If CALL_PHONE is already granted, the call starts at once. Otherwise the system prompt is
     * shown with request code 1, and onRequestPermissionsResult finishes the job.
     */
    private void requestPermission() {
        //判断是否有权限
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //直接请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            makeCall();
        }
    }

    /**
     * ACTION_CALL dials directly instead of opening the dialer, which is why CALL_PHONE is needed.
     * A SecurityException here is only logged.
     */
    private void makeCall() {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel://" + "400-000-0000");
            intent.setData(data);
            startActivity(intent);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one requestPermission uses, is handled. An empty grantResults,
        // as when the request is cancelled, counts as denied and shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                makeCall();
            } else {
                //拨打电话的权限被拒绝了
                Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void quitLoginSuccess() {
        // The order matters: stored data is cleared first, then every tracked activity is
        // finished, then the login screen opens on a clean state.
        MMKVTools.getInstance().clearAll();
        AppManager.getInstance().finishAllActivity();
        ARouter.getInstance().build("/login/msg").navigation();
    }

}
