/*
 * Draws group titles for a RecyclerView whose items map to a list of BaseIndexPinyinBean.
 * getItemOffsets reserves mTitleHeight above each item that starts a group, and onDraw paints the
 * titles into that space behind the items. onDrawOver paints the current group's title pinned at
 * the top and shifts it up as the next group arrives. All three turn an adapter position into a
 * data index by subtracting mHeaderViewCount and then use tagAt and isGroupStart, so the header
 * count and the list must match what the adapter shows. Pinning only happens with a
 * LinearLayoutManager.
 */
package io.dcloud.common_lib.widget.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.common_lib.widget.indexlib.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 分组标题：每组第一个条目上方画一条标题（{@link BaseIndexPinyinBean#getSuspensionTag()}），
 * 列表顶部悬停当前分组的标题，下一组标题到达时把它顶上去。
 * <p>
 * 条目位置减去 headerViewCount 后对应 mDatas 的下标；列表按引用保存，调用方原地修改后刷新 RecyclerView 即可。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends BaseIndexPinyinBean> mDatas;
    /**
     * One paint serves both the background and the text, and drawTitle switches its color before
     * each use.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final int mTextPaddingLeft;
    /**
     * Height in px of both the reserved gap and the drawn bar; the default is 30dp converted,
     * while setmTitleHeight takes raw px.
     */
    private int mTitleHeight;
    private int mColorTitleBg = 0xffefefef;
    private int mColorTitleFont = 0xff333333;
    /**
     * Positions inside the header give negative indexes, which tagAt treats as having no title, so
     * headers get no gap and no title.
     */
    private int mHeaderViewCount = 0;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        mTextPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        mDatas = datas;
        return this;
    }

    public SuspensionDecoration setmTitleHeight(int titleHeight) {
        mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        mColorTitleFont = colorTitleFont;
        return this;
    }

    /**
     * @param titleFontSize 字号，单位 px
     */
    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    /**
     * 列表最前面不属于 mDatas 的条目数
     */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * 数据下标 index 的分组标题，没有时为 null
     */
    private String tagAt(int index) {
        // Out-of-range indexes, including NO_POSITION (-1) minus the header count, return null so
        // callers reserve and draw nothing.
        if (mDatas == null || index < 0 || index >= mDatas.size()) {
            return null;
        }
        BaseIndexPinyinBean bean = mDatas.get(index);
        if (bean == null || !bean.isShowSuspension() || TextUtils.isEmpty(bean.getSuspensionTag())) {
            return null;
        }
        return bean.getSuspensionTag();
    }

    /**
     * 数据下标 index 是否是一组的第一个
     */
    private boolean isGroupStart(int index) {
        String tag = tagAt(index);
        // Example: tags A, A, B start groups at index 0 and 2. An item whose previous item has no
        // tag also starts a group.
        return tag != null && (index == 0 || !tag.equals(tagAt(index - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The top inset must be mTitleHeight exactly where onDraw paints a title, otherwise the
        // title would overlap the item or leave an empty gap.
        int index = parent.getChildAdapterPosition(view) - mHeaderViewCount;
        outRect.set(0, isGroupStart(index) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child) - mHeaderViewCount;
            if (isGroupStart(index)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The title's bottom is the child's top minus its top margin, plus the running
                // translation so that titles move with item animations.
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, tagAt(index));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        // When the list is empty this is NO_POSITION, and tagAt then returns null, so nothing is
        // pinned.
        int position = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        int index = position - mHeaderViewCount;
        String tag = tagAt(index);
        if (tag == null) {
            return;
        }
        // The holder can be null; the title is then drawn at the top without being pushed.
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(position);
        int top = parent.getPaddingTop();
        boolean pushed = false;
        // 当前组最后一个条目快要滑出时，下一组的标题把悬停标题往上顶
        if (holder != null && tagAt(index + 1) != null && !tag.equals(tagAt(index + 1))) {
            int childBottom = holder.itemView.getBottom();
            // Example: title 90px, padding 0, and the group's last item ends at 60px: the canvas
            // moves by 60 - 0 - 90 = -30, so the title slides 30px up. Once the bottom is 90 or
            // more, nothing moves.
            if (childBottom < top + mTitleHeight) {
                // save and restore keep the translation from affecting later drawing on the same
                // canvas.
                c.save();
                c.translate(0, childBottom - top - mTitleHeight);
                pushed = true;
            }
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mTitleHeight, tag);
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, bottom, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mTextBounds);
        // Centers the text vertically from its measured height: top 0, bottom 90 and text 40 high
        // give a baseline of 0 + 45 + 20 = 65.
        float baseline = top + (bottom - top) / 2f + mTextBounds.height() / 2f;
        c.drawText(tag, left + mTextPaddingLeft, baseline, mPaint);
    }
}
