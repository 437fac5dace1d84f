/*
 * Sets a left gap of mSpace px on every item of a horizontal list except the first.
 */
package io.dcloud.common_lib.widget.layoutmanger;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的条目间距：除第一个条目外，每个条目左边留 space 像素。
 */
public class HorSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    /**
     * @param space 间距，单位 px
     */
    public HorSpaceDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 and a removed view's NO_POSITION (-1) both get no gap.
        outRect.set(position > 0 ? mSpace : 0, 0, 0, 0);
    }
}
