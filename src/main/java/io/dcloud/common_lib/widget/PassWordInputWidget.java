/*
 * Collects a six-character code through an EditText and mirrors its length into six TextViews, one
 * asterisk per character. Each text change runs one watcher that refreshes the boxes, stores the
 * trimmed text and calls the callback. The constructor inflates first, then binds the views, then
 * turns off the EditText's insertion and selection controllers by reflection. Each step needs the
 * one before it.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.common_lib.R;

import java.lang.reflect.Field;

public class PassWordInputWidget extends FrameLayout {

    private static final String TAG = "PassWordInputWidget";
    /**
     * Must equal the number of box TextViews bound in initView, since both loops index textViews
     * up to this length.
     */
    private final int MAX_LENGTH = 6;
    private TextView[] textViews;
    private EditText etInputPassWord;
    private InputSuccessCallback mInputSuccessCallback;

    private String inputContent;

    public PassWordInputWidget(@NonNull Context context) {
        this(context, null);
    }

    public PassWordInputWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassWordInputWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.input_password_layout, this);
        initView();
        setInsertionDisabled(etInputPassWord);
    }

    private void initView() {
        textViews = new TextView[MAX_LENGTH];
        textViews[0] = findViewById(R.id.tvPassword1);
        textViews[1] = findViewById(R.id.tvPassword2);
        textViews[2] = findViewById(R.id.tvPassword3);
        textViews[3] = findViewById(R.id.tvPassword4);
        textViews[4] = findViewById(R.id.tvPassword5);
        textViews[5] = findViewById(R.id.tvPassword6);
        etInputPassWord = findViewById(R.id.etInputPassWord);
        etInputPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means spaces at either end neither fill a box nor count toward the six.
                inputContent = s.toString().trim();
                for (int i = 0; i < MAX_LENGTH; i++) {
                    if (i < inputContent.length()) {
                        textViews[i].setText("*");
                    } else {
                        textViews[i].setText(null);
                    }
                }
                // Fires on every change that leaves six or more characters, not only the first
                // one. Replacing a character in a full code sends it again. inputSuccess always
                // runs before onTextChange.
                if (inputContent.length() >= MAX_LENGTH && mInputSuccessCallback != null) {
                    mInputSuccessCallback.inputSuccess(inputContent);
                }
                if (mInputSuccessCallback != null) {
                    mInputSuccessCallback.onTextChange();
                }
            }
        });

    }

    public void clearPwd() {
        // Setting null text runs the watcher, which resets inputContent to an empty string and
        // calls onTextChange.
        etInputPassWord.setText(null);
        for (int i = 0; i < MAX_LENGTH; i++) {
            textViews[i].setText(null);
        }
    }

    public void setInputSuccessCallback(InputSuccessCallback inputSuccessCallback) {
        mInputSuccessCallback = inputSuccessCallback;
    }

    public interface InputSuccessCallback {
        void inputSuccess(String inputPwd);

        void onTextChange();
    }

    private void setInsertionDisabled(EditText editText) {
        try {
            // Reads TextView's private mEditor field, then sets Editor's
            // mInsertionControllerEnabled and mSelectionControllerEnabled to false on that object.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Null until the first text change. After that it holds the trimmed text, which may be shorter
     * than six.
     */
    public String getInputPwd() {
        return inputContent;
    }

    public EditText getEtInputPassWord() {
        return etInputPassWord;
    }

    public void setFocusable() {
        // Makes the input focusable, including in touch mode, then requests focus. It does nothing
        // if the field is not bound.
        if (etInputPassWord != null) {
            etInputPassWord.setFocusable(true);
            etInputPassWord.setFocusableInTouchMode(true);
            etInputPassWord.requestFocus();
        }
    }
}
