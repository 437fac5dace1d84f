/*
 * Builds content Uris for camera output files and turns content Uris back into filesystem paths
 * through the MediaStore. createUri picks a strategy by API level: from 29 it inserts a new
 * MediaStore image row via newCreateUri, from 24 it wraps the file with the app's FileProvider
 * authority, and otherwise it returns a plain file Uri. The two path lookups read the DATA column
 * of the given Uri and return null when no row is found. No method keeps state, so they can be
 * called in any order.
 */
package io.dcloud.publish_module.gallery.tool;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public class CameraProvideUtils {
    /**
     * Inserts a JPEG row into the external images collection and returns the Uri the resolver
     * gives back. That Uri can be null if the insert fails.
     */
    public static Uri newCreateUri(Context context, File outImage) {
        //生成ContentValues对象
        ContentValues contentValues = new ContentValues();
        //添加文件名
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, outImage.getName());
        // From API 29 only the file name of outImage is kept and the file is placed under DCIM by
        // relative path; below 29 the full path is stored in DATA.
        if (Build.VERSION.SDK_INT >= 29) {//大于等于29则加入文件相对路径
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM );
        } else {
            contentValues.put(MediaStore.Images.Media.DATA, outImage.getPath());
        }
        //设置文件类型
        contentValues.put(MediaStore.Images.Media.MIME_TYPE,"image/JPEG");

        //获取上下文中的contentResolver
        ContentResolver contentResolver = context.getContentResolver();
        //获取指定相册根目录下Images集合的Uri
        Uri album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        //返回指定集合需要插入的Uri
        return contentResolver.insert(album, contentValues);
    }

    /**
     * Works like newCreateUri but inserts an mp4 row into the video collection. createUri never
     * calls it, so callers must use it directly for video.
     */
    public static Uri newCreateVideoUri(Context context, File outImage) {
        //生成ContentValues对象
        ContentValues contentValues = new ContentValues();
        //添加文件名
        contentValues.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, outImage.getName());
        if (Build.VERSION.SDK_INT >= 29) {//大于等于29则加入文件相对路径
            contentValues.put(MediaStore.Video.VideoColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        } else {
            contentValues.put(MediaStore.Video.VideoColumns.DATA, outImage.getPath());
        }
        //设置文件类型
        contentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE,"video/mp4");

        //获取上下文中的contentResolver
        ContentResolver contentResolver = context.getContentResolver();
        //获取指定相册根目录下Video集合的Uri
        Uri album = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        //返回指定集合需要插入的Uri
        return contentResolver.insert(album, contentValues);
    }

    public static Uri createUri(Context context, File file) {
        // On an API 26 device the middle branch is taken, and getUriForFile needs a provider whose
        // authority is the package name followed by ".fileprovider".
        if(Build.VERSION.SDK_INT >= 29) {
            return newCreateUri(context,file);
        }
        else if(Build.VERSION.SDK_INT >= 24)
            return FileProvider.getUriForFile(context,context.getPackageName()+".fileprovider", file);
        else
            return Uri.fromFile(file);
    }



    //添加一条记录，并返回文件地址
    private static Uri createImageUri(Context context) {
        ContentValues values = new ContentValues();
        // The display name carries the current time, e.g. millis 1700000000000 gives
        // "/IMG_1700000000000.jpg", so two calls in different milliseconds get different names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "/IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/ZLW");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");
        ContentResolver cr = context.getContentResolver();
        return cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    //获取文件真实路径
    public static String getPathForUri(Context context, Uri uri) {
        String path = null;
        //如果是file直接返回路径
        if (TextUtils.isEmpty(uri.getAuthority())) {
            // A Uri with an empty authority is treated as a file Uri, and its path component is
            // returned without any query.
            path = uri.getPath();
        } else {
            //获取返回过来的文件路径
            Cursor returnCursor =
                    context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (returnCursor == null) {
                // A Toast needs a thread with a Looper, so this method should be called from the
                // UI thread.
                Toast.makeText(context,"图片没找到",Toast.LENGTH_SHORT).show();
                return null;
            } else {
                // If the cursor has no rows, path stays null and null is returned.
                if (returnCursor.moveToFirst()) {
                    int columnIndex = returnCursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    path = returnCursor.getString(columnIndex);
                }
                returnCursor.close();
            }
        }
        return path;
    }

    /**
     *  检索Android系统提供的ContentProvider数据库以获取实际的文件路径
     */
    public static String getFilePathByUri(Uri uri, Context context) {
        String filePath = null;
        // Only content-scheme Uris are looked up. File Uris and any other scheme return null,
        // unlike getPathForUri, which returns the path of authority-less Uris.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri,
                    filePathColumn, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider does
                    // not expose the DATA column.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    if (columnIndex > -1)
                        filePath = cursor.getString(columnIndex);
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return filePath;
    }
}
