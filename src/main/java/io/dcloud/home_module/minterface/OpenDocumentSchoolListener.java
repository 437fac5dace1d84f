package io.dcloud.home_module.minterface;

public interface OpenDocumentSchoolListener {
    /**
     * Callback receiving an int typeId from the caller.
     */
    void expendDocumentInfo(int typeId);
}
