/*
 * Copies each frame's "scale", "tranX" and "tranY" animated values onto the recycler view, then
 * invalidates it so it redraws.
 */
package app.comic.view

import android.animation.ValueAnimator
import com.evranix.comic.mvvm.view.widget.ComicReadRecyclerView

/**
 * Applies the animated scale and translation values to a [ComicReadRecyclerView].
 */
class RecyclerScaleUpdateListener(val recyclerView: ComicReadRecyclerView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must define float properties with these exact names, because
        // getAnimatedValue returns null for an unknown name and the cast then throws.
        val scale = animation.getAnimatedValue("scale") as Float
        recyclerView.scaleFactor = scale
        val tranX = animation.getAnimatedValue("tranX") as Float
        val tranY = animation.getAnimatedValue("tranY") as Float

        // update translateX and translateY
        recyclerView.translateX = tranX
        recyclerView.translateY = tranY
        recyclerView.invalidate()
    }
}
