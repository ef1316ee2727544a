/*
 * Adds no drawing or sizing to AppCompatImageView and defines only the two-argument constructor
 * used when inflating XML.
 */
package com.evranix.comic.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The VIP badge image of the home header.
 */
public class VipIconView extends AppCompatImageView {

    public VipIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
