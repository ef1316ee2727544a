/*
 * Masks an image to a circle or to a rectangle with separate corner radii, and can draw a border
 * along the shape's edge. The constructor reads the shape, radii and border from XML attributes
 * and sets up the stroke paint. onSizeChanged records the view size, and onDraw uses it to rebuild
 * the path on each draw. onDraw renders the image into an offscreen layer, strokes the border, and
 * erases every pixel outside the path before the layer is composited back.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melvitix.tools.R;

import kotlin.jvm.internal.Intrinsics;

public final class RoundImageView2 extends AppCompatImageView {

    public boolean isCircle = true;

    public float radius;
    public int borderColor = Color.WHITE;

    public float radiusTopLeft;
    public float radiusTopRight;
    public float radiusBottomLeft;
    public float radiusBottomRight;

    /**
     * 边框宽度
     */
    public float borderWidth;
    /**
     * 边框画笔
     */
    public final Paint borderPaint = new Paint();
    public RectF rect;
    /**
     * 圆角路径
     */
    public final Path path = new Path();
    /**
     * Eight values as x/y radius pairs in the order Path.addRoundRect expects: top-left,
     * top-right, bottom-right, bottom-left; they are refilled on every rectangular draw.
     */
    public final float[] radii = new float[] {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Set only in onSizeChanged, so they stay 0 until the view has been laid out, and the shape
     * then has no area.
     */
    public int width;
    public int height;

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        rect = new RectF();

        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView2);
            isCircle = typedArray.getBoolean(R.styleable.RoundImageView2_round_is_circle, false);
            radius = typedArray.getDimension(R.styleable.RoundImageView2_round_radius, 0.0f);
            // Each corner falls back to round_radius when its own attribute is absent, so one
            // radius rounds all four corners unless a corner is given its own.
            radiusTopLeft = typedArray.getDimension(R.styleable.RoundImageView2_round_radius_top_left, radius);
            radiusTopRight = typedArray.getDimension(R.styleable.RoundImageView2_round_radius_top_right, radius);
            radiusBottomLeft = typedArray.getDimension(R.styleable.RoundImageView2_round_radius_bottom_left, radius);
            radiusBottomRight = typedArray.getDimension(R.styleable.RoundImageView2_round_radius_bottom_right, radius);
            borderWidth = typedArray.getDimension(R.styleable.RoundImageView2_round_border_width, 0.0f);
            borderColor = typedArray.getColor(R.styleable.RoundImageView2_round_border_color, Color.WHITE);

            typedArray.recycle();
        }

        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the path, so half of it lies outside the shape and is erased in
        // onDraw; doubling the width leaves borderWidth visible inside the edge.
        borderPaint.setStrokeWidth(borderWidth * 2);
        borderPaint.setColor(borderColor);
    }

    public final int getBorderColor() {
        return borderColor;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final float getRadius() {
        return radius;
    }

    public final float getRadiusBottomLeft() {
        return radiusBottomLeft;
    }

    public final float getRadiusBottomRight() {
        return radiusBottomRight;
    }

    public final float getRadiusTopLeft() {
        return radiusTopLeft;
    }

    public final float getRadiusTopRight() {
        return radiusTopRight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            canvas.save();
        }

        if (canvas != null) {
            // The image is drawn into this offscreen layer so that the DST_OUT erase below clears
            // only the view's own pixels, not whatever lies beneath the view.
            canvas.saveLayer(0F, 0F, width, height, null);
        }

        super.onDraw(canvas);
        path.reset();

        if (isCircle) {
            float x = width / 2.0f;
            float y = height / 2.0f;
            // Overwrites the radius field with the largest circle that fits the view. For example,
            // 200x100 gives center (100, 50) and radius 50, and getRadius reports that value after
            // a circular draw.
            radius = Math.min(x, y);
            path.addCircle(x, y, radius, Path.Direction.CW);
        } else {
            rect.set(0, 0, width, height);

            float radiusTopLeft = this.radiusTopLeft;
            float radiusTopRight = this.radiusTopRight;
            float radiusBottomRight = this.radiusBottomRight;
            float radiusBottomLeft = this.radiusBottomLeft;

            radii[0] = radiusTopLeft;
            radii[1] = radiusTopLeft;
            radii[2] = radiusTopRight;
            radii[3] = radiusTopRight;

            radii[4] = radiusBottomRight;
            radii[5] = radiusBottomRight;

            radii[6] = radiusBottomLeft;
            radii[7] = radiusBottomLeft;

            path.addRoundRect(rect, radii, Path.Direction.CW);
        }

        if (borderWidth > 0 && canvas != null) {
            canvas.drawPath(path, borderPaint);
        }

        if (canvas != null) {
            // DIFFERENCE limits drawing to everything outside the path. Drawing an opaque color
            // there with DST_OUT clears the layer to transparent, which leaves only the image and
            // border inside the shape.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
        }

        if (canvas != null) {
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.DST_OUT);
        }

        if (canvas != null) {
            canvas.restore();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth * 2);
        invalidate();
    }

    /**
     * Neither this nor the radius setters call invalidate, so the change shows on the next redraw.
     */
    public final void setCircle(boolean circle) {
        isCircle = circle;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final void setRadiusBottomLeft(float radiusBottomLeft) {
        this.radiusBottomLeft = radiusBottomLeft;
    }

    public final void setRadiusBottomRight(float radiusBottomRight) {
        this.radiusBottomRight = radiusBottomRight;
    }

    public final void setRadiusTopLeft(float radiusTopLeft) {
        this.radiusTopLeft = radiusTopLeft;
    }

    public final void setRadiusTopRight(float radiusTopRight) {
        this.radiusTopRight = radiusTopRight;
    }
}
