package com.melvitix.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tools.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scales its height from the measured width so the view keeps a ratioWidth:ratioHeight shape. Both
 * values default to 0 when the attributes are absent, and then the view keeps the size it measured.
 */
public final class RatioImageView extends AppCompatImageView {

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratioWidth = typedArray.getFloat(R.styleable.RatioImageView_riv_ratio_width, 0);
        ratioHeight = typedArray.getFloat(R.styleable.RatioImageView_riv_ratio_height, 0);
        typedArray.recycle();
    }

    public float ratioHeight;
    public float ratioWidth;

    public int measuredWidth;
    public int measuredHeight;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This runs after super.onMeasure so that the ratio-based size replaces the size the image
        // itself asked for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (ratioWidth > 0 && ratioHeight > 0) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The height is the width divided by the aspect ratio. For example, width 300 with a
            // 3:2 ratio gives 300 / 1.5 = 200.
            measuredHeight = (int) (measuredWidth / (ratioWidth / ratioHeight));
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }
}
