/*
 * Shows the device's local images or videos in a three-column grid, lets the user pick them or
 * capture new ones, and hands the picks back to the caller through setResult. onCreate reads the
 * limits from the intent, asks for storage permission, then binds the first loaded folder to the
 * adapter and marks any preselected items. The adapter reports taps and selection changes through
 * the listener methods here. A confirm, a single-mode tap or a single-mode capture compresses the
 * picks and returns them. In multi mode a tap opens PreviewActivity, which gets the bound list
 * through the ImagesObservable singleton; that list is cleared in onDestroy.
 */
package io.dcloud.publish_module.gallery;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.permissionx.guolindev.PermissionX;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.common_lib.utils.ScreenUtil;
import io.dcloud.common_lib.widget.layoutmanger.GridSpacingItemDecoration;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.gallery.adapter.PictureImageGridAdapter;
import io.dcloud.publish_module.gallery.compress.CompressConfig;
import io.dcloud.publish_module.gallery.compress.CompressImageOptions;
import io.dcloud.publish_module.gallery.compress.CompressInterface;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.gallery.entity.LocalMediaFolder;
import io.dcloud.publish_module.gallery.tool.CameraProvideUtils;
import io.dcloud.publish_module.gallery.tool.ImagesObservable;
import io.dcloud.publish_module.gallery.tool.NewLocalMediaLoader;
import io.dcloud.publish_module.gallery.tool.PicSelectFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/publish_select/gallery")
public class GalleryActivity extends CommonActivity implements PictureImageGridAdapter.OnPhotoSelectChangedListener {
    private RecyclerView mRvGallery;
    private TextView tvSelectPicture;
    /**
     * Hold the pending capture target from startCamera until onActivityResult; the camera app
     * writes to photoUri.
     */
    private File photoFile;
    private Uri photoUri;
    private PictureImageGridAdapter adapter;
    private static final int REFAUSH_SELECT_DATA = 12;
    private static final int CAMERA_REQUEST_CODE = 98;
    private static final int CAMERA_VIDEO_CODE = 99;
    private static final String TAG = "GalleryActivity";
    /**
     * Media kind read from SELECT_TYPE (default 0) and passed on to the loader, the adapter and
     * the capture dialog.
     */
    private int type;
    /**
     * Null until the loader callback runs; result() creates it when a capture arrives first.
     */
    private ArrayList<LocalMediaFolder> folders;
    /**
     * Set to 0 before a photo and to 1 before a video is handled; result() reads it only to name a
     * fallback folder.
     */
    private int temptype;
    private int selectMode;//图片选择模式1代表可以选择多张,2代表只选择一张
    private int maxSelectSize;
    private final boolean compress = true;
    private CompressConfig mCompress_config;
    /**
     * Read from "select_size" and added to the adapter's selection in every limit check and in the
     * counter label.
     */
    private int selectSize;

