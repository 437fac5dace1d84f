/*
 * Compound view that inflates a titled icon with a red dot. It fills the title and top icon from
 * the target_title and target_top_icon XML attributes, and callers toggle the dot with showRead.
 */
package io.dcloud.messaage_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.dcloud.messaage_module.R;

public class BadgeRedView extends FrameLayout {


    /**
     * Kept as a field because showRead changes its visibility after construction.
     */
    private View viewRed;

    public BadgeRedView(@NonNull Context context) {
        this(context, null);
    }

    public BadgeRedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeRedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_badgered, this);
        TextView tvTarget = findViewById(R.id.tvTarget);
        viewRed = findViewById(R.id.viewRed);
        // A view built from code has no attributes, so the title and icon stay as the layout
        // defines them.
        if (attrs == null) {
            return;
        }
        // 第二步 获取上下文，并传入 TypedArray 获取我们自定义的属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeRedView);
        String targetTitle = typedArray.getString(R.styleable.BadgeRedView_target_title);
        Drawable drawable = typedArray.getDrawable(R.styleable.BadgeRedView_target_top_icon);
        tvTarget.setText(targetTitle);
        tvTarget.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        // 第四步 回收
        typedArray.recycle();
    }

    /**
     * true shows the dot. false hides it with INVISIBLE rather than GONE, so the dot keeps its
     * space and the layout does not shift.
     */
    public void showRead(boolean isRead) {
        if (isRead) {
            viewRed.setVisibility(VISIBLE);
        } else {
            viewRed.setVisibility(INVISIBLE);
        }
    }
}
