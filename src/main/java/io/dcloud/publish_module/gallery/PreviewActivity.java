/*
 * Pages through the media list that GalleryActivity left in ImagesObservable and lets the user
 * toggle each item's selection within the type and count limits. The selection is kept in
 * selectData and matched by path. The check icon is reset to the current page's state on every
 * page change, and each selected item carries its 1-based order via setNum. Confirming compresses
 * the selection and returns it with an "OK" marker. Back returns the changed selection without the
 * marker, and only if a toggle happened.
 */
package io.dcloud.publish_module.gallery;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import io.dcloud.common_lib.base.CommonActivity;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ActivityPreviewBinding;
import io.dcloud.publish_module.gallery.adapter.PreviewViewPageAdapter;
import io.dcloud.publish_module.gallery.compress.CompressConfig;
import io.dcloud.publish_module.gallery.compress.CompressImageOptions;
import io.dcloud.publish_module.gallery.compress.CompressInterface;
import io.dcloud.publish_module.gallery.entity.LocalMedia;
import io.dcloud.publish_module.gallery.tool.ImagesObservable;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends CommonActivity {

    private ActivityPreviewBinding mBindView;
    /**
     * Read from the singleton, so GalleryActivity must save the list before starting this screen.
     */
    private ArrayList<LocalMedia> mImageData;
    /**
     * Decides whether a back press sends the selection back.
     */
    private boolean refresh;
    private ArrayList<LocalMedia> selectData;
    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBindView = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(mBindView.getRoot());
        selectData = getIntent().getParcelableArrayListExtra("selectData");
        maxNum = getIntent().getIntExtra("SELECT_MAX", 3);
        int position = getIntent().getIntExtra("position", 0);
        mImageData = ImagesObservable.getInstance().readPreviewMediaData();
        if (selectData == null) {
            selectData = new ArrayList<>();
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        PreviewViewPageAdapter previewViewPageAdapter = new PreviewViewPageAdapter(supportFragmentManager, mImageData);
        mBindView.mViewPage.setAdapter(previewViewPageAdapter);
        // The page is set before the listener is added, so the counter and icon for the first page
        // are set by hand further down.
        mBindView.mViewPage.setCurrentItem(position);
        mBindView.mViewPage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBindView.tvPosition.setText((position + 1) + "/" + mImageData.size());
                onImageChecked(position);
            }
        });
        mBindView.ivBack.setOnClickListener(v -> finish());
        mBindView.ivCheckImage.setOnClickListener(v -> {
            LocalMedia media = mImageData.get(mBindView.mViewPage.getCurrentItem());
            if (media == null) {
                return;
            }
            checked(media);
        });

        setSelectText(selectData.size());
        mBindView.tvPosition.setText((position + 1) + "/" + mImageData.size());
        onImageChecked(position);
        mBindView.tvSelectPicture.setOnClickListener(v -> {
            if (selectData.isEmpty()) {
                showToast("请选择图片");
                return;
            }
            compressImage(selectData);
        });
    }

    /**
     * A new config is built on each confirm, and both callbacks finish the screen with whatever
     * list they receive.
     */
    private void compressImage(ArrayList<LocalMedia> images) {
        startProgressDialog();
        CompressConfig compressConfig = CompressConfig.ofDefaultConfig();
        compressConfig.enablePixelCompress(true);
        compressConfig.enableQualityCompress(true);
        CompressImageOptions.compress(this, compressConfig, images, new CompressInterface.CompressListener() {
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

    //回传结果
    private void resultBack(List<LocalMedia> images) {
        Intent intent = new Intent();
        intent.putExtra("select_result", ((ArrayList) images));
        // The marker tells GalleryActivity to return the list directly instead of only refreshing
        // its grid.
        intent.putExtra("OK", "OK");
        setResult(RESULT_OK, intent);
        finish();
    }


    private void checked(LocalMedia media) {
        // These limits apply only when adding, that is, while the icon is still unselected. They
        // allow one video and five images, on top of maxNum.
        if (isHasVideo() && media.getType() == 1 && !mBindView.ivCheckImage.isSelected()) {//最多只能选择一个视频
            showToast("最多只能选择一个视频");
            return;
        }

        if (getImageSize() >= 5 && media.getType() == 0 && !mBindView.ivCheckImage.isSelected()) {//最多只能选择5张图片
            showToast("最多只能选择5张图片");
            return;
        }

        boolean isSelect;
        // The icon flips before the maxNum check, so a rejected add must unset it again.
        if (!mBindView.ivCheckImage.isSelected()) {
            mBindView.ivCheckImage.setSelected(true);
            isSelect = true;
        } else {
            mBindView.ivCheckImage.setSelected(false);
            isSelect = false;
        }

        // For example, with maxNum 3 and three items selected, a fourth add is refused.
        if (selectData.size() >= maxNum && isSelect) {//超过最大条数不能选择
            showToast("已经超过最大条数");
            mBindView.ivCheckImage.setSelected(false);
            return;
        } else {
            boolean remove = false;
            if (isSelect) {
                selectData.add(media);
                // A new item is numbered by the new size, so the third pick becomes 3.
                media.setNum(selectData.size());
            } else {
                for (LocalMedia selectItem : selectData) {
                    if (media.getPath().equals(selectItem.getPath())) {
                        selectData.remove(selectItem);
                        remove = true;
                        // The loop stops right after removing, so the changed list is never
                        // iterated again.
                        break;
                    }
                }
                if (remove) {
                    // Renumbers the rest: removing number 2 of 3 makes the old number 3 become 2.
                    subSelectPosition();
                }
            }

        }
        // Set even when an unselect found no matching path, so the back result is still sent.
        refresh = true;
        setSelectText(selectData.size());
    }

    private void setSelectText(int size) {
        mBindView.tvSelectPicture.setText(getResources().getString(R.string.string_confirm_picture, size, maxNum));
    }

    /**
     * Type 1 is counted as a video here and type 0 as an image below; these feed the limits in
     * checked().
     */
    public boolean isHasVideo() {
        for (LocalMedia media : selectData) {
            if (media.getType() == 1) {
                return true;
            }
        }
        return false;
    }

    public int getImageSize() {
        int size = 0;
        for (LocalMedia media : selectData) {
            if (media.getType() == 0) {
                size++;
            }
        }
        return size;
    }

    /**
     * 刷新选中数据
     */
    private void subSelectPosition() {
        for (int index = 0, len = selectData.size(); index < len; index++) {
            LocalMedia media = selectData.get(index);
            media.setNum(index + 1);
        }
    }

    @Override
    public void onBackPressed() {
        // With no toggle no result is set, so GalleryActivity sees a cancel and keeps its state.
        if (refresh) {
            //要从新设置选择的状态
            Intent intent = new Intent();
            intent.putExtra("select_result", selectData);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    public void onImageChecked(int position) {
        if (mImageData == null) {
            return;
        }
        // Out-of-range positions leave the icon unchanged.
        if (position >= 0 && position < mImageData.size()) {
            mBindView.ivCheckImage.setSelected(isSelected(mImageData.get(position)));
        }
    }

    public boolean isSelected(LocalMedia image) {
        for (LocalMedia media : selectData) {
            if (media.getPath().equals(image.getPath())) {
                return true;
            }
        }
        return false;
    }
}
