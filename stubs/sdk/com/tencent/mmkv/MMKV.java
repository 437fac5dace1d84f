/*
 * Stand-in for the MMKV key-value store (com.tencent:mmkv), whose native library doesn't load on a
 * desktop JVM. Only the members the app's MMKVTools calls. It stores for real: values live in memory
 * and are written through to a properties file in the folder given to initialize(); Parcelable values
 * are kept as the Base64 of their marshalled Parcel.
 */
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Keeps every value as a string in a Properties table, loaded from the store file when the
 * instance is made, and rewrites the whole file on each change. Parcelables are kept as the Base64
 * of their marshalled Parcel. Unlike MMKV's memory-mapped native store, this is a plain properties
 * file, and initialize drops the default instance, so the next defaultMMKV reloads from the new
 * folder.
 */
public class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: can't read " + file, e);
            }
        }
    }

    public static String initialize(String rootDir) {
        MMKV.rootDir = new File(rootDir);
        MMKV.rootDir.mkdirs();
        defaultInstance = null;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public synchronized boolean putBoolean(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized boolean putString(String key, String value) {
        if (value == null) {
            remove(key);
            return true;
        }
        return put(key, value);
    }

    public synchronized String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String value = values.getProperty(key);
        if (value == null) {
            return null;
        }
        byte[] bytes = Base64.decode(value, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private boolean put(String key, String value) {
        values.setProperty(key, value);
        return save();
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
