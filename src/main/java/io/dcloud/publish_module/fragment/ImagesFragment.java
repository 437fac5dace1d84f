/*
 * Shows the images picked for a listing in a 4-column grid that can be reordered by dragging. It
 * opens GalleryActivity to change the selection and puts the returned images in the grid. The
 * arguments carry the starting images, the selection limit, a selection type and whether a
 * main-image marker is shown. A VIP user on the default limit gets double the limit and a
 * different selection type. The host reads the current images, paths, main image and deleted media
 * ids through the public getters, which all need onViewCreated to have created the adapter first.
 */
package io.dcloud.publish_module.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.ainterface.OnSelectImageListener;
import io.dcloud.common_lib.utils.MMKVTools;
import io.dcloud.common_lib.widget.layoutmanger.WrapContentGridLayoutManager;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.adapter.ImageRecycleViewAdapter;
import io.dcloud.publish_module.gallery.GalleryActivity;
import io.dcloud.publish_module.gallery.drag.SimpleItemTouchHelperCallback;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImagesFragment extends Fragment implements OnSelectImageListener {

    private static final String TAG = "ImagesFragment";
    /**
     * The VIP check in onViewCreated compares against this exact value, so only callers using 3
     * get the VIP upgrade to 6.
     */
    private static final int DEFAULT_MAX_IMAGE = 3;
    public static final int SELECT_REQUEST_CODE = 111;

    private RecyclerView rvUploadImageView;

    private ImageRecycleViewAdapter mAdapter;
    private int selectType;
    /**
     * Collects the non-empty media ids of images removed from the grid, so the host can report
     * them separately from the images that remain.
     */
    private ArrayList<String> deleteIds;
    private ArrayList<LocalMedia> localMedias;
    private int select_max_size;

    private boolean showMainIcon;

    /**
     * Uses a limit of 3 and type 0. Because showMainIcon is not stored, it is read back as true.
     */
    public static ImagesFragment newInstance(ArrayList<LocalMedia> list) {
        return newInstance(list, DEFAULT_MAX_IMAGE, 0);
    }


    public static ImagesFragment newInstance(ArrayList<LocalMedia> list, int max, int type) {
        Bundle arg = new Bundle();
        arg.putParcelableArrayList("ImagesFragment", list);
        arg.putInt("SELECT_MAX", max);
        arg.putInt("SELECT_TYPE", type);
        ImagesFragment fragment = new ImagesFragment();
        fragment.setArguments(arg);
        return fragment;
    }


    public static ImagesFragment newInstance(ArrayList<LocalMedia> list, int max, int type, boolean showMainIcon) {
        Bundle arg = new Bundle();
        arg.putParcelableArrayList("ImagesFragment", list);
        arg.putInt("SELECT_MAX", max);
        arg.putInt("SELECT_TYPE", type);
        arg.putBoolean("showMainIcon", showMainIcon);
        ImagesFragment fragment = new ImagesFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_images, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvUploadImageView = view.findViewById(R.id.rvUploadImageView);
        rvUploadImageView.setHasFixedSize(true);
        rvUploadImageView.setNestedScrollingEnabled(false);
        WrapContentGridLayoutManager manager = new WrapContentGridLayoutManager(getContext(), 4);
        rvUploadImageView.setLayoutManager(manager);
        if (getArguments() != null) {
            // SELECT_MAX has no fallback, so arguments without it would give a limit of 0.
            // showMainIcon falls back to true when it is absent.
            select_max_size = getArguments().getInt("SELECT_MAX");
            localMedias = getArguments().getParcelableArrayList("ImagesFragment");
            selectType = getArguments().getInt("SELECT_TYPE", 0);
            showMainIcon = getArguments().getBoolean("showMainIcon", true);
        }

        // Keeps the adapter's starting list non-null when the arguments hold none.
        if (localMedias == null) {
            localMedias = new ArrayList<>();
        }
        //VIP 用户可选6张,并切换选择类型
        if (select_max_size == ImagesFragment.DEFAULT_MAX_IMAGE && MMKVTools.getInstance().getUserInfo().userIsVip()) {
            select_max_size = ImagesFragment.DEFAULT_MAX_IMAGE * 2;
            selectType = 3;
        }
        deleteIds = new ArrayList<>();
        mAdapter = new ImageRecycleViewAdapter(getContext(), localMedias, select_max_size, showMainIcon);
        mAdapter.setSelectImageListener(this);
        rvUploadImageView.setAdapter(mAdapter);
        // Hooks the adapter into drag handling through the callback, so items can be reordered by
        // touch.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(rvUploadImageView);
    }

    @Override
    public void clickImageItemListener(int type, int position) {
        // Only click type 0 opens the gallery. It passes the current list, the limit and the
        // selection type so the gallery can start from what is already shown.
        if (type == 0) {
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            intent.putExtra("SELECT_TYPE", selectType);
            intent.putExtra("SELECT_IMAGE_DATA", mAdapter.getImageList());
            intent.putExtra("select_mode", 1);
            intent.putExtra("SELECT_MAX", select_max_size);
            startActivityForResult(intent, SELECT_REQUEST_CODE);
        }
    }

    @Override
    public void deleteImageListener(String mediaId, int position) {
        // The item leaves the grid either way. Its id is kept only when it is non-empty, so items
        // without an id are simply dropped.
        mAdapter.removeByPosition(position);
        if (!TextUtils.isEmpty(mediaId)) {
            deleteIds.add(mediaId);
        }
    }

    //返回所有的可提交的图片对象
    public ArrayList<LocalMedia> getSelectImage() {
        return mAdapter.getImageList();
    }

    /**
     * Returns paths in the adapter's current order, after any drags. It returns an empty list if
     * the adapter has no list.
     */
    public List<String> getSelectImagePath() {
        List<String> listPath = new ArrayList<>();
        if (mAdapter.getImageList() != null) {
            for (LocalMedia bean : mAdapter.getImageList()) {
                listPath.add(bean.getMediaPath());
            }
        }
        return listPath;
    }

    public boolean hasImage() {
        // True as soon as one item has type 0. An empty grid gives false.
        for (LocalMedia item : mAdapter.getImageList()) {
            if (item.getType() == 0) {
                return true;
            }
        }
        return false;
    }

    //获取要删除的对象列表
    public ArrayList<String> getDeleteIds() {
        // Guards against a call before onViewCreated has created the list.
        if (deleteIds == null) {
            deleteIds = new ArrayList<>();
        }
        return deleteIds;
    }


    public String getMainImageUrl() {
        return mAdapter.getMainImageUrl();
    }

    public int getSelectImageSize() {
        return mAdapter.getListSize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the grid unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case SELECT_REQUEST_CODE:
                ArrayList<LocalMedia> list = data.getParcelableArrayListExtra("select_result");

                // A null or empty result also keeps the current images. A non-empty one replaces
                // the whole list rather than appending to it.
                if (list != null && !list.isEmpty()) {
                    mAdapter.setImageList(list);
                }
                break;
        }
    }


}
