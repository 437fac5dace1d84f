// Stand-in for the unserved NiceVideoPlayer library: keeps the one current player so that
// screens can release it; there is no full-screen mode, so back is never consumed.
package com.example.videoplayer;

/**
 * Holds the player that started last.
 */
public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mCurrentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mCurrentPlayer != player) {
            releaseNiceVideoPlayer();
            mCurrentPlayer = player;
        }
    }

    public void releaseNiceVideoPlayer() {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.release();
            mCurrentPlayer = null;
        }
    }

    /**
     * @return true when the back press was used to leave full screen; the stand-in has no full
     * screen, so always false
     */
    public boolean onBackPressd() {
        return false;
    }
}
