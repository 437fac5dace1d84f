/*
 * Static holder for the Application. getApplication returns null until setApplication is called,
 * and each later call replaces the stored value.
 */
package io.dcloud.common_lib;

import android.app.Application;

/**
 * 保存 Application，供各模块的工具类取用
 */
public class CommentInject {
    private static Application application;

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
