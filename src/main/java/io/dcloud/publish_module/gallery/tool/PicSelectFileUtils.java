/*
 * Helpers for camera capture and image orientation: createCameraFile names the file a photo or
 * video is written to, readPictureDegree reads the rotation stored in a photo's EXIF data,
 * rotaingImageView turns a bitmap by that angle, and saveBitmapFile writes the result back as
 * JPEG.
 */
package io.dcloud.publish_module.gallery.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 拍照文件、旋转角度等工具
 */
public class PicSelectFileUtils {

    /**
     * 创建拍照（type 0, .jpg）或录像（type 1, .mp4）保存的文件
     */
    public static File createCameraFile(Context context, int type) {
        // This is the app's own DCIM folder on external storage; the call returns null when that
        // storage is unavailable, so the folder under internal files is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DCIM);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only type 1 gives a video name; any other type gives a photo name, for example
        // IMG_1700000000000.jpg.
        String name = (type == 1 ? "VID_" : "IMG_") + System.currentTimeMillis() + (type == 1 ? ".mp4" : ".jpg");
        return new File(dir, name);
    }

    /**
     * 读取照片的旋转角度
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Images without an orientation tag read as normal and so give 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored or transposed orientations also fall here and give 0.
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file is treated as upright.
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 旋转图片
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // A new bitmap is returned and the input is left for the caller; the final true filters
        // the pixels while rotating.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 把图片保存为jpg文件
     */
    public static void saveBitmapFile(Bitmap bitmap, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // Write errors are only printed, so the caller is not told that the file may be
            // missing or incomplete.
            e.printStackTrace();
        }
    }
}
