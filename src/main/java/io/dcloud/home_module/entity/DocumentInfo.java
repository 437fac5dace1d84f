/*
 * Holds the records of one page; the list is null until it is set.
 */
package io.dcloud.home_module.entity;

import java.util.List;

/**
 * One page of certificates.
 */
public class DocumentInfo {
    private List<DocumentEntity> records;

    public List<DocumentEntity> getRecords() {
        return records;
    }

    public void setRecords(List<DocumentEntity> records) {
        this.records = records;
    }
}
