/*
 * A RecyclerView adapter for picked media thumbnails that adds a trailing "add" tile until
 * SELECT_MAX_IMAGE entries are present. Item clicks and delete taps are forwarded with their bound
 * position to an OnSelectImageListener. Drag reordering works by swapping entries in the list
 * through AdapterTouchHelpInterface. A "main image" badge marks index 0, or index 1 when the list
 * holds any entry of type 1. setImageList sorts higher type values first, so with types 0 and 1 a
 * type-1 entry leads and the badge falls on the first entry after it.
 */
package io.dcloud.publish_module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.ainterface.OnSelectImageListener;
import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.databinding.ItemImageViewBinding;
import io.dcloud.publish_module.gallery.drag.AdapterTouchHelpInterface;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;

public class ImageRecycleViewAdapter extends RecyclerView.Adapter<ImageRecycleViewAdapter.ImageViewHolder> implements AdapterTouchHelpInterface {
    private static final String TAG = "ImageRecycleViewAdapter";
    private final Context mContext;
    private ArrayList<LocalMedia> mImageList;
    private OnSelectImageListener mSelectImageListener;
    /**
     * Any value other than the default view type (0) would mark the add tile.
     */
    private final int VIEW_TYPE_ADD = 11;
    /**
     * The constructor overwrites this, so it holds the maxImages value passed in.
     */
    public int SELECT_MAX_IMAGE = 3;
    private boolean showMainIcon;

    public ImageRecycleViewAdapter(Context context, ArrayList<LocalMedia> list, int maxImages, boolean showMainIcon) {
        mContext = context;
        mImageList = list;
        SELECT_MAX_IMAGE = maxImages;
        this.showMainIcon = showMainIcon;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemImageViewBinding viewBinding = ItemImageViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ImageViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageRecycleViewAdapter.ImageViewHolder imageViewHolder, int i) {
        // isAdd is captured by the click listener below, so it must be worked out per bind.
        boolean isAdd = getItemViewType(i) == VIEW_TYPE_ADD ? true : false;
        if (isAdd) {
            // A recycled holder may have shown the close button and the main badge for a media
            // item, so both are hidden on the add tile.
            imageViewHolder.mViewBinding.myImageClose.setVisibility(View.INVISIBLE);
            imageViewHolder.mViewBinding.tvMainImage.setVisibility(View.INVISIBLE);
            GlideUtil.getInstance().loadRoundImage(imageViewHolder.mViewBinding.imageView, R.mipmap.img_puish_add);
        } else {
            imageViewHolder.mViewBinding.myImageClose.setVisibility(View.VISIBLE);
            final LocalMedia localMedia = mImageList.get(i);
            if (localMedia != null) {
                GlideUtil.getInstance().loadRoundImage(imageViewHolder.mViewBinding.imageView, localMedia.getUploadPath());
            }
            // Entries of type 1 get a play overlay. Every other type hides it, which also clears
            // the overlay left on a reused holder.
            if (localMedia.getType() == 1) {
                imageViewHolder.mViewBinding.ivPlayFlag.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.mViewBinding.ivPlayFlag.setVisibility(View.INVISIBLE);
            }
            // Example: with showMainIcon set and a list of [type 1, type 0], getMainIconPosition
            // is 1, so only the second tile shows the badge.
            if (getMainIconPosition() == i && showMainIcon) {
                imageViewHolder.mViewBinding.tvMainImage.setVisibility(View.VISIBLE);
            } else {
                imageViewHolder.mViewBinding.tvMainImage.setVisibility(View.INVISIBLE);
            }
            imageViewHolder.mViewBinding.myImageClose.setOnClickListener(v -> {
                if (mSelectImageListener == null) {
                    return;
                }
                // The position is the one captured at bind time. onItemClear rebinds the rows
                // after a drag so this value matches the new order.
                mSelectImageListener.deleteImageListener(localMedia.getId(), i);
            });
        }
        imageViewHolder.itemView.setOnClickListener(v -> {
            if (mSelectImageListener == null) {
                return;
            }
            // The listener gets 0 for the add tile and 1 for a media tile, plus the position.
            mSelectImageListener.clickImageItemListener(isAdd ? 0 : 1, i);
        });
    }


    /**
     * Gives index 1 as soon as any entry has type 1, wherever that entry sits. This relies on
     * setImageList having moved type-1 entries to the front.
     */
    private int getMainIconPosition() {
        if (isHasVideo()) {
            return 1;
        }
        return 0;
    }

