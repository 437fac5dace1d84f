/*
 * Draws a round gauge: a faint disc, a tinted fill whose top edge rises with the progress value,
 * and that value as centred text. setProgress stores the raw integer and triggers a redraw. onDraw
 * clamps the value to 0..100 only for the fill height and rebuilds both paths from the current
 * padded size on every draw.
 */
package io.dcloud.common_lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import io.dcloud.common_lib.R;

/**
 * 圆形水波进度：圆内的水面高度表示 progress / 100，中间显示 progress 数值（如信用分）。
 * 进度超出 0..100 时按边界显示，数字仍显示原值。
 */
public class WaveProgressView extends View {

    private static final int MAX = 100;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final Path mWavePath = new Path();
    private final int mDefaultSize;
    private int mProgress;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        // Keeps the primary colour's RGB and swaps in a fixed alpha, so the disc and the wave
        // (higher alpha) share one hue and the wave reads darker.
        mCirclePaint.setColor(0x1A000000 | (primary & 0x00FFFFFF));
        mWavePaint.setColor(0x99000000 | (primary & 0x00FFFFFF));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.color333333));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setFakeBoldText(true);
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mDefaultSize, widthMeasureSpec), resolveSize(mDefaultSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        canvas.drawCircle(cx, cy, radius, mCirclePaint);

        // 水面：高度按进度，表面是一条振幅为半径 1/10 的正弦曲线
        float ratio = Math.max(0, Math.min(mProgress, MAX)) / (float) MAX;
        // A ratio of 0 puts the surface at the circle's bottom (cy + r) and 1 puts it at the top
        // (cy - r); for r = 50 and progress 30, level = cy + 50 - 30 = cy + 20.
        float level = cy + radius - 2 * radius * ratio;
        // The surface is flat at 0 and 100, so the fill edge sits exactly on the circle's bottom
        // or top.
        float amplitude = ratio == 0 || ratio == 1 ? 0 : radius / 10f;
        float left = cx - radius;
        float right = cx + radius;
        mWavePath.reset();
        mWavePath.moveTo(left, level);
        // Samples every 2px, and one full sine period spans the diameter, so the wave starts and
        // ends at the level height.
        for (float x = left; x <= right; x += 2) {
            double angle = (x - left) / (2 * radius) * 2 * Math.PI;
            mWavePath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        // Closes the shape down the circle's bottom so the whole area under the surface fills; the
        // circular clip then trims the square corners.
        mWavePath.lineTo(right, cy + radius);
        mWavePath.lineTo(left, cy + radius);
        mWavePath.close();

        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClipPath);
        canvas.drawPath(mWavePath, mWavePaint);
        canvas.restore();

        mTextPaint.setTextSize(radius * 0.6f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent + descent centres the digits
        // vertically on cy.
        canvas.drawText(String.valueOf(mProgress), cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
