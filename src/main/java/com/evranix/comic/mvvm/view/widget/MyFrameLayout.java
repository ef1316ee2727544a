/*
 * Lays out and draws as a plain FrameLayout; only the two-argument constructor used by XML
 * inflation is defined.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the main screen that holds the tab pages.
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
