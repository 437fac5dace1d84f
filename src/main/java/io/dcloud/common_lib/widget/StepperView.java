/*
 * Draws a fixed three-step progress bar: three circles joined by two lines, a title centered under
 * each circle and an optional info line under each title. stepper decides how far the highlight
 * colour reaches. setStep and setStepError change it and redraw. onSizeChanged supplies the middle
 * x that onDraw uses for step two.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.R;

public class StepperView extends View {
    private Paint mPaint;
    private TextPaint mTextPaint;
    private int stepper = 1;
    /**
     * Each instance gets its own array, so setStepError's change to the third title affects only
     * this view.
     */
    private String[] titles = {"客户经理发起申请", "平台处理中", "退款成功"};
    private String[] infos = new String[0];
    /**
     * dp2px works in a field initializer because initializers run after super has stored the
     * context.
     */
    private int mRadius = dp2px(6);
    private Point point1;
    private Point point2;
    private Point point3;
    private int defaultColor;
    private int selectColor;
    private int titleColor;
    private int infoColor;
    private int middleWidth;

    public StepperView(Context context) {
        this(context, null);
    }

    public StepperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultColor = ContextCompat.getColor(context, R.color.colorE6E6E6);
        selectColor = ContextCompat.getColor(context, R.color.colorFF8100);
        titleColor = ContextCompat.getColor(context, R.color.color333333);
        infoColor = ContextCompat.getColor(context, R.color.color777777);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(dp2px(2));
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        point1 = new Point();
        point2 = new Point();
        point3 = new Point();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always 106dp, whatever the parent asks. Width follows the parent spec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp2px(106), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        middleWidth = getMeasuredWidth() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Circle centers sit at 20dp plus the radius. x is 56dp, the middle and width minus 56dp,
        // e.g. 56, 180 and 304 px for a 360px view at density 1.
        int circlesY = dp2px(20);
        int circles1X = dp2px(56);
        point1.set(circles1X, circlesY);
        point2.set(middleWidth, circlesY);
        point3.set(getMeasuredWidth() - circles1X, circlesY);
        //圆1
        if (stepper >= 0) {
            mPaint.setColor(selectColor);
        } else {
            mPaint.setColor(defaultColor);
        }
        canvas.drawCircle(point1.x, point1.y + mRadius, mRadius, mPaint);
        //线1
        if (stepper >= 1) {
            mPaint.setColor(selectColor);
        } else {
            mPaint.setColor(defaultColor);
        }
        canvas.drawLine(point1.x + mRadius, point1.y + mRadius, point2.x - mRadius, point2.y + mRadius, mPaint);
        //圆2
        canvas.drawCircle(point2.x, point2.y + mRadius, mRadius, mPaint);
        //线2
        if (stepper >= 2) {
            mPaint.setColor(selectColor);
        } else {
            mPaint.setColor(defaultColor);
        }
        canvas.drawLine(point2.x + mRadius, point2.y + mRadius, point3.x - mRadius, point3.y + mRadius, mPaint);
        //圆3
        canvas.drawCircle(point3.x, point3.y + mRadius, mRadius, mPaint);
        //文字
        int textTitleY = dp2px(60);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        mTextPaint.setColor(titleColor);
        for (int i = 0; i < titles.length; i++) {
            String text = titles[i];
            int halfTextWidth = (int) mTextPaint.measureText(text) / 2;
            if (i == 0) {
                // The first title stays at least 7dp from the left edge. A 120px title at density
                // 1 would start at -4 and moves to 7.
                canvas.drawText(text, Math.max(point1.x - halfTextWidth, dp2px(7)), textTitleY, mTextPaint);
            } else if (i == 1) {
                canvas.drawText(text, point2.x - halfTextWidth, textTitleY, mTextPaint);
            } else if (i == 2) {
                canvas.drawText(text, point3.x - halfTextWidth, textTitleY, mTextPaint);
            }
        }

        // Info baselines sit 20dp under title baselines, 80dp from the top. Only the first three
        // infos are drawn.
        int textInfoY = textTitleY + dp2px(20);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setColor(infoColor);
        for (int i = 0; i < infos.length; i++) {
            String text = infos[i];
            int halfTextWidth = (int) mTextPaint.measureText(text) / 2;
            if (i == 0) {
                canvas.drawText(text, point1.x - halfTextWidth, textInfoY, mTextPaint);
            } else if (i == 1) {
                canvas.drawText(text, point2.x - halfTextWidth, textInfoY, mTextPaint);
            } else if (i == 2) {
                canvas.drawText(text, point3.x - halfTextWidth, textInfoY, mTextPaint);
            }
        }
    }

    public int dp2px(int dp) {
        // Truncates, so 6dp at density 2.75 gives 16.5 and becomes 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    public void setStep(int stepEnd) {
        this.stepper = stepEnd;
        invalidate();
    }

    public void setStepError(int stepEnd) {
        this.stepper = stepEnd;
        // Replaces the third title for the rest of this view's life. setStep does not restore it.
        titles[2] = "退款被拒";
        invalidate();
    }

    public void setTime(String[] info) {
        // Null counts as no info. The array is stored, not copied, and no redraw is requested, so
        // the text appears on the next draw.
        if (info == null) {
            infos = new String[0];
        } else {
            infos = info;
        }
    }

}
