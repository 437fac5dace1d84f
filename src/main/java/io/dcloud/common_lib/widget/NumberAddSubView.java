/*
 * Keeps an integer in a text field between minus and plus buttons, reading its bounds, start value
 * and editability from XML attributes. A button click steps the stored value, clamps it and writes
 * it back to the field. The text watcher then parses the field into value and reports it to the
 * optional listener. Typed input goes through the same watcher, which strips leading zeros but
 * does not clamp.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.utils.KeyboardUtils;

public class NumberAddSubView extends FrameLayout implements View.OnClickListener {
    private final EditText tvNumberValue;
    private final ImageView tvSubNumber;
    private final ImageView tvAddNumber;
    private volatile int value;                                             //用于控制数值
    private final int minValue;                                             //最小值
    private final int maxValue;                         //最大值
    /**
     * Set by setValue and cleared only by addValue and subValue. While it is true, the watcher
     * still updates value but skips the listener, and that includes typed edits.
     */
    private boolean suppressChangeNotify;

    public interface NumberObServerListener {
        void change(int value);
    }

    public NumberAddSubView(@NonNull Context context) {
        this(context, null);
    }

    public NumberAddSubView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAddSubView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NumberAddSubView);
        // no_edit defaults to true and goes straight into setEnabled, so true leaves the field
        // enabled.
        boolean editable = typedArray.getBoolean(R.styleable.NumberAddSubView_no_edit, true);
        maxValue = typedArray.getInt(R.styleable.NumberAddSubView_max_number, 10000);
        minValue = typedArray.getInt(R.styleable.NumberAddSubView_min_number, 0);
        // Without default_value the view starts at the minimum, which is 0 unless min_number is
        // set.
        value = typedArray.getInt(R.styleable.NumberAddSubView_default_value, minValue);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.number_add_sub_layout, this);
        tvSubNumber = findViewById(R.id.tvSubNumber);
        tvAddNumber = findViewById(R.id.tvAddNumber);
        tvNumberValue = findViewById(R.id.tvNumberValue);
        tvNumberValue.setText(String.valueOf(value));
        tvNumberValue.setEnabled(editable);
        tvSubNumber.setOnClickListener(this);
        tvAddNumber.setOnClickListener(this);
        // Shows the cursor again after a button press hid it. Returning false lets the EditText
        // still handle the touch.
        tvNumberValue.setOnTouchListener((v, event) -> {
            tvNumberValue.setCursorVisible(true);
            return false;
        });
        tvNumberValue.addTextChangedListener(new ZLBTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field leaves value unchanged and sends no notification.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                String data = s.toString();
                //不让0开头
                if (s.toString().length() > 1 && data.startsWith("0")) {
                    // Removing one leading character runs this watcher again on the shorter text.
                    // "007" becomes "07", then "7", and only that last pass parses and notifies. A
                    // lone "0" is kept.
                    s.replace(0, 1, "");
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                value = Integer.parseInt(s.toString());
                if (NumberAddSubView.this.obServerListener != null && !suppressChangeNotify) {
                    obServerListener.change(value);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubNumber) {
            subValue();
        } else if (v.getId() == R.id.tvAddNumber) {
            addValue();
        }
    }

    private void addValue() {
        // Turns notifications back on for this click and for typing after it. The cursor and
        // keyboard are hidden before the text changes.
        suppressChangeNotify = false;
        tvNumberValue.setCursorVisible(false);
        KeyboardUtils.hideSoftKeyboard(tvNumberValue);
        value++;
        // Clamping still rewrites the text. With value and max both 10000, a plus click sets
        // "10000" again and the listener gets 10000 once more.
        if (value > maxValue) {
            value = maxValue;
        }
        tvNumberValue.setText(String.valueOf(value));
    }

    private void subValue() {
        suppressChangeNotify = false;
        tvNumberValue.setCursorVisible(false);
        KeyboardUtils.hideSoftKeyboard(tvNumberValue);
        value--;
        if (value < minValue) {
            value = minValue;
        }
        tvNumberValue.setText(String.valueOf(value));
    }

    public int getValue() {
        // Parses the field text. If the field is empty it falls back to value, so clearing "25"
        // still returns 25.
        String data = tvNumberValue.getText().toString();
        if (TextUtils.isEmpty(data)) {
            return value;
        } else {
            return Integer.parseInt(data);
        }
    }

    public void setValue(int value) {
        suppressChangeNotify = true;
        // Only negatives are clamped, to 0. minValue and maxValue are not applied, so
        // setValue(20000) shows 20000 under the default max.
        if (value < 0) {
            value = 0;
        }
        this.value = value;
        tvNumberValue.setText(String.valueOf(value));
    }

    private NumberObServerListener obServerListener;

    public void setObServerListener(NumberObServerListener obServerListener) {
        this.obServerListener = obServerListener;
    }

    public void hindSoftKeyboard() {
        if (tvNumberValue == null) {
            return;
        }
        tvNumberValue.setCursorVisible(false);
        KeyboardUtils.hideSoftKeyboard(tvNumberValue);
    }

}