    public boolean isHasVideo() {
        if (mImageList == null || mImageList.isEmpty()) {
            return false;
        }
        for (LocalMedia localMedia : mImageList) {
            if (localMedia.getType() == 1) {
                return true;
            }
        }
        return false;
    }

    public LocalMedia getLocalMediaByPosition(int posi) {
        if (mImageList == null || mImageList.isEmpty()) {
            return null;
        }
        if (posi < 0 || posi >= mImageList.size()) {
            return null;
        }
        return mImageList.get(posi);
    }

    public String getMainImageUrl() {
        if (mImageList == null || mImageList.isEmpty()) {
            return null;
        }
        //第一个是视频时，取第二个
        if (getMainIconPosition() >= mImageList.size()) {
            // Example: a list holding a single type-1 entry gives main position 1 with size 1, so
            // there is no main image.
            return null;
        }
        return mImageList.get(getMainIconPosition()).getUploadPath();
    }

    public void setImageList(ArrayList<LocalMedia> imageList) {
        mImageList = imageList;
        // The caller's list is sorted in place, because the adapter keeps that same list object.
        // The comparator places larger type values first.
        Collections.sort(mImageList, (o1, o2) -> {
            if (o1.getType() > o2.getType()) {//值大的排在前面
                return -1;
            }
            return 1;
        });
        notifyDataSetChanged();
    }

    public ArrayList<LocalMedia> getImageList() {
        if (mImageList == null) {
            // The list is created lazily, so callers always get a non-null list, and it is the
            // same object the adapter displays.
            mImageList = new ArrayList<>();
        }
        return mImageList;
    }

    public int getSelectMaxImage() {
        return SELECT_MAX_IMAGE;
    }

    public void setSelectImageListener(OnSelectImageListener mSelectImageListener) {
        this.mSelectImageListener = mSelectImageListener;
    }

    public boolean isEndPosition(int posi) {
        // A position equal to the list size is the slot just after the last media entry, which is
        // where the add tile sits.
        return mImageList.size() == posi;
    }

    public void removeByPosition(int position) {
        if (mImageList == null || mImageList.isEmpty()) {
            // The view is refreshed even when there is nothing to remove, so an empty list redraws
            // as a lone add tile.
            notifyDataSetChanged();
            return;
        }
        if (position >= 0 && position < mImageList.size()) {
            mImageList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mImageList == null || mImageList.isEmpty()) {
            return VIEW_TYPE_ADD;
        }
        // Example: with a max of 3 and 2 entries, position 2 is the add tile. Once there are 3
        // entries, no position gets the add type.
        if (mImageList.size() != SELECT_MAX_IMAGE && isEndPosition(position)) {
            return VIEW_TYPE_ADD;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (mImageList == null || mImageList.isEmpty()) {
            // An empty or null list still shows one row, the add tile.
            return 1;
        }
        int maxSize = SELECT_MAX_IMAGE;
        int size = mImageList.size();
        if (size < maxSize) {
            // The extra row is the add tile. Once the max is reached the count is capped, so no
            // add tile appears.
            return mImageList.size() + 1;
        }
        return SELECT_MAX_IMAGE;
    }

    public int getListSize() {
        if (mImageList == null) {
            return 0;
        }
        return mImageList.size();
    }


    /**
     * 交换拖动前后两个位置的条目
     *
     * @param srcHolder    一开始触摸时的Item
     * @param targetHolder 拖动到的目标Item
     */
    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // A drag that starts on or lands on the add tile has no list entry to swap, so it is
        // ignored.
        if (fromPosition >= mImageList.size() || toPosition >= mImageList.size()) {
            return;
        }
        Collections.swap(mImageList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }


    /**
     * 完成拖拽
     */
    @Override
    public void onItemClear(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rebinds from position 0 for as many rows as the RecyclerView has child views. This
        // refreshes the positions captured by the click listeners and moves the main badge to
        // match the new order.
        notifyItemRangeChanged(0, recyclerView.getChildCount());
    }

    @Override
    public boolean isItemFixed(RecyclerView.ViewHolder viewHolder) {
        // No row is pinned, so any item can be dragged.
        return false;
    }



    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemImageViewBinding mViewBinding;


        public ImageViewHolder(@NonNull ItemImageViewBinding viewBinding) {
            super(viewBinding.getRoot());
            mViewBinding = viewBinding;
        }
    }

}
