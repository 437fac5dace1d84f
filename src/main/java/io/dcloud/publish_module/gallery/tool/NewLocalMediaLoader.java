/*
 * Builds picker folders from MediaStore: loadAllMedia runs query and onLoadFinished together on
 * the disk-IO executor, and hands the finished list to the listener on the main thread. The
 * isContainVideo field is shared between query and parsing and decides which URI base and which
 * video columns each row uses. Rows are read newest first and grouped by parent directory. Videos
 * shorter than 3 s, longer than 11 s or above 10 MB are dropped. Folders are sorted by item count
 * before the combined folder is put in front.
 */
package io.dcloud.publish_module.gallery.tool;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import io.dcloud.common_lib.utils.AppExecutors;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.gallery.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Queries MediaStore on the disk thread and groups the results by folder, plus a leading
 * combined folder of at most 100 items. The folders are delivered on the main thread.
 */
public class NewLocalMediaLoader {

    /**
     * The parser takes column names from this array by position ([0] DATA, [2] DATE_ADDED, [3]
     * _ID) for every media type, so reordering it changes which columns are read.
     */
    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID
    };

    /**
     * DURATION and SIZE must be present whenever isContainVideo is true: getColumnIndexOrThrow
     * fails otherwise, and the whole load yields no callback.
     */
    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
    };

    /**
     * VIDEO_PROJECTION's columns plus the media type; type 3 queries the files table, which holds
     * both images and videos.
     */
    private static final String[] IMAGE_VIDEO_PROJECTION = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
    };

    /**
     * Set when the query is built and read while parsing it; for type 3 it is set per row.
     */
    private boolean isContainVideo;

    private final Context context;
    /**
     * Both query and onLoadFinished switch on this value. Any value other than 0, 1 or 3 gives a
     * null cursor, so no callback is made.
     */
    private final int mediaType;

    // type: 0 图片, 1 视频, 3 图片视频
    public NewLocalMediaLoader(Context context, int mediaType) {
        this.context = context;
        this.mediaType = mediaType;
    }

    public void loadAllMedia(LocalMediaLoadListener imageLoadListener) {
        // Reset on each load; the combined folder is capped by a counter local to each parse.
        index = 0;
        AppExecutors executors = AppExecutors.getInstance();
        // Both the query and the parse run off the main thread; only the finished list crosses
        // back.
        executors.getDiskIO().execute(() -> {
            Cursor cursor = query(mediaType);
            ArrayList<LocalMediaFolder> folders = onLoadFinished(cursor);
            // A null cursor or a parse failure skips the callback entirely.
            if (folders != null) {
                executors.getMainThread().execute(() -> imageLoadListener.loadComplete(folders));
            }
        });
    }

    private Cursor query(int mediaType) {
        Cursor cursor = null;
        String[] imgMime = {"image/jpeg", "image/png"};
        switch (mediaType) {
            case 3:
                // Selection arguments must be strings, so the type constants are converted; rows
                // of any other media type in the files table are excluded.
                String[] mediaTypes = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                        String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
                cursor = context.getContentResolver().query(
                        MediaStore.Files.getContentUri("external"),
                        IMAGE_VIDEO_PROJECTION,
                        MediaStore.Files.FileColumns.MEDIA_TYPE + "=? or " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?",
                        mediaTypes,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");
                // Only a starting value: onLoadFinished overwrites it for each row of a type 3
                // cursor.
                isContainVideo = true;
                break;
            case 0:
                cursor = context.getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        IMAGE_PROJECTION,
                        "mime_type=? or mime_type=? or mime_type=?",
                        imgMime,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");
                isContainVideo = false;
                break;
            case 1:
                cursor = context.getContentResolver().query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        VIDEO_PROJECTION,
                        null,
                        null,
                        MediaStore.Video.Media.DATE_ADDED + " DESC");
                isContainVideo = true;
                break;
            // Unknown types return a null cursor.
            default:
                break;
        }
        return cursor;
    }

    private ArrayList<LocalMediaFolder> onLoadFinished(Cursor data) {
        try {
            ArrayList<LocalMediaFolder> imageFolders = new ArrayList<>();
            LocalMediaFolder allImageFolder = new LocalMediaFolder();
            ArrayList<LocalMedia> allImages = new ArrayList<>();
            // Counts the accepted items of this parse; items numbered 1 to 100 also join the
            // combined folder.
            int index = 0;
            if (data != null) {
                if (data.getCount() > 0) {
                    data.moveToFirst();
                    do {
                        int id = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                        if (mediaType == 3) {
                            // For mixed results, a video row gets the video URI base and the video
                            // checks, and an image row gets the image ones.
                            isContainVideo = data.getInt(data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))
                                    == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                        }
                        String path;
                        // Android Q以上使用content Uri
                        if (Build.VERSION.SDK_INT >= 29) {
                            Uri contentUri = isContainVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            path = contentUri.buildUpon()
                                    .appendPath(String.valueOf(id)).build().toString();
                        } else {
                            path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                        }
                        // The file itself is checked: a content Uri is no file path.
                        String file = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                        // Rows with no path or whose file is gone are skipped before counting, so
                        // they never reach a folder or the cap.
                        if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(file) && new File(file).exists()) {
                            long dateAdded = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                            int duration = 0;
                            if (isContainVideo) {
                                duration = data.getInt(data.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                            }
                            int videoSize = 0;
                            if (isContainVideo) {
                                videoSize = data.getInt(data.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
                            }
                            // 视频大小不超过10M
                            if (isContainVideo && videoSize > 10 * 1024 * 1024) continue;
                            // 视频时长在3到11秒之间
                            if (isContainVideo && (duration < 3 * 1000 || duration > 11 * 1000)) continue;
                            // The continue statements above jump to the do-while condition, so a
                            // rejected row (say a 12,000 ms video, or an 11 MB one over the
                            // 10,485,760-byte limit) still advances the cursor and is never
                            // counted.
                            LocalMediaFolder imageFolder = getImageFolder(file, imageFolders);
                            if (imageFolder != null) {
                                // getImageFolder seeds a new folder's cover with the file path;
                                // the first accepted item replaces it with path, which on API 29+
                                // is the content URI.
                                if (imageFolder.getImageNum() == 0) {
                                    imageFolder.setFirstImagePath(path);
                                }
                                int imgType = isContainVideo ? 1 : 0;
                                LocalMedia localMedia = new LocalMedia(path, duration, imgType);
                                imageFolder.getImages().add(localMedia);
                                // A folder's type follows its latest added item, and rows arrive
                                // newest first. So in a type 3 load, a mixed directory ends up
                                // typed by its oldest accepted item.
                                imageFolder.setType(imgType);
                                index++;
                                imageFolder.setImageNum(imageFolder.getImageNum() + 1);
                                // Because rows are newest first, the combined folder holds the 100
                                // newest accepted items; with 250 accepted, 150 appear only in
                                // their own folders.
                                if (index <= 100) {
                                    allImages.add(localMedia);
                                    allImageFolder.setType(imgType);
                                    allImageFolder.setImageNum(allImageFolder.getImageNum() + 1);
                                }
                            }
                        }
                    } while (data.moveToNext());
                    // If nothing was accepted, the combined folder is left out and an empty list
                    // is returned, which still triggers the callback.
                    if (allImages.size() > 0) {
                        // Sorting before the insert keeps the combined folder at index 0 whatever
                        // its count.
                        sortFolder(imageFolders);
                        imageFolders.add(0, allImageFolder);
                        String title = "";
                        switch (mediaType) {
                            case 3:
                                title = "图片视频";
                                break;
                            case 0:
                                title = "最近照片";
                                break;
                            case 1:
                                title = "最近视频";
                                break;
                            default:
                                break;
                        }
                        allImageFolder.setFirstImagePath(allImages.get(0).getPath());
                        allImageFolder.setName(title);
                        // Unlike per-directory folders (0 or 1), the combined folder carries the
                        // loader's mediaType, for example 3 in a mixed load, overriding the
                        // per-item type set above.
                        allImageFolder.setType(mediaType);
                        allImageFolder.setImages(allImages);
                    }
                }
                return imageFolders;
            }
        } catch (Exception e) {
            // Any failure, such as a missing column, yields null and so no callback.
            e.printStackTrace();
        } finally {
            if (data != null) {
                // The cursor is closed here on every path, so it must not be used after
                // onLoadFinished.
                data.close();
            }
        }
        return null;
    }

    private static int index = 0;

    private static void sortFolder(ArrayList<LocalMediaFolder> imageFolders) {
        Collections.sort(imageFolders, new Comparator<LocalMediaFolder>() {
            @Override
            public int compare(LocalMediaFolder lhs, LocalMediaFolder rhs) {
                // Folders without an image list compare as equal to anything.
                if (lhs.getImages() == null || rhs.getImages() == null) {
                    return 0;
                }
                int lsize = lhs.getImageNum();
                int rsize = rhs.getImageNum();
                // Sorts in descending order of count: for counts 5 and 12, compare(5, 12) returns
                // 1, placing the 12-item folder first. Collections.sort is stable, so ties keep
                // first-seen order.
                return lsize == rsize ? 0 : (lsize < rsize ? 1 : -1);
            }
        });
    }

    private static LocalMediaFolder getImageFolder(String path, List<LocalMediaFolder> imageFolders) {
        File imageFile = new File(path);
        File folderFile = imageFile.getParentFile();
        // A path with no parent directory gets no folder, and the caller drops that item
        // uncounted.
        if (folderFile == null) {
            return null;
        }
        for (LocalMediaFolder folder : imageFolders) {
            // The match is by directory name only, so /a/Camera and /b/Camera share one entry,
            // whose path is the first directory seen.
            if (folder.getName().equals(folderFile.getName())) {
                return folder;
            }
        }
        LocalMediaFolder mFolder = new LocalMediaFolder();
        mFolder.setName(folderFile.getName());
        mFolder.setPath(folderFile.getAbsolutePath());
        mFolder.setFirstImagePath(path);
        imageFolders.add(mFolder);
        return mFolder;
    }

    public interface LocalMediaLoadListener {
        /**
         * Called on the main thread; the list may be empty but is never null.
         */
        void loadComplete(ArrayList<LocalMediaFolder> folders);
    }

}
