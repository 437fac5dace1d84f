/*
 * Keeps app data in one MMKV key-value store, placed in an "mmkv" folder under the app's files
 * directory and reached through a lazily created singleton. The first getInstance needs
 * CommentInject to already hold the application, because the constructor reads its files directory
 * and initializes MMKV there before opening the default store. Missing keys read back as false or
 * "", user phone, id and info live under fixed keys, and objects are stored as Parcelables.
 */
package io.dcloud.common_lib.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import io.dcloud.common_lib.CommentInject;
import io.dcloud.common_lib.entity.UserInfoBean;

import java.io.File;

public class MMKVTools {
    private static final String TAG = "MMKVTools";


    private static MMKVTools instance;
    /**
     * Default store, opened only after MMKV.initialize has run; every read and write below goes
     * through it.
     */
    private final MMKV mmkv;

    private MMKVTools() {
        // 数据保存在应用 files 目录下的 mmkv 文件夹中
        File mmkvDir = new File(CommentInject.getApplication().getFilesDir(), "mmkv");
        if (!mmkvDir.exists()) {
            mmkvDir.mkdir();
        }
        // Must come before defaultMMKV, which needs the root directory set here.
        MMKV.initialize(mmkvDir.getAbsolutePath());
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * 获取单例引用
     */
    public static MMKVTools getInstance() {
        if (instance == null) {
            synchronized (MMKVTools.class) {
                // Checked again inside the lock so that two threads racing on the first call build
                // only one store.
                if (instance == null) {
                    instance = new MMKVTools();
                }
            }
        }
        return instance;
    }

    public void putBoolean(String key, Boolean value) {
        mmkv.putBoolean(key, value);
    }

    public boolean getBoolean(String key) {
        return mmkv.getBoolean(key, false);
    }


    public String getString(String key) {
        return mmkv.getString(key, "");
    }

    /**
     * Same effect as putString.
     */
    public void saveString(String key, String value) {
        mmkv.putString(key, value);

    }

    public void putString(String key, String value) {
        mmkv.putString(key, value);
    }

    public String getUserPhone() {
        return getString("USER_PHONE");
    }

    public void putUserInfo(UserInfoBean userInfoBean){
        putObject("UserInfoBean",userInfoBean);
    }

    public UserInfoBean getUserInfo(){
        return getObject("UserInfoBean",UserInfoBean.class);
    }

    public void putUserId(String value){
        putString("userId",value);
    }

    public String getUserId(){
        return  getString("userId");
    }

    public void remove(String key){
        mmkv.remove(key);
    }


    /**
     * value must implement Parcelable, or the cast throws ClassCastException before anything is
     * written.
     */
    public void putObject(String key, Object value){
        mmkv.encode(key, (Parcelable) value);
    }

    public <T extends Parcelable> T getObject(String key,Class<T> cls){
        return mmkv.decodeParcelable(key, cls);
    }

    /**
     * Wipes every key, including the user id and user info.
     */
    public void clearAll() {
        mmkv.clearAll();
    }
}
