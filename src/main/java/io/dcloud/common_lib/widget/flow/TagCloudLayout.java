/*
 * ViewGroup that places children in rows like wrapped text, with a fixed 10dp gap between tags and
 * between rows. Its children come only from TagBaseAdapter: setAdapter registers a
 * DataSetObserver, and each notification calls bindTags, which drops all children and creates a
 * new view per item. onMeasure and onLayout apply the same line-break test independently, so
 * changing one without the other makes the drawn rows differ from the measured size.
 */
package io.dcloud.common_lib.widget.flow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import io.dcloud.common_lib.iprovide.OptionInterface;

/**
 * 流式标签布局：标签从左到右排列，一行放不下就换行。
 * 标签来自 {@link TagBaseAdapter}，数据变化（notifyDataSetChanged）后自动重新生成。
 */
public class TagCloudLayout extends ViewGroup {

    /**
     * 标签之间的横向、纵向间距，单位 px
     */
    private final int mSpacing;
    private TagBaseAdapter mAdapter;
    private TagItemClickListener mItemClickListener;

    /**
     * Either notification rebuilds all children, so any adapter change replaces every tag view
     * along with its click listener.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            bindTags();
        }

        @Override
        public void onInvalidated() {
            bindTags();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
    }

    public void setAdapter(TagBaseAdapter adapter) {
        if (mAdapter != null) {
            // Unregistering the old adapter first stops its later notifications from rebuilding
            // this layout.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Runs for a null adapter too, which just clears the children.
        bindTags();
    }

    public void setItemClickListener(TagItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    private void bindTags() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // convertView is always null, so each rebuild creates fresh views instead of reusing
            // the old ones.
            View tag = mAdapter.getView(i, null, this);
            tag.setOnClickListener(v -> {
                // The captured index is checked against the adapter's current count before getItem
                // is called.
                if (mItemClickListener != null && position < mAdapter.getCount()) {
                    mItemClickListener.itemClick(mAdapter.getItem(position), position);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width sets no wrap limit, so every tag stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // 标签按内容大小测量，最宽不超过一行
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(maxLineWidth, 0),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        // Tags keep their natural height; the tallest tag sets each row's height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Example: line limit 300, spacing 30 (10dp at 3x), tags 120 and 160: the second gives
            // 120 + 30 + 160 = 310 > 300 and wraps. The lineWidth > 0 test puts a tag wider than
            // the line alone on its row instead of leaving an empty row before it.
            if (lineWidth > 0 && lineWidth + mSpacing + w > maxLineWidth) {
                // 换行
                totalHeight += lineHeight + mSpacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // Adds the last row, which the loop never closes; with no visible children the height
        // stays 0.
        totalHeight += lineHeight;
        usedWidth = Math.max(usedWidth, lineWidth);

        // EXACTLY uses the given width; otherwise the widest row plus padding, capped by the size
        // under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same break test as onMeasure in absolute x: x already includes the left padding and
            // the gap after the previous tag.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The gap is added after every tag, so x is where the next tag would start.
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * 标签点击回调
     */
    public interface TagItemClickListener {
        void itemClick(OptionInterface option, int position);
    }
}
