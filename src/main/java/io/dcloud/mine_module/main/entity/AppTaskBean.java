/*
 * Read-only task entry: display name, summary, and the route and query-style arguments for a
 * click. All four are strings, with getters only.
 */
package io.dcloud.mine_module.main.entity;

/**
 * 赚豆任务。taskAction 为点击后跳转的 ARouter 路径，taskArgument 为 "k=v&k2=v2" 形式的参数。
 */
public class AppTaskBean {
    private String activityName;
    private String taskSummary;
    private String taskAction;
    private String taskArgument;

    public String getActivityName() {
        return activityName;
    }

    public String getTaskSummary() {
        return taskSummary;
    }

    public String getTaskAction() {
        return taskAction;
    }

    public String getTaskArgument() {
        return taskArgument;
    }
}
