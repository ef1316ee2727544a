/*
 * Draws a centered row of dots for a pager and animates the selection between the current dot and
 * the next one. Callers set currentIndex, nextIndex and positionOffset. onDraw paints each dot in
 * the normal color, enlarges the current and next dots by up to half their radius, and overlays
 * the selected color with an alpha tied to the offset. The view's height is fixed at twice
 * itemSize so that the enlarged dots fit.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitix.tools.R;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorView extends View {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        normalColor = ContextCompat.getColor(context, R.color.white);
        selectedColor = Color.parseColor("#FF5175");
        paint = new Paint();
        Intrinsics.checkNotNull(paint);
        paint.setAntiAlias(true);
    }

    public Paint paint;
    public int normalColor;
    public int selectedColor;

    /**
     * Item width and height in pixels.
     */
    public int itemSize = 20;

    /**
     * Padding pixels between items.
     */
    public int padding = 20;

    public int width;
    public int height;

    public int count;
    public int currentIndex;
    public int nextIndex;

    public float positionOffset;

    /**
     * onDraw resets the paint to normalColor for each dot, so normalColor is what this call
     * actually changes.
     */
    public final void setColor(int color) {
        normalColor = color;
        Intrinsics.checkNotNull(paint);
        paint.setColor(color);
        invalidate();
    }

    /**
     * Resets to the first dot fully selected. An offset of 1 gives dot 0 the full enlargement and
     * an opaque overlay, while dot 1 stays at base size with a transparent overlay.
     */
    public final void setCount(int count) {
        this.count = count;
        currentIndex = 0;
        nextIndex = 1;
        positionOffset = 1.0f;
        invalidate();
    }

    public final void setPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    public final void setSize(int size) {
        itemSize = size;
        height = size * 2;
        setMeasuredDimension(width, height);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        int count = this.count;
        int radius = itemSize / 2;
        int x;

        // With itemSize 20, padding 20 and count 5, this gives (20 + 20) * 4 = 160, so the first
        // center is x = width/2 - 80. The dot centers then step by itemSize + padding = 40.
        int size = (itemSize + padding) * (count - 1);
        x = (width / 2) - (size / 2);

        for (int i = 0; i < count; i++) {
            float radius2 = itemSize / 2f;
            if (i == currentIndex) {
                // These cases get the full 1.5x radius, which is 15 for itemSize 20, whatever the
                // offset.
                if ((currentIndex == 0 && positionOffset == 0) || currentIndex == nextIndex) {
                    radius2 += radius2 * 0.5f;
                } else {
                    // With itemSize 20 the base radius is 10. An offset of 0.6 gives the current
                    // dot 10 + 10*0.6*0.5 = 13, and below, the next dot 10 + 10*0.4*0.5 = 12.
                    radius2 += radius2 * positionOffset * 0.5f;
                }
            } else if (i == nextIndex) {
                radius2 += radius2 * (1 - positionOffset) * 0.5f;
            }

            Intrinsics.checkNotNull(paint);
            paint.setShadowLayer(0.5f, 0.5f, 0.5f, Color.GRAY);

            Intrinsics.checkNotNull(paint);
            // setColor also resets the alpha from the color, which undoes the overlay alpha left
            // over from the previous dot.
            paint.setColor(normalColor);

            canvas.drawCircle(x + (itemSize + padding) * i, height / 2f,
                    radius2, paint);

            if (i == currentIndex) {
                Intrinsics.checkNotNull(paint);
                paint.setColor(selectedColor);
                Intrinsics.checkNotNull(paint);
                // The selected overlay fades with the offset: 0.6 gives alpha 153 here and 102 on
                // the next dot.
                paint.setAlpha((int) (positionOffset * 255));
                canvas.drawCircle(x + (itemSize + padding) * i, height / 2f,
                        radius2, paint);
            } else if (i == nextIndex) {
                Intrinsics.checkNotNull(paint);
                paint.setColor(selectedColor);
                Intrinsics.checkNotNull(paint);
                paint.setAlpha((int) ((1 - positionOffset) * 255));
                canvas.drawCircle(x + (itemSize + padding) * i, height / 2f,
                        radius2, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is the spec size whatever its mode. Height is twice itemSize, for example 40 for
        // itemSize 20, which leaves room for the 30-pixel diameter of a fully enlarged dot.
        height = itemSize * 2;
        setMeasuredDimension(width, height);
    }
}
