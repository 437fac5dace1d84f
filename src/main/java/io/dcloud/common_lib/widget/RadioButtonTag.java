package io.dcloud.common_lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import io.dcloud.common_lib.R;

/**
 * Radio button whose label can end in a tag drawn as an image, or in a smaller grey suffix.
 */
public class RadioButtonTag extends AppCompatRadioButton {

    public RadioButtonTag(Context context) {
        super(context);
    }

    public RadioButtonTag(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * string2 is appended as real text, and its character range is then drawn as a bitmap of the
     * lay_tag_lable view showing string2. The characters still count in the text length.
     */
    public void setEndTag(String string1, String string2) {
        StringBuilder builder = new StringBuilder(string1);
        builder.append(string2);
        SpannableString spannableString = new SpannableString(builder);
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lay_tag_lable, null);
        textView.setText(string2);
        Bitmap bitmap = RadioButtonTag.convertViewToBitmap(textView);
        Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
        // Width and height come from the layout pass done in convertViewToBitmap.
        drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());
        // 1 = baseline alignment
        spannableString.setSpan(new CenteredImageSpan(drawable, 1), builder.length() - string2.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setText(spannableString);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTextStyle(String string1, String string2) {
        // string2 is formatted into string_zld_pay. Everything after string1 gets colour
        // color777777 and 12sp size.
        String string3 = this.getResources().getString(R.string.string_zld_pay, string2);
        StringBuilder builder = new StringBuilder(string1).append(string3);
        SpannableString spannableString = new SpannableString(builder);
        spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color777777)), string1.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, this.getResources().getDisplayMetrics())), string1.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setText(spannableString);
    }

    /**
     * The tag view is never attached, so it is measured UNSPECIFIED to take its natural size and
     * laid out by hand before the drawing cache is built.
     */
    private static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}
