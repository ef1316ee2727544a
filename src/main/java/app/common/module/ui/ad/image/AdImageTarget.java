/*
 * A Glide SimpleTarget for a Bitmap. Glide calls onResourceReady once the image is decoded, and
 * the target decides whether to show it from the activity's state.
 */
package app.common.module.ui.ad.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Puts a loaded ad image into its view, unless the screen showing the ad is already closing.
 */
public final class AdImageTarget extends SimpleTarget<Bitmap> {
    public final ImageView imageView;
    public final Activity activity;

    public AdImageTarget(ImageView imageView, Activity activity) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        // A bitmap that arrives after the activity began finishing is dropped, and the view keeps
        // its current image.
        if (!activity.isFinishing()) {
            imageView.setImageBitmap(resource);
        }
    }
}
