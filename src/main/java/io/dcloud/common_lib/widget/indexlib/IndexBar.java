/*
 * Vertical letter strip that scrolls a RecyclerView's LinearLayoutManager to the first row of the
 * touched letter. Setup goes through chained setters for the source list, header count, popup
 * TextView and layout manager. Each draw recomputes the letter list and splits the padded height
 * into equal cells; a touch maps y to a cell, shows that letter in the popup and searches the
 * source list for the first row with that tag. DataHelper prepares the source by filling each
 * bean's pinyin and tag and sorting the list, so rows sharing a tag are contiguous and the first
 * match starts the group.
 */
package io.dcloud.common_lib.widget.indexlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.dcloud.common_lib.widget.indexlib.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 列表右侧的字母索引栏。按下或滑动到某个字母时，在提示 TextView 里显示该字母，
 * 并把 RecyclerView 滚到数据中第一个索引为该字母的条目。
 * <p>
 * needRealIndex 为 true 时只显示数据里出现过的索引（按数据顺序），否则显示 A-Z 和 #。
 * 数据列表按引用保存，每次绘制时重新读取，所以调用方原地修改后 invalidate() 即可。
 */
public class IndexBar extends View {

    /**
     * Strip order used while real indexes are off; # follows Z as the catch-all.
     */
    private static final List<String> DEFAULT_INDEX = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final DataHelper mDataHelper = new DataHelper();
    /**
     * Rebuilt on each onDraw by updateIndexDatas; touch handling reads whatever the last draw
     * produced.
     */
    private List<String> mIndexDatas = DEFAULT_INDEX;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private boolean isNeedRealIndex;
    private int mHeaderViewCount;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    /**
     * Background shown while a finger is down; release sets it back to 0, which is transparent.
     */
    private final int mPressedBackground = 0x39000000;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setColor(0xff666666);
    }

    public DataHelper getDataHelper() {
        return mDataHelper;
    }

    /**
     * 按下时显示当前字母的 TextView，松开后隐藏
     */
    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        // Takes effect at the next draw, since the letter list is only rebuilt in onDraw; call
        // invalidate() after changing it.
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * 列表最前面不属于数据的条目数，滚动时加上
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /**
     * 数据需已经过 {@link DataHelper#sortSourceDatas(List)} 处理（或自带索引字母）
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        return this;
    }

    private void updateIndexDatas() {
        if (!isNeedRealIndex) {
            mIndexDatas = DEFAULT_INDEX;
            return;
        }
        List<String> index = new ArrayList<>();
        if (mSourceDatas != null) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String tag = bean.getBaseIndexTag();
                // Keeps first-seen order and skips empty or repeated tags; on a list sorted by
                // DataHelper, the strip follows that order with # last.
                if (!TextUtils.isEmpty(tag) && !index.contains(tag)) {
                    index.add(tag);
                }
            }
        }
        mIndexDatas = index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽度自适应时，取最宽的字再加左右各半个字宽
        float textWidth = mPaint.measureText("W");
        int wantWidth = (int) (textWidth * 2) + getPaddingLeft() + getPaddingRight();
        // Height follows a fixed or match_parent size and falls back to the suggested minimum only
        // under UNSPECIFIED.
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateIndexDatas();
        int count = mIndexDatas.size();
        // With real indexes on and no tagged data the list is empty and nothing is drawn; touches
        // then skip the lookup because cellHeight is 0.
        if (count == 0) {
            return;
        }
        float cellHeight = cellHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < count; i++) {
            String index = mIndexDatas.get(i);
            mPaint.getTextBounds(index, 0, index.length(), mTextBounds);
            // Centres each glyph in its cell: cell middle plus half the glyph's bound height.
            // Example: 540px of height and 27 letters give 20px cells, and letter D (i = 3) has
            // its cell middle at padding + 70.
            float baseline = getPaddingTop() + cellHeight * i + cellHeight / 2f + mTextBounds.height() / 2f;
            // The left edge is the centre minus half the advance width, so letters of different
            // widths share one vertical axis.
            canvas.drawText(index, centerX - mPaint.measureText(index) / 2f, baseline, mPaint);
        }
    }

    private float cellHeight() {
        int count = mIndexDatas.size();
        return count == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                float cellHeight = cellHeight();
                if (cellHeight > 0) {
                    // Cell index from y: with 20px cells, y = 75 below the top padding gives 3.
                    // The clamp maps drags above or below the strip to the first or last letter.
                    int i = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                    i = Math.max(0, Math.min(i, mIndexDatas.size() - 1));
                    onIndexPressed(mIndexDatas.get(i));
                }
                // Returning true keeps the gesture, so MOVE events keep arriving and the selection
                // follows the finger.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // Any other action, UP and CANCEL included, resets the background and hides the
                // popup.
                setBackgroundColor(0);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String index) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(View.VISIBLE);
            mPressedShowTextView.setText(index);
        }
        // The popup still updates without a layout manager or data; only the scroll is skipped.
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // Linear scan for the first bean whose tag equals the letter; a letter with no rows, such
        // as one from the default A-Z list, leaves the list where it is.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (TextUtils.equals(index, mSourceDatas.get(i).getBaseIndexTag())) {
                // Header rows sit before the data in the RecyclerView, so their count is added to
                // the data index; offset 0 puts the row at the top.
                mLayoutManager.scrollToPositionWithOffset(i + mHeaderViewCount, 0);
                return;
            }
        }
    }

    /**
     * 给数据填拼音和索引字母，并排序。
     */
    public static class DataHelper {

        private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

        /**
         * Package-private, so code outside this package gets an instance only through
         * IndexBar.getDataHelper.
         */
        DataHelper() {
            mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            // No tone marks and ü written as v, so the pinyin is plain ASCII letters that compare
            // and uppercase predictably.
            mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
        }

        /**
         * 文字转全拼（小写），非汉字原样保留
         */
        public String toPinyin(String target) {
            if (TextUtils.isEmpty(target)) {
                return "";
            }
            String pinyin;
            try {
                // The empty separator joins syllables, so 北京 gives beijing.
                pinyin = PinyinHelper.toHanYuPinyinString(target, mFormat, "", true);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // A bad format combination falls back to the raw text, as does a null result
                // below, so this method never returns null.
                pinyin = target;
            }
            if (pinyin == null) {
                pinyin = target;
            }
            // 城市名开头的“长”读 chang（长沙、长治），词库默认给的是 zhang
            if (target.charAt(0) == '长' && pinyin.startsWith("zhang")) {
                pinyin = "chang" + pinyin.substring(5);
            }
            // Lowercasing also covers the fallback path and any Latin letters carried over from
            // the source.
            return pinyin.toLowerCase();
        }

        /**
         * 给需要转拼音的条目填好拼音和索引字母（A-Z，其余为 #），然后按索引字母、拼音排序，# 排最后。
         * 列表原地排序。
         */
        public void sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
            if (datas == null || datas.isEmpty()) {
                return;
            }
            for (BaseIndexPinyinBean bean : datas) {
                // Beans that opt out keep their own pinyin and tag but are still sorted with the
                // rest.
                if (!bean.isNeedToPinyin()) {
                    continue;
                }
                String pinyin = toPinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                // The tag is the uppercased first letter of the pinyin, so changsha gives C; a
                // digit, a symbol or empty pinyin ends up as #.
                String tag = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                bean.setBaseIndexTag(tag.matches("[A-Z]") ? tag : "#");
            }
            // Collections.sort is stable, so beans equal on tag and pinyin keep their original
            // order.
            Collections.sort(datas, (a, b) -> {
                String tagA = a.getBaseIndexTag() == null ? "#" : a.getBaseIndexTag();
                String tagB = b.getBaseIndexTag() == null ? "#" : b.getBaseIndexTag();
                if (!tagA.equals(tagB)) {
                    // # goes after every letter even though its character code is lower than A's.
                    if ("#".equals(tagA)) {
                        return 1;
                    }
                    if ("#".equals(tagB)) {
                        return -1;
                    }
                    return tagA.compareTo(tagB);
                }
                // Within one tag, a null pinyin counts as empty and sorts first; comparison is by
                // character code.
                String pinyinA = a.getBaseIndexPinyin() == null ? "" : a.getBaseIndexPinyin();
                String pinyinB = b.getBaseIndexPinyin() == null ? "" : b.getBaseIndexPinyin();
                return pinyinA.compareTo(pinyinB);
            });
        }
    }
}
