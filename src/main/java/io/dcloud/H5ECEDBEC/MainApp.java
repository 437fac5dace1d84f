/*
 * Sets up process-wide services when the application starts. A static block registers default
 * header and footer factories for every SmartRefreshLayout. onCreate then initializes ARouter,
 * hands the application to CommentInject, starts a push module chosen by manufacturer, configures
 * AutoSize screen scaling, starts Bugly crash reporting and upgrade checks, and pre-initializes
 * Umeng analytics. attachBaseContext installs MultiDex before onCreate runs, so classes held in
 * secondary dex files can load during startup.
 */
package io.dcloud.H5ECEDBEC;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.dcloud.H5ECEDBEC.act.MainActivity;
import io.dcloud.common_lib.CommentInject;
import io.dcloud.commonpush.IModuleInit;
import io.dcloud.commonpush.PushUtils;

import me.jessyan.autosize.AutoSizeConfig;

public class MainApp extends Application {
    private static final String TAG = "MainApp";

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The header factory also sets the layout's primary and accent colors to white and
            // color777777. These factories run only for layouts that do not supply their own
            // header or footer.
            layout.setPrimaryColorsId(R.color.white, R.color.color777777);//全局设置主题颜色
            return new ClassicsHeader(context);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //设置路由组件
        ARouter.init(this);
        // 通用模块注入
        CommentInject.setApplication(this);
        // 初始化推送
        initPush();
        // 初始化屏幕适配
        AutoSizeConfig.getInstance().setDesignWidthInDp(375)
                .setDesignHeightInDp(667)
                .setLog(true)
                .setBaseOnWidth(true)
                .setExcludeFontScale(true)
                .setPrivateFontScale(1.0f);

        // bugly热更新 bug 收集  模块
        initBugly();

        UMConfigure.setLogEnabled(false);
        // preInit registers the app key and the channel "app". Logging was switched off on the
        // line above. Automatic page collection is chosen next.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "app");
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 初始化 bugly热更新账号，以及 bug收集
     */
    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Crash reports are held back 5000 ms, that is five seconds after start.
        strategy.setAppReportDelay(5000);
        // 自动更新检测周期设置（开发者调用）
        Beta.upgradeCheckPeriod = 60 * 1000; //( 60 * 1000)将检查周期设置为1分钟
        // Both values are in milliseconds: 60 * 1000 = 60 000 ms between upgrade checks, and 1 *
        // 1000 = 1 000 ms before the first check. They are set before Bugly.init, which reads
        // them.
        Beta.initDelay = 1 * 1000;// 设置启动延时为1秒
        // 设置更新界面容许在MainActivity界面显示
        Beta.canShowUpgradeActs.add(MainActivity.class);
        // The third argument, false, turns Bugly's debug mode off. The strategy built above
        // carries the report delay.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public void initPush() {
        // The manufacturer is upper-cased, so "huawei" becomes "HUAWEI". PushUtils maps it to the
        // fully qualified name of an IModuleInit class.
        String className = PushUtils.getPushClassName(Build.MANUFACTURER.toUpperCase());

        try {
            Log.i(TAG, "initPush: " + className);
            // The class needs a public no-argument constructor and must implement IModuleInit.
            // Otherwise newInstance or the cast throws.
            IModuleInit moduleInit = (IModuleInit) Class.forName(className).newInstance();
            //执行该module初始化操作
            moduleInit.onInitAhead(this);
        } catch (Exception e) {
            // Any failure, including a class name that cannot be found, is logged and swallowed,
            // so application start continues without push.
            e.printStackTrace();
            Log.i(TAG, "初始化错误  initPush: " + className);
        }
    }
}
