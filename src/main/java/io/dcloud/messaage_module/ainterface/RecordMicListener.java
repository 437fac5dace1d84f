/*
 * Callbacks for when voice recording starts, finishes or is cancelled.
 */
package io.dcloud.messaage_module.ainterface;

/**
 * des  用于录音的监听
 */
public interface RecordMicListener {

    void recordStart();

    void finshRecord();

    void cancelRecord();
}
