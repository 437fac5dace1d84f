package io.dcloud.common_lib.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Small string cache kept as one file per key in the app's cache folder ("ACache"). A value put with
 * a lifetime in seconds reads back as null once that time has passed, and its file is then deleted.
 */
public class ACache {
    private static ACache instance;
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            File dir = new File(context.getApplicationContext().getCacheDir(), "ACache");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            instance = new ACache(dir);
        }
        return instance;
    }

    /**
     * 保存字符串
     *
     * @param key      键
     * @param value    值
     * @param saveTime 有效时长，单位秒
     */
    public synchronized void put(String key, String value, int saveTime) {
        if (value == null) {
            getFile(key).delete();
            return;
        }
        // The file holds the deadline in milliseconds, a line break, then the value.
        long deadline = System.currentTimeMillis() + saveTime * 1000L;
        String content = deadline + "\n" + value;
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(getFile(key))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取字符串，不存在或已过期返回null
     */
    public synchronized String getAsString(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        String content;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            content = new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        int index = content.indexOf('\n');
        try {
            long deadline = Long.parseLong(content.substring(0, index));
            if (System.currentTimeMillis() > deadline) {
                file.delete();
                return null;
            }
        } catch (RuntimeException e) {
            // A file without a readable deadline is treated as missing.
            file.delete();
            return null;
        }
        return content.substring(index + 1);
    }

    private File getFile(String key) {
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
