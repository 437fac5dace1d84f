/*
 * Binds a RecyclerView grid of local images and videos for picking, with an optional camera tile
 * at adapter position 0 that shifts every media item down by one. The selection lives in
 * selectImages, is matched to grid items by path, and each selected item carries a 1-based order
 * number shown on its check badge. Tapping a badge runs changeCheckboxState, which enforces the
 * limits, updates the list, renumbers and redraws, then reports the whole selection through
 * OnPhotoSelectChangedListener. Tapping the tile asks the listener to take a photo, and tapping a
 * picture hands it to the listener with its data index.
 */
package io.dcloud.publish_module.gallery.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.utils.GlideUtil;
import io.dcloud.publish_module.R;
import io.dcloud.publish_module.gallery.entity.LocalMedia;

import java.util.ArrayList;

public class PictureImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PictureImageGridAdapter.class.getSimpleName();
    /**
     * View types from getItemViewType; TYPE_CAMERA only occurs at position 0 when showCamera is
     * true.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final boolean is_checked_num;
    private final int selectMode;
    private boolean showCamera = true;
    /**
     * Backing list for the grid; indexes here are adapter positions minus one when the camera tile
     * is shown.
     */
    private ArrayList<LocalMedia> images = new ArrayList<>();
    /**
     * Current selection in the order chosen; list order defines each item's number.
     */
    private ArrayList<LocalMedia> selectImages = new ArrayList<>();
    private final Context context;
    private OnPhotoSelectChangedListener imageSelectChangedListener;
    // 图片最大可选择数量
    private int maxSelectNum;
    //当前页面类型
    private final int type;

    /**
     * The effective cap is maxSelectNum minus mChooseVideoSelectNum; for example, 9 and 1 allow 8
     * entries in selectImages.
     */
    public PictureImageGridAdapter(Context context, boolean showCamera, int selectMode, int maxSelectNum, int type, int mChooseVideoSelectNum) {
        this.is_checked_num = true;
        this.context = context;
        this.selectMode = selectMode;
        this.showCamera = showCamera;
        this.maxSelectNum = maxSelectNum;
        this.type = type;
        this.maxSelectNum -= mChooseVideoSelectNum;
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws the whole grid.
     */
    public void bindImagesData(ArrayList<LocalMedia> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * Numbers the new item as the next position before appending it; with two selected it gets 3.
     * It enters the grid list only when that list is empty.
     */
    public void addSelectImage(LocalMedia media) {
        media.setNum(selectImages.size() + 1);
        selectImages.add(media);
        if (images.isEmpty()) {
            images.add(media);
        }
        notifyDataSetChanged();
    }

    /**
     * Adopts the given list as the selection, renumbers it from 1 in list order, and reports it to
     * the listener as if the user had changed it.
     */
    public void bindSelectImages(ArrayList<LocalMedia> images) {
        this.selectImages = images;
        notifyDataSetChanged();
        subSelectPosition();
        if (imageSelectChangedListener != null) {
            imageSelectChangedListener.onChange(selectImages, true);
        }
    }

    public ArrayList<LocalMedia> getSelectedImages() {
        return selectImages;
    }

    public ArrayList<LocalMedia> getImages() {
        return images;
    }

    @Override
    public int getItemViewType(int position) {
        // With the camera shown, position 0 is the tile and every other position is a media item.
        if (showCamera && position == 0) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_CAMERA) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_camera, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture_image_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            switch (type) {
                case 0: {
                    headerHolder.imgCamera.setImageResource(R.mipmap.img_galler_image);
                }
                break;
                case 1: {
                    headerHolder.imgCamera.setImageResource(R.mipmap.img_galler_image);
                }
                break;
                default: {
                    headerHolder.imgCamera.setImageResource(R.mipmap.img_galler_image);
                }
                break;
            }
            // Camera tile clicks go to onTakePhoto; nothing happens if no listener is set.
            headerHolder.imgCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageSelectChangedListener != null) {
                        imageSelectChangedListener.onTakePhoto();
                    }
                }
            });
        } else {
            final ViewHolder contentHolder = (ViewHolder) holder;
            // Converts the adapter position to an index into images by removing the camera tile;
            // for example, position 3 becomes index 2.
            int newPosition = position;
            if (showCamera) {
                newPosition = position - 1;
            }
            final int clickPosition = newPosition;

            final LocalMedia image = images.get(newPosition);
            // Remembers the adapter position on the item so subSelectPosition can redraw just this
            // cell when numbers change.
            image.position = contentHolder.getAdapterPosition();
            final String path = image.getPath();
            int type = image.getType();
            // 这里可以使用Glide来加载缩略图
            // 根据path加载缩略图

            if (selectMode == 2) {
                contentHolder.ll_check.setVisibility(View.INVISIBLE);
            } else {
                contentHolder.ll_check.setVisibility(View.VISIBLE);
            }

            // Badge text and overlay are reset on every bind because view holders are recycled and
            // may still show a previous item's state.
            notifyCheckChanged(contentHolder, image);
            selectImage(contentHolder, isSelected(image), false);

            GlideUtil.getInstance().loadThumbnailImage(contentHolder.picture, path);

            // 显示视频标识
            if (type == 1) {
                contentHolder.ivVideoFlag.setVisibility(View.VISIBLE);
            } else {
                if (contentHolder.rl_duration.getVisibility() == View.VISIBLE) {
                    contentHolder.rl_duration.setVisibility(View.INVISIBLE);
                }
                contentHolder.ivVideoFlag.setVisibility(View.INVISIBLE);
            }

            contentHolder.ll_check.setOnClickListener(view -> {
                changeCheckboxState(contentHolder, image);
            });

            contentHolder.contentView.setOnClickListener(view -> {
                if (imageSelectChangedListener != null) {
                    // clickPosition is the index into images, not the adapter position.
                    imageSelectChangedListener.onPictureClick(image, clickPosition, selectImages);
                }
            });
        }
    }

    public void setImageSelectChangedListener(OnPhotoSelectChangedListener imageSelectChangedListener) {
        this.imageSelectChangedListener = imageSelectChangedListener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the camera tile when it is shown.
        return showCamera ? images.size() + 1 : images.size();
    }

    /**
     * Selection is compared by path, not by object identity, so a different LocalMedia with the
     * same path counts as selected.
     */
    public boolean isSelected(LocalMedia media) {
        for (LocalMedia entity : selectImages) {
            if (entity.getPath().equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the badge first, then copies the stored order number from the matching selected entry
     * onto this item and shows it.
     */
    private void notifyCheckChanged(ViewHolder viewHolder, LocalMedia imageBean) {
        viewHolder.check.setText("");
        for (LocalMedia media : selectImages) {
            if (media.getPath().equals(imageBean.getPath())) {
                imageBean.setNum(media.getNum());
                viewHolder.check.setText(String.valueOf(imageBean.getNum()));
            }
        }
    }

    private void changeCheckboxState(ViewHolder contentHolder, LocalMedia image) {
        // The current state is read from the badge view, which selectImage set during bind.
        boolean isChecked = contentHolder.check.isSelected();
        // Limits are checked only when adding, in this order: one video, five images, then the
        // overall cap. With five images already chosen, a sixth image stops at the second check
        // even if the cap is higher.
        if (isHasVideo() && image.getType() == 1 && !isChecked) {
            Toast.makeText(context, "最多只能选择一个视频", Toast.LENGTH_LONG).show();
            return;
        } else if (getImageSize() >= 5 && image.getType() == 0 && !isChecked) {
            Toast.makeText(context, "最多只能选择5张图片", Toast.LENGTH_LONG).show();
            return;
        } else if (selectImages.size() >= maxSelectNum && !isChecked) {
            // For page types other than 0 and 1, the cap blocks the pick without a message.
            switch (type) {
                case 0: {
                    Toast.makeText(context, "图片选择已达到上限", Toast.LENGTH_LONG).show();
                }
                break;
                case 1: {
                    Toast.makeText(context, "视频选择已达到上限", Toast.LENGTH_LONG).show();
                }
                break;
            }
            return;
        }
        if (isChecked) {
            for (LocalMedia media : selectImages) {
                if (media.getPath().equals(image.getPath())) {
                    // Breaking right after remove stops the for-each from continuing over a
                    // modified list, which would throw ConcurrentModificationException.
                    selectImages.remove(media);
                    subSelectPosition();
                    break;
                }
            }
        } else {
            selectImages.add(image);
            // A new item takes the last number, equal to the new list size.
            image.setNum(selectImages.size());
        }
        // Redraws this cell; subSelectPosition has already redrawn the remaining selected cells
        // whose numbers shifted.
        notifyItemChanged(contentHolder.getAdapterPosition());
        selectImage(contentHolder, !isChecked, false);
        if (imageSelectChangedListener != null) {
            imageSelectChangedListener.onChange(selectImages, true);
        }
    }

    /**
     * Counts selected entries of type 0, the images.
     */
    public int getImageSize() {
        int size = 0;
        for (LocalMedia media : selectImages) {
            if (media.getType() == 0)
                size++;
        }
        return size;
    }

    /**
     * 选中的文件中是否有视频
     */
    public boolean isHasVideo() {
        for (LocalMedia media : selectImages) {
            if (media.getType() == 1)
                return true;
        }
        return false;
    }

    /**
     * 重新设置选中的位置
     */
    private void subSelectPosition() {
        // Renumbers from 1 in list order and redraws each cell through its stored position;
        // removing the second of three makes the old third become 2.
        int size = selectImages.size();
        for (int index = 0; index < size; index++) {
            LocalMedia media = selectImages.get(index);
            media.setNum(index + 1);
            notifyItemChanged(media.position);
        }
    }

    public void selectImage(ViewHolder holder, boolean isChecked, boolean isPlay) {
        // Sets the badge's selected state, which changeCheckboxState later reads, and tints the
        // thumbnail with one of two overlay colors.
        holder.check.setSelected(isChecked);
        if (isChecked) {
            holder.picture.setColorFilter(ContextCompat.getColor(context, io.dcloud.publish_module.R.color.image_overlay2),
                    android.graphics.PorterDuff.Mode.SRC_ATOP);
        } else {
            holder.picture.setColorFilter(ContextCompat.getColor(context, io.dcloud.publish_module.R.color.image_overlay),
                    android.graphics.PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Rounds milliseconds to whole seconds, then formats mm:ss with zero padding; 125400 ms gives
     * 125 s and "02:05". Minutes of 100 or more print in full.
     */
    public String timeParse(long duration) {
        String time = "";
        long minute = Math.round(duration / 1000.0) / 60;
        long second = Math.round(duration / 1000.0) % 60;
        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        time = minuteStr + ":";
        String secondStr = second < 10 ? "0" + second : second + "";
        time += secondStr;
        return time;
    }

    /**
     * Holds the views of one media cell, looked up by id once per holder.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        View contentView;
        ImageView picture;
        TextView check;
        LinearLayout ll_check;
        TextView tv_duration;
        LinearLayout rl_duration;
        View ivVideoFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            contentView = itemView;
            picture = itemView.findViewById(io.dcloud.publish_module.R.id.picture);
            check = itemView.findViewById(io.dcloud.publish_module.R.id.check);
            ll_check = itemView.findViewById(io.dcloud.publish_module.R.id.ll_check);
            tv_duration = itemView.findViewById(io.dcloud.publish_module.R.id.tv_duration);
            rl_duration = itemView.findViewById(io.dcloud.publish_module.R.id.rl_duration);
            ivVideoFlag = itemView.findViewById(io.dcloud.publish_module.R.id.ivVideoFlag);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView imgCamera;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            imgCamera = itemView.findViewById(io.dcloud.publish_module.R.id.camera);
        }
    }

    /**
     * Callbacks for the grid: onChange receives the live selection list, and onPictureClick
     * receives the item with its index into the media list.
     */
    public interface OnPhotoSelectChangedListener {
        void onChange(ArrayList<LocalMedia> images, boolean isBar);

        void onTakePhoto();

        void onPictureClick(LocalMedia media, int position, ArrayList<LocalMedia> selectList);
    }

}
