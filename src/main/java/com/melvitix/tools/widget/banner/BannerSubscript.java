/*
 * Wraps each page that Banner builds in a frame with a subscript label, and keeps two optional
 * companion views in step with the pager's scroll. The constructor's page-change listener turns
 * every scroll into a current index, a next index and a weight. It passes them to the backdrop's
 * alpha update and writes them into the indicator's fields. setImages fills both companions before
 * Banner builds any page. So the backdrop, the indicator and the subscript loader must all be set
 * before setImages if they are to take part.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import app.bootstrap.image.loader.core.ImageLoader;
import app.lib.tools.widget.banner.SubscriptLoader;

/**
 * A Banner whose pages carry a subscript label in the top corner, filled by the subscript loader.
 * It also drives a BannerBackdropView, cross-fading its images as the pages scroll, and an
 * IndicatorView.
 */
public class BannerSubscript extends Banner {

    /**
     * The same click listener as Banner's, under this class's name.
     */
    public interface OnItemClickListener extends Banner.OnItemClickListener {
    }

    /**
     * Null until set. Every page created while it is null hides its subscript label, and setting
     * it later does not reach pages already built.
     */
    private SubscriptLoader imageLoaderSubscript;
    private BannerBackdropView backdropView;
    private IndicatorView indicatorView;

    public BannerSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int count = images.size();
                // Returning here also keeps the modulo below from dividing by zero.
                if (count == 0) {
                    return;
                }
                // The page at position shows 1 - positionOffset of itself, the next page the rest.
                int current = position % count;
                // With 3 images, position 5 gives current 2 and next (5 + 1) % 3 = 0. A
                // positionOffset of 0.25 then passes 0.75 as the weight of image 2.
                int next = (position + 1) % count;
                if (backdropView != null) {
                    backdropView.updateAlphas(current, next, 1 - positionOffset);
                }
                if (indicatorView != null) {
                    indicatorView.currentIndex = current;
                    indicatorView.nextIndex = next;
                    indicatorView.positionOffset = 1 - positionOffset;
                    // The indicator's fields are written directly, so this call is what makes it
                    // redraw with the new values.
                    indicatorView.invalidate();
                }
            }
        });
    }

    @Override
    protected View createPage(int position) {
        // The frame matches the page's size, so the subscript, pinned top-start over Banner's own
        // page view, sits in the page's corner.
        FrameLayout page = new FrameLayout(getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.addView(super.createPage(position));
        TextView subscript = new TextView(getContext());
        subscript.setGravity(Gravity.CENTER);
        page.addView(subscript, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
        // The loader receives the page's own image item and position, so it can fill or hide the
        // label page by page.
        if (imageLoaderSubscript != null) {
            imageLoaderSubscript.load(getContext(), images.get(position), subscript, position);
        } else {
            subscript.setVisibility(View.GONE);
        }
        return page;
    }

    public SubscriptLoader getImageLoaderSubscript() {
        return imageLoaderSubscript;
    }

    public void setImageLoaderSubscript(SubscriptLoader imageLoaderSubscript) {
        this.imageLoaderSubscript = imageLoaderSubscript;
    }

    /**
     * The backdrop gets the same images as the pages, loaded by its own loader.
     */
    public void setBackdropViewAndLoader(BannerBackdropView backdropView, ImageLoader imageLoader) {
        this.backdropView = backdropView;
        // Calling this after setImages leaves the backdrop without the current images until
        // setImages runs again, because only setImages hands the list over.
        backdropView.setImageLoader(imageLoader);
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    @Override
    public void setImages(List<?> images) {
        // The backdrop and indicator are filled first: showing the first page scrolls the pager,
        // which updates them.
        if (backdropView != null) {
            backdropView.setImageUrls(images);
        }
        if (indicatorView != null) {
            // The count is the list size, the same count the scroll listener uses for its modulo.
            indicatorView.setCount(images.size());
        }
        super.setImages(images);
    }
}
