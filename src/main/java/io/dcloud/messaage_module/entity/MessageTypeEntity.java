package io.dcloud.messaage_module.entity;

import java.util.List;

/**
 * One page of notices of one type.
 */
public class MessageTypeEntity {
    private List<MessageBean> records;

    public List<MessageBean> getRecords() {
        return records;
    }
}
