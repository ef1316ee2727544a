/*
 * Floating button that the user drags inside its parent; on release it snaps to the nearest side
 * and back inside the top or bottom bounds. Touches on both the main image and the close icon go
 * through onTouch. onTouch records the touched view and position, runs the snap logic on up or
 * cancel, and passes every event to a GestureDetector built with DragGestureListener(this). The
 * parent's size is cached in onMeasure and used by the snapping and by hide and show. hide tucks a
 * docked button half off the side and dims it, and show reverses that.
 */
package com.evranix.comic.mvvm.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import app.bootstrap.core.databinding.ViewDragFloatActionBinding
import app.common.ui.kit.widget.gesture.DragGestureListener
import com.melvitix.tools.R
import com.bumptech.glide.Glide

class DragFloatActionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), View.OnTouchListener {

    private lateinit var binding: ViewDragFloatActionBinding
    /**
     * Public and overwritten on every touch event with the view's current position, before any
     * snapping starts.
     */
    var startX = 0f
    var startY = 0f
    var touchedView: View? = null
    private var parentWidth = 0
    private var parentHeight = 0
    private var isShown = true
    var listener: StateListener? = null
    private var gestureDetector: GestureDetector? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.view_drag_float_action,
            this, false)
        addView(root)
        binding = ViewDragFloatActionBinding.bind(root)
        gestureDetector = GestureDetector(context, DragGestureListener(this))
        binding.iv.setOnTouchListener(this)
        binding.ivClose.setOnTouchListener(this)
    }

    /**
     * Horizontal offset of the view's center from the parent's center; a negative value means the
     * left half. With parentWidth 1080, width 100 and x 200, the result is 200 + 50 - 540 = -290,
     * so the button snaps left; exactly 0 leaves x unchanged.
     */
    private fun getDistanceX(): Float = x + (width / 2f) - (parentWidth / 2f)

    /**
     * Zero while the center lies within [height/2, parentHeight - height/2], which means the view
     * is fully inside. Otherwise it is the overshoot: with height 100 and y -30, dy is 20 and
     * dymin is 50, giving -30, which triggers a move to the top.
     */
    private fun getDistanceY(): Float {
        val dy = y + (height / 2f)
        val dymin = height / 2f
        val dymax = parentHeight - (height / 2f)
        return when {
            dy < dymin -> {
                (dy - dymin)
            }
            dy > dymax -> {
                (dy - dymax)
            }
            else -> 0f
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Read on every measure pass; these are 0 until the parent itself has been laid out.
        parentWidth = (parent as ViewGroup).width
        parentHeight = (parent as ViewGroup).height
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        touchedView = v
        startX = x
        startY = y

        when (event.action) {
            // Horizontal and vertical snaps are decided separately, so a release can animate both
            // x and y.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when {
                    getDistanceX() < 0f -> {// move to left
                        animate().x(0f).setDuration(600L)
                            .setInterpolator(OvershootInterpolator()).start()
                    }
                    getDistanceX() > 0f -> {// move to right
                        animate().x((parentWidth - this.width).toFloat()).setDuration(600L)
                            .setInterpolator(OvershootInterpolator()).start()
                    }
                }

                when {
                    getDistanceY() < 0f -> {// move to top
                        animate().y(0f).setDuration(600L)
                            .setInterpolator(OvershootInterpolator()).start()
                    }
                    getDistanceY() > 0f -> {// move to bottom
                        animate().y((parentHeight - this.height).toFloat()).setDuration(600L)
                            .setInterpolator(OvershootInterpolator()).start()
                    }
                }
            }
        }
        // The detector's result decides whether this touch is consumed; init always sets
        // gestureDetector, so it is non-null here.
        return gestureDetector!!.onTouchEvent(event)
    }

    fun setImageResource(resId: Int) {
        binding.iv.setImageResource(resId)
    }

    fun setImageResource(imgUrl: String) {
        // Glide loads the URL asynchronously and sets the image on iv when it arrives.
        val request = Glide.with(context)
            .load(imgUrl)
        request.into(binding.iv)
    }

    fun setCloseImageRes(resId: Int) {
        // Made visible only here, when a close image is supplied.
        binding.ivClose.visibility = VISIBLE
        binding.ivClose.setImageResource(resId)
    }

    /**
     * Only stores the StateListener and does not set a View click listener.
     */
    fun setOnClickListener(listener: StateListener?) {
        this.listener = listener
    }

    fun hide() {
        // Acts only when shown and docked exactly at an edge, for example after the snap animation
        // has finished; in mid-flight x matches neither edge.
        if (isShown && (x == 0f || x == (parentWidth - this.width).toFloat())) {
            val positionX = x
            val centerX = positionX + (width / 2f)
            val screenMeasureWidth = parentWidth / 2f
            // Skips the hide when the parent has not been measured yet, since the halfway point
            // would be 0.
            if ((centerX != 0f) && (screenMeasureWidth != 0f)) {
                // With parentWidth 1080, width 100 and x 980, centerX is 1030, which is past 540,
                // so the view moves to x 1030 with half of it beyond the right edge.
                val hiddenHalfWidth = width * 0.5f
                if (centerX < screenMeasureWidth) {
                    animate().x(0f - hiddenHalfWidth).setDuration(200L)
                        .setInterpolator(LinearInterpolator()).start()
                } else {
                    animate().x(parentWidth - hiddenHalfWidth).setDuration(200L)
                        .setInterpolator(LinearInterpolator()).start()
                }

                animate().alpha(0.5f).start()
                isShown = false
            }
        }
    }

    fun show() {
        // With x -50 and width 100, centerX is 0, which is below half the parent's width, so the
        // view returns to x 0 at the left edge.
        if (!isShown) {
            val positionX = x
            val centerX = positionX + (width / 2f)
            val screenMeasureWidth = parentWidth / 2f
            if (centerX < screenMeasureWidth) {
                animate().x(0f).setDuration(200L)
                    .setInterpolator(LinearInterpolator()).start()
            } else {
                animate().x((parentWidth - width).toFloat()).setDuration(200L)
                    .setInterpolator(LinearInterpolator()).start()
            }

            animate().alpha(1f).start()
            isShown = true
        }
    }

    interface StateListener {

        fun onShow()

        fun onHide()
    }
}
