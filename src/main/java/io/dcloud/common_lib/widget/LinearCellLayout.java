/*
 * Horizontal row with a title and a value TextView, inflated from linear_cell_layout and set up
 * from XML attributes. The typeInput attribute decides how the value behaves. By default it is a
 * read-only multi-line display, -1 gives a key listener limited to the characters in
 * string_edit_digits, and any other value is used as the input type. Setters later change the
 * value, hint and title, and a non-empty value also makes the row visible.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.R;

/**
 * @des : cell控件
 */
public class LinearCellLayout extends LinearLayout {
    private final TextView tvCellTitle;
    private final TextView edtCellValue;
    private final View rootView;
    private final int height;

    public LinearCellLayout(Context context) {
        this(context, null);
    }

    public LinearCellLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearCellLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // With this as root, the inflated views are attached here and inflate returns this layout,
        // so rootView is the row itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.linear_cell_layout, this);
        tvCellTitle = rootView.findViewById(R.id.tvCellTitle);
        edtCellValue = rootView.findViewById(R.id.edtCellValue);
        Resources resources = context.getResources();
        height = resources.getDimensionPixelOffset(R.dimen.d45);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinearCellLayout);
        String value = typedArray.getString(R.styleable.LinearCellLayout_value);
        String title = typedArray.getString(R.styleable.LinearCellLayout_title);
        String rightHint = typedArray.getString(R.styleable.LinearCellLayout_rightHint);
        // The default is the multi-line flag, which the branch below treats as display-only.
        int typeInput = typedArray.getInt(R.styleable.LinearCellLayout_typeInput, InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        typedArray.getResourceId(R.styleable.LinearCellLayout_drawLeftIcon, -1);
        // Falls back to ic_arrow_right when no icon is given.
        int drawRightIcon = typedArray.getResourceId(R.styleable.LinearCellLayout_drawRightIcon, R.drawable.ic_arrow_right);
        // 0 means no length limit.
        int maxSize = typedArray.getInt(R.styleable.LinearCellLayout_maxSize, 0);
        boolean gone = typedArray.getBoolean(R.styleable.LinearCellLayout_goneDrawRight, false);
        typedArray.getBoolean(R.styleable.LinearCellLayout_goneDrawLeft, false);
        int rightTextColor = typedArray.getColor(R.styleable.LinearCellLayout_rightTextColor, ContextCompat.getColor(getContext(), R.color.color333333));
        // All values are read out before this point, because the array cannot be used after
        // recycle.
        typedArray.recycle();

        if (maxSize != 0) {
            // Replaces any filters from the layout with a single filter of maxSize characters.
            edtCellValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxSize)});
        }
        if (typeInput == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            // Disabled, so the value cannot be edited and simply wraps over several lines.
            edtCellValue.setEnabled(false);
            edtCellValue.setSingleLine(false);
        } else if (typeInput == -1) {
            //限定可输入的字符
            edtCellValue.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.string_edit_digits)));
        } else {
            edtCellValue.setInputType(typeInput);
        }
        if (!TextUtils.isEmpty(value)) {
            edtCellValue.setText(value);
        }

        if (!TextUtils.isEmpty(title)) {
            tvCellTitle.setText(title);
        }

        if (!TextUtils.isEmpty(rightHint)) {
            setRightHint(rightHint);
        }

        // Always applied, so the attribute default color333333 overrides the text color set in the
        // layout.
        edtCellValue.setTextColor(rightTextColor);

        if (!gone) {
            // The icon goes on the end side, which is the right in left-to-right layouts, with a
            // d5 gap. goneDrawRight=true leaves it off.
            edtCellValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, drawRightIcon), null);
            edtCellValue.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.d5));
        }

    }

    public void setValue(String value) {

        // Null or empty clears the text but does not change visibility.
        if (TextUtils.isEmpty(value)) {
            edtCellValue.setText(null);
            return;
        }

        // A non-empty value makes the row visible again if it was hidden.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        edtCellValue.setText(value);
    }

    /**
     * 加上中间...省略号
     * @param value
     */
    public void setMiddleValue(String value) {

        if (TextUtils.isEmpty(value)) {
            edtCellValue.setText(null);
            return;
        }

        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        // Caps the width at one em per character, keeps the value on one line and replaces its
        // middle with an ellipsis if it still does not fit. These settings stay in place for later
        // setValue calls.
        edtCellValue.setMaxEms(value.length());
        edtCellValue.setMaxLines(1);
        edtCellValue.setSingleLine(true);
        edtCellValue.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));
        edtCellValue.setText(value);
    }

    public String getRightValue() {
        // Returns an empty string when there is no text.
        return edtCellValue.getText().toString();
    }

    public void setRightHint(String value) {
        edtCellValue.setHint(value);
    }

    public void setTitle(String title) {
        tvCellTitle.setText(title);
    }

}
