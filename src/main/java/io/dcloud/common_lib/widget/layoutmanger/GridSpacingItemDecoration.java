/*
 * Gives grid items offsets so that columns stay equally wide with mSpacing px between them, and
 * optionally the same spacing along the outer edges. Column and row come from the
 * GridLayoutManager's SpanSizeLookup when there is one, otherwise from the plain position and
 * mSpanCount.
 */
package io.dcloud.common_lib.widget.layoutmanger;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距。spanCount 必须与 GridLayoutManager 的列数一致。
 * 占满整行的条目（spanSize 等于 spanCount，例如空布局）左右只留边缘间距。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpanCount;
    private final int mSpacing;
    private final boolean mIncludeEdge;

    /**
     * @param spanCount   列数
     * @param spacing     间距，单位 px
     * @param includeEdge 四周边缘是否也留间距
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        mSpanCount = spanCount;
        mSpacing = spacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Removed views report NO_POSITION; they, and a span count of zero or less, get no offsets
        // set here, which also avoids dividing by zero.
        if (position == RecyclerView.NO_POSITION || mSpanCount <= 0) {
            return;
        }
        int column = position % mSpanCount;
        int row = position / mSpanCount;
        boolean fullRow = false;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) lm).getSpanSizeLookup();
            // An item spanning all columns is treated as full-row, and the lookup's span and group
            // index replace the plain arithmetic.
            fullRow = lookup.getSpanSize(position) >= mSpanCount;
            column = lookup.getSpanIndex(position, mSpanCount);
            row = lookup.getSpanGroupIndex(position, mSpanCount);
        }
        if (mIncludeEdge) {
            // 每列分到的左右间距之和相同，列宽因此相等
            outRect.left = fullRow ? mSpacing : mSpacing - column * mSpacing / mSpanCount;
            // Example: spacing 30, three columns, edges on: left/right are 30/10, 20/20 and 10/30,
            // each adding up to 40.
            outRect.right = fullRow ? mSpacing : (column + 1) * mSpacing / mSpanCount;
            outRect.top = row == 0 ? mSpacing : 0;
            outRect.bottom = mSpacing;
        } else {
            // Without edges, spacing 30 and three columns give left/right of 0/20, 10/10 and 20/0,
            // each adding up to 20; only rows after the first get a top gap.
            outRect.left = fullRow ? 0 : column * mSpacing / mSpanCount;
            outRect.right = fullRow ? 0 : mSpacing - (column + 1) * mSpacing / mSpanCount;
            outRect.top = row > 0 ? mSpacing : 0;
            outRect.bottom = 0;
        }
    }
}
