/*
 * Draws an ImageSpan's drawable centered vertically on the text line rather than aligned to the
 * baseline or the line bottom.
 */
package io.dcloud.common_lib.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
        // The text center is baseline y plus (ascent + descent) / 2, minus half of bounds.bottom.
        // For example, y=100, ascent=-40, descent=10 and bottom=30 give 85 - 15 = 70, so the image
        // spans 70 to 100.
        int transY = (y + y + metricsInt.descent + metricsInt.ascent) / 2 -
                drawable.getBounds().bottom / 2;

        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }


}
