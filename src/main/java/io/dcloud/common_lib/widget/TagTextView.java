/*
 * Shows text in which tag labels appear as small images inline with the text. For each non-empty
 * tag, the tag's own characters go into the text, and a label layout is inflated, measured and
 * drawn to a bitmap. That image then covers those characters through a centered image span.
 * setContentAndTag puts the tags before the content and setEndTag puts them after it, and both use
 * getTagStart to find each tag's offset. setTextStyle instead appends a formatted amount to a
 * title and styles that part.
 */
package io.dcloud.common_lib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import io.dcloud.common_lib.R;

public class TagTextView extends AppCompatTextView {

    private final Context mContext;
    /**
     * Rebuilt on every setContentAndTag call and only read there.
     */
    private StringBuilder content_buffer;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    public void setContentAndTag(String content, String... tagNames) {
        // The first pass builds the plain text so span offsets exist. For example, tags "A", ""
        // and "BC" with content "xyz" give "ABCxyz".
        content_buffer = new StringBuilder();
        for (int i = 0; i < tagNames.length; i++) {
            String tabName = tagNames[i];
            if (!TextUtils.isEmpty(tabName)) {
                content_buffer.append(tabName);
            }
        }
        content_buffer.append(content);
        SpannableString content_span = new SpannableString(content_buffer);
        for (int i = 0; i < tagNames.length; i++) {
            String tabName = tagNames[i];
            if (!TextUtils.isEmpty(tabName)) {
                // A fresh view is inflated for each tag; the root must be a FrameLayout that
                // contains tvLabTag.
                FrameLayout inflate = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.lay_tag_lable_padding, null);
                TextView textView = inflate.findViewById(R.id.tvLabTag);
                textView.setText(tabName);

                Bitmap bitmap = convertViewToBitmap(inflate);
                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                // Width and height are only set by layout() inside convertViewToBitmap, so this
                // line must come after that call.
                drawable.setBounds(0, 0, inflate.getWidth(), inflate.getHeight());
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, CenteredImageSpan.ALIGN_BASELINE);

                // getTagStart skips empty tags the same way the first loop does, which keeps the
                // offsets aligned. In the example above, "BC" starts at 1 and its span covers 1 to
                // 3.
                int tagStart = getTagStart(i, tagNames);
                content_span.setSpan(imageSpan, tagStart, tagStart + tabName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(content_span);
    }

    @SuppressLint("InflateParams")
    public void setEndTag(String content, String... tagNames) {
        StringBuilder mContent_buffer = new StringBuilder();
        mContent_buffer.append(content);
        for (int i = 0; i < tagNames.length; i++) {
            String tabName = tagNames[i];
            if (!TextUtils.isEmpty(tabName)) {
                mContent_buffer.append(tabName);
            }
        }
        SpannableString content_span = new SpannableString(mContent_buffer);
        for (int i = 0; i < tagNames.length; i++) {
            String tabName = tagNames[i];
            if (!TextUtils.isEmpty(tabName)) {
                // Here the root of the inflated layout must itself be a TextView.
                TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.lay_tag_lable, null);
                textView.setText(tabName);
                Bitmap bitmap = convertViewToBitmap(textView);
                Drawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, CenteredImageSpan.ALIGN_BASELINE);
                // The tags follow the content, so the offset is shifted by the content's length.
                // For example, content "Hi" with tag "New" gives "HiNew", and the span covers 2 to
                // 5.
                int tagStart = getTagStart(i, tagNames) + content.length();
                content_span.setSpan(imageSpan, tagStart, tagStart + tabName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(content_span);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * 设置文本样式、大小
     *
     * @param typeTitle 文本内容
     */
    public void setTextStyle(String typeTitle, String zldCoin) {
        // The amount is formatted into a string resource and appended to the title. Only the
        // appended part, from typeTitle.length() to the end, gets the grey color and the 14sp
        // size. For a title of length 4, that is offset 4 to the end.
        String needs = getResources().getString(R.string.string_zld_pay, zldCoin);
        StringBuilder payBuffer = new StringBuilder(typeTitle).append(needs);
        SpannableString spanString = new SpannableString(payBuffer);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color777777)), typeTitle.length(), spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics())), typeTitle.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置居中
        setGravity(Gravity.CENTER_VERTICAL);
        //设置内容
        setText(spanString);
    }

    private static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view take its natural size, and layout() then gives it the bounds
        // that the callers read.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The returned bitmap is the view's own drawing cache.
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Sums the lengths of the non-empty tags before position, excluding the tag at position
     * itself. For tags "A", "" and "BC" at position 2, the result is 1.
     */
    private int getTagStart(int position, String... tags) {
        int totalIndex = 0;
        for (int i = 0; i < position; i++) {
            // empty tags were not appended to the text
            if (!TextUtils.isEmpty(tags[i])) {
                totalIndex += tags[i].length();
            }
        }
        return totalIndex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false means touches are never consumed, so they go on to the parent.
        return false;
    }
}
