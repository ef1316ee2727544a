/*
 * A posted Runnable drives autoplay: start sets playing and posts playTask after duration, and
 * playTask moves one page and posts itself again until onPause removes it; onResume posts it again
 * only once start has run. Each move is a fake drag animated by a ValueAnimator. The adapter maps
 * pager positions to images by position modulo the list size, and setImages jumps to the middle of
 * the repeated range.
 */
package com.melvitix.tools.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.image.loader.core.ImageLoader;

/**
 * Image carousel. Each image gets one page, and the pages loop: the adapter repeats the list so
 * the pager can always move on to the next page. Once started it moves one page every duration
 * milliseconds, each move taking speed milliseconds. As a lifecycle observer it stops moving on
 * pause and goes on after resume.
 */
public class Banner extends ViewPager implements LifecycleObserver {

    /**
     * Clicks on a page, with the position of its image in the list given to setImages.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * How many times the adapter repeats a list of two or more images.
     */
    private static final int LOOPS = 1000;

    /**
     * Filled in place by setImages and read by the adapter and createPage; the list object itself
     * never changes.
     */
    protected final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnItemClickListener onItemClickListener;
    private long duration = 3000L;
    private int speed = 800;
    /**
     * Set by start and never cleared in this class, so once started every resume restarts the
     * wait.
     */
    private boolean playing;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // With one image or none the move is skipped but the task keeps rescheduling, so
            // autoplay begins by itself once two or more images are set.
            if (images.size() > 1) {
                showNextPage();
            }
            postDelayed(this, duration);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Example: 5 images give 5000 pages, one image gives one page so it never scrolls,
                // and an empty list gives none.
                return images.size() > 1 ? images.size() * LOOPS : images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Example: with 5 images, position 2503 shows image 3.
                View page = createPage(position % images.size());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // Every page is made again after setImages.
                return POSITION_NONE;
            }
        });
    }

    /**
     * Makes the page for the image at position: a center-cropped image view filled by the image
     * loader, whose click goes to the item click listener.
     */
    protected View createPage(int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (imageLoader != null) {
            imageLoader.load(getContext(), images.get(position), imageView);
        }
        // The listener is read at click time, so one set after the pages exist still gets the
        // clicks.
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return imageView;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    /**
     * Set it before setImages: pages made earlier stay empty.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Milliseconds each page stays before the next one comes.
     */
    public void setDuration(long duration) {
        // Read each time the task is posted, so a change applies from the next wait.
        this.duration = duration;
    }

    /**
     * Milliseconds one move to the next page takes.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Replaces the images and shows the first one. The list is copied.
     */
    public void setImages(List<?> images) {
        this.images.clear();
        this.images.addAll(images);
        // As getItemPosition returns POSITION_NONE, every page is rebuilt with the new images.
        // Example for the jump that follows: 4 images give 4000 pages and the start is 4 × 500 =
        // 2000, which is image 0, with 2000 pages on either side.
        getAdapter().notifyDataSetChanged();
        // The start sits in the middle of the repeats, at a copy of the first image, so the pager
        // can move either way.
        setCurrentItem(this.images.size() > 1 ? this.images.size() * (LOOPS / 2) : 0, false);
    }

    /**
     * Starts moving the pages, or starts the wait again if they move already.
     */
    public void start() {
        playing = true;
        // Removing first keeps at most one pending task, so repeated calls never stack extra
        // moves.
        removeCallbacks(playTask);
        postDelayed(playTask, duration);
    }

    /**
     * Starts moving the pages unless they move already, so a second call does not reset the wait.
     */
    public void startAutoPlayOnce() {
        if (!playing) {
            start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (playing) {
            // Removing first avoids a second copy when a resume comes without a pause before it.
            removeCallbacks(playTask);
            postDelayed(playTask, duration);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        removeCallbacks(playTask);
    }

    /**
     * Drags the pager by its width over speed milliseconds. Before the first layout, or while the
     * user drags, it jumps instead.
     */
    private void showNextPage() {
        int width = getWidth();
        // On success beginFakeDrag also starts the fake drag, which lasts until endFakeDrag.
        if (width == 0 || !beginFakeDrag()) {
            setCurrentItem(getCurrentItem() + 1);
            return;
        }
        // An array because the lambda can only capture effectively final locals; it holds how far
        // the drag has got.
        int[] dragged = {0};
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(speed);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // fakeDragBy throws unless a fake drag is in progress, so frames after it has ended
            // are skipped.
            if (isFakeDragging()) {
                // The step is negative because dragging left brings the next page in. Example with
                // width 1080: values 0, 300, 700 give steps -300 and -400.
                fakeDragBy(dragged[0] - value);
            }
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The pager then settles on the page the drag reached, the next one after a full
                // width.
                if (isFakeDragging()) {
                    endFakeDrag();
                }
            }
        });
        animator.start();
    }
}
