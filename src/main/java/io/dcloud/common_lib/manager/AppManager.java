/*
 * Process-wide list of activities behind a single eager instance. Entries are added by callers,
 * removed one at a time by finishActivity, and cleared by finishAllActivity.
 */
package io.dcloud.common_lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面栈：记录打开的 Activity，便于一次全部关闭
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    /**
     * Duplicates are not checked. Adding the same activity twice stores two entries, and remove in
     * finishActivity drops only the first.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // The loop runs over a copy, so the list can change while activities finish without a
        // ConcurrentModificationException. finish is skipped for any activity already finishing.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
