/*
 * Measures, lays out and draws as a plain FrameLayout; only the XML inflation constructor is
 * defined.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds the home header's shadowed card.
 */
public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
