/*
 * Reads two attributes once and captures them in a ViewOutlineProvider, which builds the outline
 * from the current width and height each time the framework asks; clipping to the outline then
 * cuts the image to that shape.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tools.R;

/**
 * Image clipped to a circle (round_is_circle) or to a rectangle with round_radius corners, through
 * its outline.
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        boolean isCircle = typedArray.getBoolean(R.styleable.RoundImageView_round_is_circle, false);
        float radius = typedArray.getDimension(R.styleable.RoundImageView_round_radius, 0f);
        // Defaults: no circle and radius 0, which gives square corners.
        typedArray.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (isCircle) {
                    // A non-square view gets an ellipse, e.g. 200 by 100 px.
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                } else {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            }
        });
        setClipToOutline(true);
    }
}
