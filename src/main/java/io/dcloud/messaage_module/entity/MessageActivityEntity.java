package io.dcloud.messaage_module.entity;

/**
 * Answer of order/appActivity/queryAppActivity: the activities sit in a page object.
 */
public class MessageActivityEntity {
    private ActivityListVOPage activityListVOPage;

    public ActivityListVOPage getActivityListVOPage() {
        return activityListVOPage;
    }
}
