package io.dcloud.messaage_module.entity;

import java.util.List;

/**
 * One page of official activities.
 */
public class ActivityListVOPage {
    private List<MessageActivityBean> records;

    public List<MessageActivityBean> getRecords() {
        return records;
    }
}
