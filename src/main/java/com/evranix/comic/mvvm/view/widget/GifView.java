/*
 * Adds nothing to AppCompatImageView; the only constructor takes the Context and AttributeSet that
 * layout inflation passes, so the view is created from XML.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image of a home header entry; Glide plays a GIF loaded into it.
 */
public class GifView extends AppCompatImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
