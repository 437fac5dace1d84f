/*
 * Draws a divider after every item except the last in a linear RecyclerView. getItemOffsets
 * reserves dividerSize px at each item's right or bottom, and onDraw paints the drawable into that
 * same strip at the end of each visible item's decorated bounds. Both methods get the orientation
 * from isHorizontal and the thickness from dividerSize, so they stay in step. Orientation is
 * checked on every call.
 */
package io.dcloud.common_lib.widget.layoutmanger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.R;

/**
 * 线性列表的分割线，画在相邻两个条目之间（最后一个条目后面不画）。
 * 默认是 1px 的浅灰线；也可以传入一个 drawable 资源。
 * 方向以 RecyclerView 的 LinearLayoutManager 为准，不是 LinearLayoutManager 时才用构造参数里的方向。
 */
public class InDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    /**
     * true 时横竖方向都用 drawable 的高度作为分割线的粗细
     */
    private boolean mOneHeight;

    public InDividerItemDecoration(Context context) {
        mOrientation = LinearLayoutManager.VERTICAL;
        // A ColorDrawable has no intrinsic size of its own, so these overrides report 1px, which
        // dividerSize then uses as the thickness.
        mDivider = new ColorDrawable(ContextCompat.getColor(context, R.color.colorE6E6E6)) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }

            @Override
            public int getIntrinsicWidth() {
                return 1;
            }
        };
    }

    /**
     * @param orientation LinearLayoutManager.VERTICAL 或 HORIZONTAL
     * @param drawableRes 分割线 drawable
     */
    public InDividerItemDecoration(Context context, int orientation, int drawableRes) {
        mOrientation = orientation;
        // A null drawable is handled further on: dividerSize returns 0 and onDraw draws nothing.
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    public void setOneHeight(boolean oneHeight) {
        mOneHeight = oneHeight;
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL;
        }
        return mOrientation == LinearLayoutManager.HORIZONTAL;
    }

    /**
     * 分割线粗细：竖向列表取高度；横向列表取宽度，drawable 没有宽度（或 oneHeight 为 true）时取高度
     */
    private int dividerSize(boolean horizontal) {
        if (mDivider == null) {
            return 0;
        }
        int size = mDivider.getIntrinsicHeight();
        // Example: a drawable 2 wide and 20 high gives 2 in a horizontal list, or 20 when
        // mOneHeight is set. A drawable whose width is unknown (-1) falls back to its height.
        if (horizontal && !mOneHeight && mDivider.getIntrinsicWidth() > 0) {
            size = mDivider.getIntrinsicWidth();
        }
        // A negative (unknown) intrinsic size becomes 0, so no space is reserved.
        return Math.max(size, 0);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Views without a position, lists without an adapter, and the final adapter item all count
        // as last, so they get no divider and no gap.
        return position == RecyclerView.NO_POSITION || adapter == null || position >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (horizontal) {
            outRect.set(0, 0, dividerSize(true), 0);
        } else {
            outRect.set(0, 0, 0, dividerSize(false));
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        int size = dividerSize(horizontal);
        if (mDivider == null || size == 0) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            // The decorated bounds include the inset from getItemOffsets, so the divider is placed
            // at their end edge and fills the reserved gap.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (horizontal) {
                // Adding the translation keeps the divider attached to its item while item
                // animations run.
                int right = bounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - size, bounds.top, right, bounds.bottom);
            } else {
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(bounds.left, bottom - size, bounds.right, bottom);
            }
            mDivider.draw(c);
        }
    }
}
