/*
 * Title bar that inflates view_titleview_common into itself and exposes its left button, centered
 * title, right text button and right image. During construction, XML attributes set the text,
 * colors, images, visibility and an optional top padding equal to the status bar height. By
 * default the left button finishes the hosting Activity. The setters replace click listeners and
 * change text or visibility later on.
 */
package io.dcloud.common_lib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.R;
import io.dcloud.common_lib.utils.ScreenUtil;

public class CommonTitleView extends FrameLayout {
    private static final String TAG = "CommonTitleView";
    /**
     * The construction context, used for inflation, for reading attributes and for the default
     * back action.
     */
    private final Context mContext;

    public TextView btnTitleLeft;
    public TextView tv_title;
    public TextView btnTitleRight;
    private ImageView ivRightView;

    /**
     * 布局
     */
    public RelativeLayout rl_parent;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as root places the layout's views inside this FrameLayout, so the
        // findViewById calls below can find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_titleview_common, this);
        rl_parent = findViewById(R.id.rl_parent);
        btnTitleLeft = findViewById(R.id.btn_title_left);
        tv_title = findViewById(R.id.tv_title);
        btnTitleRight = findViewById(R.id.btn_title_right);
        ivRightView = findViewById(R.id.iv_right_view);

        // Declared outside the try so that the finally block can recycle it even if reading fails.
        TypedArray array = null;
        try {
            array = mContext.obtainStyledAttributes(attrs, R.styleable.CommonTitleView);

            if (array.hasValue(R.styleable.CommonTitleView_title)) {
                String title = array.getString(R.styleable.CommonTitleView_title);
                tv_title.setText(title);
            }
            // The background goes on the inner rl_parent, not on this FrameLayout. The white
            // fallback is never used, because hasValue has already been checked.
            if (array.hasValue(R.styleable.CommonTitleView_bg)) {
                int bgcolor = array.getColor(R.styleable.CommonTitleView_bg, ContextCompat.getColor(mContext, R.color.white));
                rl_parent.setBackgroundColor(bgcolor);
            }
            // One color is applied to both the title and the left button. The right button uses
            // rightColor instead.
            if (array.hasValue(R.styleable.CommonTitleView_titlecolor)) {
                int textcolor = array.getColor(R.styleable.CommonTitleView_titlecolor, ContextCompat.getColor(mContext, R.color.black));
                tv_title.setTextColor(textcolor);
                btnTitleLeft.setTextColor(textcolor);
            }
            /*leftImage在左侧*/
            int leftImage = array.getResourceId(R.styleable.CommonTitleView_leftimage, 0);
            // A missing leftimage reads as 0 and leaves the left button's drawable as the layout
            // defines it. Otherwise the image is placed on the left at its intrinsic size.
            if (leftImage != 0) {
                btnTitleLeft.setCompoundDrawablesWithIntrinsicBounds(leftImage, 0, 0, 0);
            }

            if (array.hasValue(R.styleable.CommonTitleView_visibleleft)) {
                boolean isVisibleLeft = array.getBoolean(R.styleable.CommonTitleView_visibleleft, false);
                // A true value makes the left button INVISIBLE, so it keeps its space. A false
                // value leaves it as inflated.
                if (isVisibleLeft) {
                    btnTitleLeft.setVisibility(View.INVISIBLE);
                }

            }

            if (array.hasValue(R.styleable.CommonTitleView_subTitle)) {
                String subTitle = array.getString(R.styleable.CommonTitleView_subTitle);
                // Setting subTitle alone is enough to show the right button.
                btnTitleRight.setVisibility(View.VISIBLE);
                btnTitleRight.setText(subTitle);
            }
            /*
             * 判断状态栏高度
             */
            if (array.hasValue(R.styleable.CommonTitleView_paddstatus)) {
                boolean isPadding = array.getBoolean(R.styleable.CommonTitleView_paddstatus, false);
                // The other three sides are set to 0, which replaces any padding set in XML.
                if (isPadding) {
                    setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
                }
            }
            /*
             * 加载图片资源
             */
            if (array.hasValue(R.styleable.CommonTitleView_rightimage)) {
                int rightImage = array.getResourceId(R.styleable.CommonTitleView_rightimage, 0);
                // The right image is shown only for a non-zero resource id.
                if (rightImage != 0) {
                    ivRightView.setVisibility(View.VISIBLE);
                    ivRightView.setImageResource(rightImage);
                }
            }

            if (array.hasValue(R.styleable.CommonTitleView_rightColor)) {
                int textcolor = array.getColor(R.styleable.CommonTitleView_rightColor, ContextCompat.getColor(getContext(), R.color.color333333));
                btnTitleRight.setTextColor(textcolor);
            }

        } catch (Exception ex) {
            // On any error while reading, the remaining attributes are skipped. The array is still
            // recycled and the back listener below is still installed.
            ex.printStackTrace();
        } finally {
            if (array != null) {
                array.recycle();
            }
        }

        btnTitleLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a non-Activity context, the default click does nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }

        });
    }


    /**
     * 设置左侧标题，中间标题，右侧标题的显示与隐藏
     */
    public void setCommonTitle(int leftVisibility, int titleVisibility, int rightVisibility) {
        // Each argument is a View visibility constant: VISIBLE, INVISIBLE or GONE.
        btnTitleLeft.setVisibility(leftVisibility);
        tv_title.setVisibility(titleVisibility);
        btnTitleRight.setVisibility(rightVisibility);
    }

    /**
     * 左侧按钮回调
     */
    public void setBtnLeftOnclickListener(OnClickListener onclickListener) {
        // Replaces the default finish-on-click behavior.
        btnTitleLeft.setOnClickListener(onclickListener);
    }

    /**
     * 右侧图标的点击事件
     *
     * @param onClickListener
     */
    public void setIvRightOnClickListener(OnClickListener onClickListener) {
        ivRightView.setOnClickListener(onClickListener);
    }

    /**
     * 右侧的按钮点击事件
     */
    public void setBtnRightOnclickListener(OnClickListener onclickListener) {
        btnTitleRight.setOnClickListener(onclickListener);

    }

    /**
     * 设置标题类容
     */
    public void setTitleText(String s) {
        tv_title.setText(s);
        // A marquee scrolls only while its view is selected, so the focus settings and
        // setSelected(true) are applied again with every new title.
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_title.setSelected(true);
    }

    /**
     * 设置背景
     *
     * @param resid
     */
    @Override
    public void setBackgroundResource(int resid) {
        // Redirected to rl_parent, so this FrameLayout keeps its own background.
        rl_parent.setBackgroundResource(resid);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The argument is a color resource id resolved by ContextCompat.getColor, not an ARGB
        // value. An unknown id throws Resources.NotFoundException.
        rl_parent.setBackgroundColor(ContextCompat.getColor(getContext(), color));//必须指明这样的颜色
    }

    /**
     * 设置btnTileRight 文本
     */
    public void setBtnTitleRightText(String btnText) {
        // Makes the right button visible as well as setting its text.
        btnTitleRight.setVisibility(View.VISIBLE);
        btnTitleRight.setText(btnText);
    }

    public void setBtnTitleRightTextSize(int size)
    {
        // The size is read as sp, as TextView.setTextSize(float) does.
        btnTitleRight.setTextSize(size);
    }

    public TextView getBtnTitleRight() {
        return btnTitleRight;
    }
}
