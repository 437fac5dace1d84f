package io.dcloud.home_module.minterface;

public interface OpenDocumentSchoolListener {
    /**
     * Callback receiving an int documentId from the caller.
     */
    void expendDocumentInfo(int documentId);
}
