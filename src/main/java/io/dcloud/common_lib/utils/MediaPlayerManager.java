/*
 * Plays one audio source at a time through a single shared MediaPlayer held by a lazily created
 * singleton. playMp3 resets the player, records the path in currentUrl and its callback in
 * cacheCallBack, then prepares asynchronously, and the prepared, completion and error listeners
 * report back through that callback and clear the entry. Starting a new path first ends the old
 * one with playCompletion, while repeating the current path is ignored. release frees the player
 * and drops the singleton, so the next getInstance builds a fresh one.
 */
package io.dcloud.common_lib.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.ArrayMap;

import io.dcloud.common_lib.callback.PlayResultCallback;

public class MediaPlayerManager {

    private static final String TAG = "MediaPlayerManager";


    private static MediaPlayerManager instance;

    private MediaPlayerManager() {

        mPlayer = new MediaPlayer();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setVolume(90, 90);
    }

    /**
     * 获取单例引用
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager();
                }
            }
        }
        return instance;
    }
    /**
     * Set to null by release; every method except playMp3 checks for that.
     */
    public MediaPlayer mPlayer;
    private static boolean isPause;      //暂停

    /**
     * Path of the item being loaded or played, mapped to its callback; created on the first
     * playMp3.
     */
    private ArrayMap<String, PlayResultCallback> cacheCallBack;
    private String currentUrl;


    /**
     * 加载文件
     */
    public void playMp3(String path, PlayResultCallback resultCallback) {

        //判断是否是同一个mp3播放
        try {
            // Repeating the current path neither restarts it nor notifies the new callback.
            if (currentUrl != null
                    && TextUtils.equals(path, currentUrl)) {
                return;
            }
            if (cacheCallBack == null)
                cacheCallBack = new ArrayMap<>();
            if (cacheCallBack.get(path) != null) {
                return;
            }

            // 结束上一个播放的回调
            if (!TextUtils.isEmpty(currentUrl)) {
                PlayResultCallback callback = cacheCallBack.get(currentUrl);
                if (callback != null) {
                    callback.playCompletion();
                    cacheCallBack.remove(currentUrl);
                }

            }
            // Returns the player to its idle state; setDataSource on a player that was already
            // used throws IllegalStateException.
            mPlayer.reset();
            isPause = false;

            currentUrl = path;
            cacheCallBack.put(path, resultCallback);
            mPlayer.setDataSource(path);//设置地址(路径)
            // Returns at once; playback begins in onPrepared.
            mPlayer.prepareAsync();
            resultCallback.loading();
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    resultCallback.startPlay();
                    mp.start();//开始播放
                }
            });

            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {


                    resultCallback.playCompletion();
                    if (cacheCallBack != null)
                        cacheCallBack.remove(currentUrl);
                    // Clearing currentUrl lets the same path be played again afterwards.
                    currentUrl = null;

                }
            });

            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    resultCallback.playError(what + "");
                    if (cacheCallBack != null)
                        cacheCallBack.remove(currentUrl);
                    currentUrl = null;
                    // Returning false makes MediaPlayer also call the completion listener, so
                    // playCompletion follows playError.
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A bad path or other failure removes the entry so the path can be tried again, and
            // passes the exception text to the callback.
            if (cacheCallBack != null)
                cacheCallBack.remove(path);
            currentUrl = null;
            if (resultCallback != null)
                resultCallback.playError(e.toString());
        }

    }


    /**
     * 暂停
     */
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    /**
     * Stops playback and tells the current caller its sound is finished.
     */
    public void reset() {
        if (mPlayer != null) {
            mPlayer.reset();
            isPause = false;
            if (cacheCallBack != null && currentUrl != null) {
                PlayResultCallback callback = cacheCallBack.remove(currentUrl);
                if (callback != null)
                    callback.playCompletion();
            }
            currentUrl = null;
        }
    }

    public boolean isStart() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * 开始(恢复)
     */
    public void resume() {
        // Only restarts playback stopped by pause.
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }


    /**
     * 释放
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            isPause = false;
            // Callers still holding the old manager see mPlayer as null afterwards.
            instance = null;
        }
    }
}
