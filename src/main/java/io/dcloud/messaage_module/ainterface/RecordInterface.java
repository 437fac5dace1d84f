/*
 * Lets a component register one recording-event listener.
 */
package io.dcloud.messaage_module.ainterface;

public interface RecordInterface {

    void addInterface(RecordMicListener listener);
}
