/*
 * Adds nothing to NestedScrollView except the two-argument constructor that layout inflation
 * calls. All of its nested-scroll hand-off comes from the parent class.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view placed in a SpringLayout. As a NestedScrollView it hands the scroll it cannot
 * use at its top or bottom to the layout, which then pulls the content.
 */
public class SpringScrollView extends NestedScrollView {

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
