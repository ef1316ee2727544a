/*
 * A text span that sets both colour and text size. Extending MetricAffectingSpan makes layout
 * measure the highlighted text at the new size.
 */
package app.bootstrap.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.core.content.ContextCompat;

import com.evranix.comic.R;

/**
 * Highlights a number in a text: the highlight colour at the given size in sp.
 */
public final class ColorSpan extends MetricAffectingSpan {
    private final int color;
    private final float textSize;

    public ColorSpan(Context context, int sizeSp) {
        this.color = ContextCompat.getColor(context, R.color.highlight_red);
        // Converts sp to pixels: 16 sp at a scaledDensity of 2.0 gives 32 px. The colour and the
        // size are both fixed at construction.
        this.textSize = sizeSp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
        paint.setColor(color);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTextSize(textSize);
    }
}