    /**
     * Media is loaded only if every storage permission is granted; otherwise the grid stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        type = getIntent().getIntExtra("SELECT_TYPE", 0);
        ArrayList<LocalMedia> selectdData = getIntent().getParcelableArrayListExtra("SELECT_IMAGE_DATA");
        Log.i(TAG, "onCreate: " + type);
        selectMode = getIntent().getIntExtra("select_mode", 1);
        if (selectMode == 2) {//单选时隐藏底部栏
            findViewById(R.id.flbottom).setVisibility(View.GONE);
        }
        maxSelectSize = getIntent().getIntExtra("SELECT_MAX", 3);
        selectSize = getIntent().getIntExtra("select_size", 0);
        initView();
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, getString(R.string.string_permission_message), "确定", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getString(R.string.string_permission_message2), "确定", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //初始化资源
                        new NewLocalMediaLoader(getApplicationContext(), type)
                                .loadAllMedia(foldersParam -> {
                                    //保证第0个赋值给适配器（没有文件时没有文件夹）
                                    if (!foldersParam.isEmpty()) {
                                        binImageViewAdapter(foldersParam.get(0).getImages());
                                    }
                                    // Runs after bindImagesData, so it marks items in the freshly
                                    // bound list, and it also runs when no folder was found.
                                    if (selectdData != null) {
                                        adapter.bindSelectImages(selectdData);
                                    }
                                    // Kept so that later captures can be inserted at the front of
                                    // the first folder.
                                    folders = foldersParam;
                                });

                    }
                });
    }

    private void initView() {
        if (selectMode == 2) {//单张图片时不显示选择按钮
            findViewById(R.id.tvSelectPicture).setVisibility(View.GONE);
        }
        tvSelectPicture = findViewById(R.id.tvSelectPicture);
        findViewById(R.id.picture_tv_right).setOnClickListener(v -> finish());
        // Starts the counter at selectSize out of maxSelectSize, before anything is picked in this
        // screen.
        tvSelectPicture.setText(getResources().getString(R.string.string_select_picture, selectSize, maxSelectSize));
        mRvGallery = findViewById(R.id.mRvGallery);
        mRvGallery.setHasFixedSize(true);
        mRvGallery.setItemAnimator(null);
        mRvGallery.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtil.dp2px(this, 2.0F), false));
        mRvGallery.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
        adapter = new PictureImageGridAdapter(this, true, selectMode, maxSelectSize, type, selectSize);
        mRvGallery.setAdapter(adapter);
        adapter.setImageSelectChangedListener(this);
        tvSelectPicture.setOnClickListener(v -> {
            ArrayList<LocalMedia> images = adapter.getSelectedImages();
            // With an empty selection the button does nothing.
            if (images != null && !images.isEmpty()) {
                compressImage(images);

            }
        });
    }

    //回传结果
    private void resultBack(List<LocalMedia> images) {
        Intent intent = new Intent();
        if (selectMode == 1) {
            intent.putExtra("select_result", ((ArrayList) images));
        } else {
            intent.putExtra("SINGLE_RESULT_PATH", images.get(0).getUploadPath());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Both callbacks close the dialog and return the list they are given, so a compression error
     * still finishes the screen with a result. The config is built on the first call and reused
     * for later ones.
     */
    private void compressImage(List<LocalMedia> images) {
        startProgressDialog();
        if (mCompress_config == null) {
            mCompress_config =
                    CompressConfig.ofDefaultConfig();
            mCompress_config.enablePixelCompress(true);
            mCompress_config.enableQualityCompress(true);
        }
        //使用压缩工具
        CompressImageOptions.compress(GalleryActivity.this, mCompress_config, images, new CompressInterface.CompressListener() {
            @Override
            public void onCompressSuccess(List<LocalMedia> images) {
                stopProgressDialog();
                resultBack(images);
            }

            @Override
            public void onCompressError(List<LocalMedia> images, String msg) {
                stopProgressDialog();
                resultBack(images);
            }
        }).compress();
    }


    private void binImageViewAdapter(ArrayList<LocalMedia> images) {
        adapter.bindImagesData(images);
    }

