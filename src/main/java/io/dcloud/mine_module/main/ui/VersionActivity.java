/*
 * Shows the installed version name and whether a newer build is known, using the upgrade info held
 * by the Beta library. It also lets the user trigger an upgrade check, open this app's page in a
 * system app store, or reach SwitchHostActivity through repeated taps on the logo. The presenter
 * and view binding are supplied to the generic BaseActivity through getPresenter and getViewBind,
 * and the binding is then used as mViewBinding.
 */
package io.dcloud.mine_module.main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;

import io.dcloud.common_lib.base.BaseActivity;
import io.dcloud.common_lib.utils.AppUtils;
import io.dcloud.mine_module.databinding.ActivityVersionBinding;
import io.dcloud.mine_module.main.presenter.VersionPresenter;
import io.dcloud.mine_module.main.view.VersionInterfaceView;

/**
 * 版本信息,升级信息
 */
@Route(path = "/mine/setting/version")
public class VersionActivity extends BaseActivity<VersionInterfaceView, VersionPresenter, ActivityVersionBinding> implements VersionInterfaceView {

    /**
     * Counts logo taps in this activity instance only. It starts at 0 when the activity is created
     * and is set back to 0 after the switcher opens.
     */
    private int logoTapCount;

    @Override
    protected VersionPresenter getPresenter() {
        return new VersionPresenter();
    }

    @Override
    protected ActivityVersionBinding getViewBind() {
        return ActivityVersionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding.tvShowVersion.setText("版本号 " + AppUtils.getVersionName(this));
        // Sets the upgrade label from whatever upgrade info the library already holds, before the
        // user presses anything.
        upGrade();

        mViewBinding.btnUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the library to check for an upgrade. upGrade then re-reads the upgrade info
                // at once, so the label reflects what the library holds at that moment.
                Beta.checkUpgrade();
                upGrade();
            }
        });

        mViewBinding.btnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用系统市场
                try {
                    // Builds a market URI with this app's own package name so that any installed
                    // store can resolve the ACTION_VIEW intent.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Starts the store screen in its own task rather than on top of this
                    // activity's task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    //如果用户手机没有安装应用市场，就会出异常，此时给用户做友好提示
                    Toast.makeText(VersionActivity.this, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
        mViewBinding.ivLogo.setOnClickListener(view -> {
            // The first ten taps only raise logoTapCount from 0 to 10, so the eleventh tap opens the switcher
            // and restarts the count.
            if (logoTapCount>=10) {
                Intent intent=new Intent(mContext, SwitchHostActivity.class);
                startActivity(intent);
                logoTapCount = 0;
            }else {
                logoTapCount++;
            }
        });
    }

    /**
     * Compares the upgrade info's versionCode with the installed code. For example, with 12
     * installed, info carrying 13 shows "最新版本" plus its versionName. Info carrying 12 or lower
     * shows "已是最新版本", which is the same text shown when there is no info at all.
     */
    private void upGrade() {
        UpgradeInfo upgradeInfo = Beta.getAppUpgradeInfo();
        if (upgradeInfo != null) {
            if (upgradeInfo.versionCode > AppUtils.getVersionCode(this)) {
                mViewBinding.tvVersionInfo.setText("最新版本 " + upgradeInfo.versionName);
            } else {
                mViewBinding.tvVersionInfo.setText("已是最新版本");
            }
        } else {
            mViewBinding.tvVersionInfo.setText("已是最新版本");
        }
    }
}
