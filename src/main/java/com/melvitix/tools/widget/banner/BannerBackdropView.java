/*
 * Stacks one full-size, center-cropped image per URL with a translucent mask on top, and
 * crossfades between neighbouring images by setting their alphas. setImageLoader has to come
 * before setImageUrls, because images are loaded only when a loader is present. setImageUrls
 * rebuilds the children and the imageViews list that updateAlphas reads.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvitix.tools.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.image.loader.core.ImageLoader;

public final class BannerBackdropView extends FrameLayout {

    public BannerBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        // attrs must be non-null, so this view can only be built with XML attributes.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public List<View> imageViews;

    public ImageLoader imageLoader;

    private View getMask() {
        FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        View view = new View(getContext());
        view.setLayoutParams(l);
        view.setBackgroundResource(R.color.transparent_black_10);
        return view;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
    }

    public final void setImageUrls(List<?> images) {
        Intrinsics.checkNotNullParameter(images, "imageUrls");
        removeAllViews();
        imageViews = new ArrayList<>();
        Iterator<?> it = images.iterator();
        while (it.hasNext()) {
            Object url = it.next();
            // A null entry in the list fails here, before any view is added for it.
            Intrinsics.checkNotNull(url);
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(l);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                Context context1 = getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "context");
                imageLoader.load(context1, url, imageView);
            }
            if (imageViews != null) {
                imageViews.add(imageView);
            }
            addView(imageView);
        }
        // Added after all the images, so it draws above them. It is not in imageViews, so
        // updateAlphas never changes its alpha.
        addView(getMask());
        // Position and next position are both 0, so the first branch wins: image 0 is fully opaque
        // and all others are hidden.
        updateAlphas(0, 0, 1.0f);
    }

    /**
     * The image at position gets alpha positionOffset and the one at nextPosition gets 1 -
     * positionOffset. For example, (2, 3, 0.25) shows image 2 at 0.25 and image 3 at 0.75, with
     * all others at 0. Calling this before setImageUrls fails on the null list.
     */
    public final void updateAlphas(int position, int nextPosition, float positionOffset) {
        Intrinsics.checkNotNull(imageViews);
        int count = imageViews.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                Intrinsics.checkNotNull(imageViews);
                imageViews.get(i).setAlpha(positionOffset);
            } else if (i == nextPosition) {
                Intrinsics.checkNotNull(imageViews);
                imageViews.get(i).setAlpha(1 - positionOffset);
            } else {
                Intrinsics.checkNotNull(imageViews);
                imageViews.get(i).setAlpha(0.0f);
            }
        }
    }
}