    @Override
    public void onTakePhoto() {
        // This limit counts the adapter's selection plus selectSize.
        if (adapter.getSelectedImages().size() + selectSize >= maxSelectSize) {
            Toast.makeText(this, "已超过最大选择数", Toast.LENGTH_SHORT).show();
            return;
        }
        SelectImageVideoDialog selectImageVideoDialog = SelectImageVideoDialog.newInstance(type);
        // 0 asks for the camera permission and takes a photo; any other value opens
        // CameraActivity, which returns a video path under "url".
        selectImageVideoDialog.setSelectTypeImageVideoListener(isImage -> {
            if (isImage == 0) {
                PermissionX.init(GalleryActivity.this).permissions(Manifest.permission.CAMERA)
                        .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, getString(R.string.string_permission_message), "确定", "取消"))
                        .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getString(R.string.string_permission_message2), "确定", "取消"))
                        .request((allGranted, grantedList, deniedList) -> {
                            if (allGranted) {
                                startCamera();
                            }
                        });

            } else {
                Intent intent = new Intent(this, CameraActivity.class);
                startActivityForResult(intent, CAMERA_VIDEO_CODE);
            }
        });
        selectImageVideoDialog.show(getSupportFragmentManager(), SelectImageVideoDialog.class.getSimpleName());

    }

    /**
     * The target file is created first and its Uri is passed as EXTRA_OUTPUT. The write grant lets
     * the camera app store into it. If no Uri can be made, no camera starts.
     */
    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoFile = PicSelectFileUtils.createCameraFile(mContext, 0);
        photoUri = CameraProvideUtils.createUri(GalleryActivity.this, photoFile);
        if (photoUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onChange(ArrayList<LocalMedia> images, boolean isAdd) {
        // For example, 2 picked with selectSize 1 and max 3 gives 3, which is allowed; 4 shows the
        // toast and leaves the label unchanged.
        int size = images.size() + selectSize;
        if (size > maxSelectSize) {
            Toast.makeText(mContext, "已经超过最大张数", Toast.LENGTH_SHORT).show();
            return;
        }
        tvSelectPicture.setText(getResources().getString(R.string.string_select_picture, size, maxSelectSize));
    }

    @Override
    public void onPictureClick(LocalMedia media, int position, ArrayList<LocalMedia> images) {
        // The preview reads the full bound list from the singleton, while only the current
        // selection travels as an extra.
        if (selectMode == 1) {
            ImagesObservable.getInstance().savePreviewMediaData(adapter.getImages());
            Intent intent = new Intent(this, PreviewActivity.class);
            intent.putExtra("selectData", images);//选中图 片
            intent.putExtra("position", position);//预览第几张图片
            intent.putExtra("SELECT_MAX", maxSelectSize);//允许选择最大张树
            startActivityForResult(intent, REFAUSH_SELECT_DATA);
        } else {//单张选择
            ArrayList<LocalMedia> datas = new ArrayList<>();
            datas.add(media);
            compressImage(datas);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or preview is ignored, and the grid keeps its state.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {//Activity.RESULT_OK这个值是-1
            case REFAUSH_SELECT_DATA://多张照片预览选择返回
                ArrayList<LocalMedia> selectData = data.getParcelableArrayListExtra("select_result");
                String ok = data.getStringExtra("OK");
                // PreviewActivity sets "OK" only when it confirms; a back press sends just the new
                // selection, which is re-applied to the grid here.
                if (TextUtils.isEmpty(ok)) {//为空代表没有点击提交还是刷新选择数据
                    adapter.bindSelectImages(selectData);
                } else {
                    resultBack(selectData);
                }
                break;
            case CAMERA_REQUEST_CODE://拍照回调
                if (photoFile != null) {
                    temptype = 0;
                    // On API 29 and above the file path is resolved from photoUri instead of using
                    // photoFile directly.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String filePath = CameraProvideUtils.getFilePathByUri(photoUri, mContext);
                        result(new File(filePath), 0);
                    } else {
                        result(photoFile, 0);
                    }
                }
                break;
            case CAMERA_VIDEO_CODE:
                String path = data.getStringExtra("url");
                if (TextUtils.isEmpty(path)) {
                    // An empty path returns right away, so no media is added.
                    return;
                }
                File file = new File(path);
                if (file.exists()) {
                    temptype = 1;//这个是视频
                    result(file, 1);
                }
                break;
        }
    }

    /**
     * Photos are first rotated in place by their stored degree. The file is then announced to the
     * media scanner and wrapped in a LocalMedia; videos also get their duration from the file
     * metadata. The item goes to index 0 of the first folder, whose count and cover path are
     * updated. In single mode it is compressed and returned at once; in multi mode it is
     * auto-selected only if the limits allow.
     */
    private void result(File photoFile, int type) {
        String path = photoFile.getAbsolutePath();
        if (type == 0) {//照片需要纠正旋转角度
            rotateImage(PicSelectFileUtils.readPictureDegree(path), photoFile);
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile));
        sendBroadcast(intent);
        LocalMedia media = new LocalMedia();//拍照或者视频数据模型
        media.setPath(path);
        media.setType(type);
        if (type == 1) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(photoFile.getPath());
                int duration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                media.setDuration(duration);
            } finally {
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A placeholder folder is made when the loader found nothing or has not finished; temptype
        // 0 names it as recent photos, 1 or 3 as recent videos.
        if (folders == null || folders.isEmpty()) {
            if (folders == null) {
                folders = new ArrayList<>();
            }
            LocalMediaFolder folder = new LocalMediaFolder();
            String folderName = "";
            switch (temptype) {
                case 0:
                    folderName = "最近照片";
                    break;
                case 1:
                case 3:
                   folderName = "最近视频";
                    break;
            }
            folder.setName(folderName);
            folder.setPath("");
            folder.setFirstImagePath("");
            folder.setType(type);
            folders.add(folder);
        }
        // The capture is always inserted, even when the limits below keep it from being selected.
        LocalMediaFolder currentFolder = folders.get(0);
        List<LocalMedia> localMedias = currentFolder.getImages();
        localMedias.add(0, media);
        currentFolder.setImageNum(currentFolder.getImageNum() + 1);
        currentFolder.setFirstImagePath(media.getPath());
        currentFolder.setType(type);
        if (selectMode == 2) {//如果是单选直接返回
            ArrayList<LocalMedia> datas = new ArrayList<>();
            datas.add(media);
            compressImage(datas);
        } else {
            //是否超过最大张数
            if ((adapter.getSelectedImages().size() + selectSize) >= maxSelectSize) {
                return;
            }
            //是否选择了视频并且拍照的是视频如果是多选只能选择视频不能超过一个
            if (type == 1 && adapter.isHasVideo()) {
                return;
            }
            adapter.addSelectImage(media);
            tvSelectPicture.setText(getResources().getString(R.string.string_select_picture, adapter.getSelectedImages().size() + selectSize, maxSelectSize));
        }
    }

    private void createNewFolder(List<LocalMediaFolder> newFolder) {
        if (newFolder == null) {
            newFolder = new ArrayList<>();
        }
        if (newFolder.size() == 0) {
            LocalMediaFolder folder = new LocalMediaFolder();
            String folderName = "";
            switch (type) {
                case 0:
                    folderName = "最近照片";
                    break;
                case 1:
                case 3:
                    folderName = "最近视频";
                    break;
            }
            folder.setName(folderName);
            folder.setPath("");
            folder.setFirstImagePath("");
            folder.setType(type);
            newFolder.add(folder);
        }
    }


    private LocalMediaFolder getImageFolder(String path, List<LocalMediaFolder> imageFolders) {
        File imageFile = new File(path);
        File folderFile = imageFile.getParentFile();
        for (LocalMediaFolder folder : imageFolders) {
            if (folder.getName().equals(folderFile.getName())) {
                return folder;
            }
        }
        LocalMediaFolder newFolder = new LocalMediaFolder();
        newFolder.setName(folderFile.getName());
        newFolder.setPath(folderFile.getAbsolutePath());
        newFolder.setFirstImagePath(path);
        imageFolders.add(newFolder);
        return newFolder;
    }

    /**
     * 纠正拍照的照片旋转角度
     *
     * @param degree   照片的旋转角度
     * @param photoPst 需要旋转的照片文件
     */
    private void rotateImage(int degree, File photoPst) {
        // Degree 0 leaves the file as it is. Otherwise it is decoded at half size (4000x3000
        // becomes 2000x1500), rotated and saved over the same file. Exceptions are only printed.
        if (degree > 0) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;// 1/2
                Bitmap bitmap = BitmapFactory.decodeFile(photoPst.getAbsolutePath(), options);
                PicSelectFileUtils.saveBitmapFile(PicSelectFileUtils.rotaingImageView(degree, bitmap), photoPst);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the list shared with PreviewActivity when this screen goes away.
        ImagesObservable.getInstance().clearPreviewMediaData();
        super.onDestroy();
    }
}
