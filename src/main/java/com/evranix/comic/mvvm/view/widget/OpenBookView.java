/*
 * Adds no drawing or sizing to AppCompatImageView and defines only the two-argument constructor
 * used when inflating XML.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The book image of the main page.
 */
public class OpenBookView extends AppCompatImageView {

    public OpenBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
