/*
 * Listener for media playback states: loading, start, completion, and error with a message.
 */
package io.dcloud.common_lib.callback;

public interface PlayResultCallback {
    public void  playCompletion();
    public void playError(String msg) ;
    public void startPlay() ;
    public void loading() ;
}
