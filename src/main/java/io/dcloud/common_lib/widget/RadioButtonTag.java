/*
 * Radio button with two ways to build a styled label: one appends a tag drawn as a rendered badge
 * view, the other appends a formatted balance in smaller coloured text. Both concatenate into a
 * SpannableString, set spans from the end of the first string to the end, center the text
 * vertically and replace the whole label.
 */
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
     * tag is appended as real text, and its character range is then drawn as a bitmap of the
     * lay_tag_lable view showing tag. The characters still count in the text length.
     */
    public void setEndTag(String text, String tag) {
        StringBuilder builder = new StringBuilder(text);
        builder.append(tag);
        SpannableString spannableString = new SpannableString(builder);
        // Inflated with no parent, so convertViewToBitmap measures it on its own.
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lay_tag_lable, null);
        textView.setText(tag);
        Bitmap bitmap = RadioButtonTag.convertViewToBitmap(textView);
        Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
        // Uses the size that the layout call inside convertViewToBitmap just assigned. Run before
        // that call, both values would be 0 and the drawable would have empty bounds.
        drawable.setBounds(0, 0, textView.getWidth(), textView.getHeight());
        // The range covers exactly the tag characters. Text "Pay" with tag "VIP" gives length 6
        // and range 3 to 6.
        spannableString.setSpan(new CenteredImageSpan(drawable, CenteredImageSpan.ALIGN_BASELINE), builder.length() - tag.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setText(spannableString);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTextStyle(String title, String balance) {
        // balance is formatted into string_zld_pay. Everything after title gets colour
        // color777777 and 12sp size.
        String balanceText = this.getResources().getString(R.string.string_zld_pay, balance);
        StringBuilder builder = new StringBuilder(title).append(balanceText);
        SpannableString spannableString = new SpannableString(builder);
        spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.color777777)), title.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, this.getResources().getDisplayMetrics())), title.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setText(spannableString);
    }

    private static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs let the view take its natural size. layout then places it at the
        // origin with that size, and the drawing cache is rendered from it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

}
