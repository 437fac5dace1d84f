/*
 * Text field that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when the icon is tapped. This object is its own focus listener and text
 * watcher, and both switch the icon through setClearIconVisible. Taps on the icon are detected by
 * their horizontal position. A registered OnClearInputSearchListener is notified after a clear,
 * and the soft keyboard is hidden first.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.utils.KeyboardUtils;

/**
 * 带清除按钮的输入框 适配搜索框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private static final String TAG = "ClearEditText";

    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFoucs;

    public interface OnClearInputSearchListener {
        void onClearListener();
    }

    /**
     * Called after the icon clears the text. When it is null, the text is still cleared but the
     * keyboard is not hidden.
     */
    private OnClearInputSearchListener mClearInputSearchListener;

    public void setClearInputSearchListener(OnClearInputSearchListener mClearInputSearchListener) {
        this.mClearInputSearchListener = mClearInputSearchListener;
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle); //这里构造方法也很重要，不加这个很多属性不能生效
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取EditText的DrawableRight,假如没有设置我们就是用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        // A right drawable set in XML is reused as the clear icon; otherwise ic_close_16 is used.
        // Either one is resized to a d16 square.
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_close_16);
        }

        int dimenRes = context.getResources().getDimensionPixelSize(R.dimen.d16);
        //设置清除按钮的大小
        mClearDrawable.setBounds(0, 0, dimenRes, dimenRes);
        // 默认设置
        setClearIconVisible(false);
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件<br>
     * 当我们按下的位置 在EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 - 图标到控件右边的间距之间我们就算点击了图标，
     * 竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is examined, so a clear happens once per tap, when the finger is
        // released.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The icon lies between width - totalPaddingRight, which includes the drawable and its
            // padding, and width - paddingRight. For example, width 400, totalPaddingRight 60 and
            // paddingRight 20 count 340 < x < 380 as a hit. The vertical position is not checked.
            float x = event.getX();
            //判断触摸点是否在水平范围内
            boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) &&
                    (x < (getWidth() - getPaddingRight()));
            // Checking the current right drawable means taps in that area do nothing while the
            // icon is hidden.
            if (isInnerWidth && getCompoundDrawables()[2] != null) {
                // setText("") fires onTextChanged, which hides the icon if the field has focus.
                setText("");
                if (mClearInputSearchListener != null) {
                    // 隐藏键盘
                    KeyboardUtils.hideSoftKeyboard(this);
                    mClearInputSearchListener.onClearListener();
                }
            }
        }
        // The event always goes on to the default handling, so focus and cursor placement still
        // happen.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus only records the flag; the icon stays in its current state.
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        }
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes made while unfocused, including programmatic ones, leave the icon
        // unchanged.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }


    /**
     * 设置输入框内容，非空时显示清除图标
     *
     * @param charSequence
     */
    public void setValue(CharSequence charSequence)
    {
        super.setText(charSequence);
        // A non-empty value shows the icon even without focus. An empty value leaves the icon as
        // the text-change callback from super.setText left it.
        if(!TextUtils.isEmpty(charSequence))
        {
            setClearIconVisible(true);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible 是否可见
     */
    protected void setClearIconVisible(boolean visible) {
        // The other three compound drawables are read back and passed unchanged, so only the right
        // slot changes.
        Drawable right = visible ? mClearDrawable : null;
        //画在哪个位置
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                right, getCompoundDrawables()[3]);
    }

    /**
     * 当ClearEditText重新附着到窗口时，重新设置焦点监听、输入框里面内容发生变化的监听
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This replaces any focus listener a caller has set.
        setOnFocusChangeListener(this);
        // Removing the watcher first keeps it registered only once, since the constructor already
        // added it.
        removeTextChangedListener(this);
        addTextChangedListener(this);
    }

    /**
     * 当ClearEditText脱离窗口时，释放焦点监听、输入框里面内容发生变化的监听
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnFocusChangeListener(null);
        removeTextChangedListener(this);
    }

    public String getInputText() {
        return getText().toString();
    }
}
