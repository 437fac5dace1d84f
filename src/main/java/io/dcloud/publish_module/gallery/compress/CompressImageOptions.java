/*
 * Each item's work is wrapped in its own try block, so one failure does not stop the later items.
 * Only the message of the last failure is kept. Any failure turns the single main-thread callback
 * into onCompressError, which still receives the whole list. Items that were processed before or
 * after the failure keep the compressPath set for them.
 */
package io.dcloud.publish_module.gallery.compress;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 在后台线程把选中的图片压缩成缓存目录下的 jpg，压缩后的路径存进 LocalMedia 的 compressPath。
 * 图片按 CompressConfig 缩小像素、降低质量；视频不压缩。相册给出的 content Uri 先复制成本地文件，
 * 这样每个文件都有可以上传的路径。
 */
public class CompressImageOptions implements CompressInterface {
    private final Context context;
    private final CompressConfig config;
    private final List<LocalMedia> images;
    private final CompressListener listener;

    private CompressImageOptions(Context context, CompressConfig config, List<LocalMedia> images, CompressListener listener) {
        // The application context is held so the background task does not keep an Activity alive.
        this.context = context.getApplicationContext();
        // A null config falls back to the defaults: 1200 px, 200 KB, with both steps enabled.
        this.config = config == null ? CompressConfig.ofDefaultConfig() : config;
        this.images = images;
        this.listener = listener;
    }

    public static CompressInterface compress(Context context, CompressConfig config, List<LocalMedia> images, CompressListener listener) {
        return new CompressImageOptions(context, config, images, listener);
    }

    @Override
    public void compress() {
        AppExecutors executors = AppExecutors.getInstance();
        executors.getDiskIO().execute(() -> {
            String error = null;
            for (LocalMedia media : images) {
                // 已上传的文件不用处理
                if (media.isUpload()) continue;
                try {
                    if (media.getType() == 1) {
                        prepareVideo(media);
                    } else {
                        compressImage(media);
                    }
                } catch (Exception e) {
                    // Some exceptions carry a null message. Falling back to toString keeps error
                    // non-null, and a non-null error is what marks the job as failed.
                    error = e.getMessage() == null ? e.toString() : e.getMessage();
                }
            }
            // The lambda needs an effectively final value, and error is reassigned inside the
            // loop.
            String msg = error;
            executors.getMainThread().execute(() -> {
                // With no listener the files are still written and compressPath is still set, but
                // nothing is notified.
                if (listener == null) return;
                if (msg == null) {
                    listener.onCompressSuccess(images);
                } else {
                    listener.onCompressError(images, msg);
                }
            });
        });
    }

    private void compressImage(LocalMedia media) throws IOException {
        String path = media.getPath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The stream is opened twice because decoding consumes it, and a content Uri stream cannot
        // be rewound. This first pass reads only the dimensions, so no bitmap memory is used.
        try (InputStream in = open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        if (config.isEnablePixelCompress()) {
            int longSide = Math.max(options.outWidth, options.outHeight);
            // Doubles the sample size while halving again would still leave the long side at or
            // above maxPixel. For example, a 4000 px side with a 1200 px cap gives 4000/2 = 2000,
            // which is at least 1200, so sample becomes 2. Then 4000/4 = 1000 is below 1200, so
            // the loop stops and the image decodes at about 2000 px. A source above the cap
            // therefore ends up between the cap and twice the cap.
            while (longSide / (sample * 2) >= config.getMaxPixel()) {
                sample *= 2;
            }
        }
        // New options clear inJustDecodeBounds and the out fields left by the bounds pass.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(path)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null when the data is not a decodable image.
        if (bitmap == null) {
            throw new IOException("无法读取图片 " + path);
        }
        int quality = 90;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // The quality steps down by 10 from 90 to 10. The quality-10 bytes are kept even if they
        // are still above maxSize. With quality compression off, only the single encode at 90 is
        // made.
        while (config.isEnableQualityCompress() && bytes.size() > config.getMaxSize() && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        // The output is always re-encoded as JPEG, whatever the source format.
        File out = newFile(".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        media.setCompressPath(out.getAbsolutePath());
    }

    /**
     * 视频只在不是本地文件时复制一份
     */
    private void prepareVideo(LocalMedia media) throws IOException {
        String path = media.getPath();
        // For a plain file path, compressPath is not set, and getUploadPath falls back to the
        // original path.
        if (!path.startsWith(ContentResolver.SCHEME_CONTENT)) return;
        File out = newFile(".mp4");
        try (InputStream in = open(path); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        }
        media.setCompressPath(out.getAbsolutePath());
    }

    private InputStream open(String path) throws IOException {
        if (path.startsWith(ContentResolver.SCHEME_CONTENT)) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
            if (in == null) throw new IOException("无法读取 " + path);
            return in;
        }
        return new FileInputStream(path);
    }

    private File newFile(String suffix) {
        // The result of mkdirs is not checked. If the directory cannot be created, opening the
        // output stream fails and that item reports an error.
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The random suffix from 0 to 99999 keeps two files created in the same millisecond from
        // getting the same name.
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 100000) + suffix);
    }
}
